package com.google.android.datatransport.runtime;

import transport.TransportPriority;

import java.util.Arrays;

public final class g_2 extends s_2 {

	public final String a;

	public final byte[] b;

	public final TransportPriority c;

	public g_2(String backendName, byte[] extras, TransportPriority priority) {
		this.a = backendName;
		this.b = extras;
		this.c = priority;
	}

	@Override
	public final String a() {
		return this.a;
	}

	@Override
	public final byte[] b() {
		return this.b;
	}

	@Override
	public final TransportPriority c() {
		return this.c;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean extrasEqual;
		if (obj == this) {
			return true;
		}
		if (obj instanceof s_2) {
			s_2 other = (s_2) obj;
			if (this.a.equals(other.a())) {
				// Another g_2's array is read directly; any other s_2 is read through b().
				if (other instanceof g_2) {
					// Arrays.equals compares contents and treats two null arrays as equal.
					extrasEqual = Arrays.equals(this.b, ((g_2) other).b);
				} else {
					extrasEqual = Arrays.equals(this.b, other.b());
				}
				if (extrasEqual && this.c.equals(other.c())) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Arrays.hashCode hashes contents, which matches the content-based equals, and returns 0
		// for null.
		return ((((this.a.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.b)) * 1000003) ^ this.c.hashCode();
	}
}
