/*
 * Immutable value holding the five parts of a SendRequest: transport context, transport name,
 * event, transformer and encoding. The accessors return the fields directly. equals, hashCode and
 * toString are all built from the same five values, so equal requests hash alike.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Transformer;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Encoding;

public final class e_2 extends SendRequest {

	public final TransportContext a;

	public final String b;

	public final Event c;

	public final Transformer d;

	public final Encoding e;

	/**
	 * No argument is checked, and a null field makes equals and hashCode throw
	 * NullPointerException.
	 */
	public e_2(TransportContext context, String name, Event event, Transformer transformer, Encoding encoding) {
		this.a = context;
		this.b = name;
		this.c = event;
		this.d = transformer;
		this.e = encoding;
	}

	@Override
	public final Encoding getEncoding() {
		return this.e;
	}

	@Override
	public final Event getEvent() {
		return this.c;
	}

	@Override
	public final Transformer getTransformer() {
		return this.d;
	}

	@Override
	public final TransportContext getTransportContext() {
		return this.a;
	}

	@Override
	public final String getTransportName() {
		return this.b;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Any SendRequest is compared through its accessors, so a different implementation can still be
		// equal.
		if (obj instanceof SendRequest) {
			SendRequest other = (SendRequest) obj;
			// Accessors pair up as getTransportContext() with context, getTransportName() with name, getEvent() with event, getTransformer() with
			// transformer and getEncoding() with encoding.
			return this.a.equals(other.getTransportContext()) && this.b.equals(other.getTransportName()) && this.c.equals(other.getEvent()) && this.d.equals(other.getTransformer()) && this.e.equals(other.getEncoding());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Field hashes are folded in order as h = (h * 1000003) ^ next, starting from a.hashCode()
		// ^ 1000003. Int overflow wraps, and swapping the values of two fields changes the result.
		return ((((((((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b.hashCode()) * 1000003) ^ this.c.hashCode()) * 1000003) ^ this.d.hashCode()) * 1000003) ^ this.e.hashCode();
	}

	@Override
	public final String toString() {
		// The labels use the property names rather than the short field names.
		return "SendRequest{transportContext=" + this.a + ", transportName=" + this.b + ", event=" + this.c + ", transformer=" + this.d + ", encoding=" + this.e + "}";
	}
}
