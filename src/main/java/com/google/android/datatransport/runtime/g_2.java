/*
 * Immutable TransportContext made of a backend name, an extras byte array and a priority. Equality
 * and hashing compare the array by content, so two contexts whose extras are separately allocated
 * but identical are equal and hash alike.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class g_2 extends TransportContext {

	public final String a;

	public final byte[] b;

	public final Priority c;

	/**
	 * Arrays.equals and Arrays.hashCode accept null extras, but a null name or priority can make
	 * equals and hashCode throw.
	 */
	public g_2(String backendName, byte[] extras, Priority priority) {
		this.a = backendName;
		this.b = extras;
		this.c = priority;
	}

	@Override
	public final String getBackendName() {
		return this.a;
	}

	@Override
	public final byte[] getExtras() {
		return this.b;
	}

	@Override
	public final Priority getPriority() {
		return this.c;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean extrasEqual;
		if (obj == this) {
			return true;
		}
		if (obj instanceof TransportContext) {
			TransportContext other = (TransportContext) obj;
			if (this.a.equals(other.getBackendName())) {
				// Another g_2's array is read directly; any other TransportContext is read through getExtras().
				if (other instanceof g_2) {
					extrasEqual = Arrays.equals(this.b, ((g_2) other).b);
				} else {
					extrasEqual = Arrays.equals(this.b, other.getExtras());
				}
				if (extrasEqual && this.c.equals(other.getPriority())) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Arrays.hashCode matches the content comparison in equals, and the mixing uses the same h
		// * 1000003 ^ next chain.
		return ((((this.a.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.b)) * 1000003) ^ this.c.hashCode();
	}
}
