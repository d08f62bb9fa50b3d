package com.google.android.datatransport.runtime;

import transform.EventTransformer;

import transport.EventValue;
import transport.PayloadEncoding;
import transport.PayloadTransformer;
import transport.TransportEvent;

public final class e_2 extends r {

	public final s_2 a;

	public final String b;

	public final EventValue c;

	public final EventTransformer d;

	public final PayloadEncoding e;

	/**
	 * Arguments are stored as given; equals and hashCode assume none of them is null.
	 */
	public e_2(s_2 context, String name, EventValue event, EventTransformer transformer, PayloadEncoding encoding) {
		this.a = context;
		this.b = name;
		this.c = event;
		this.d = transformer;
		this.e = encoding;
	}

	@Override
	public final PayloadEncoding a() {
		return this.e;
	}

	@Override
	public final TransportEvent b() {
		return this.c;
	}

	@Override
	public final PayloadTransformer c() {
		return this.d;
	}

	@Override
	public final s_2 d() {
		return this.a;
	}

	@Override
	public final String e() {
		return this.b;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Any r is compared through its accessors, so a different implementation can still be
		// equal.
		if (obj instanceof r) {
			r other = (r) obj;
			// Accessors pair up as d() with context, e() with name, b() with event, c() with
			// transformer and a() with encoding.
			return this.a.equals(other.d()) && this.b.equals(other.e()) && this.c.equals(other.b()) && this.d.equals(other.c()) && this.e.equals(other.a());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Each field is folded in by XOR and then multiplied by 1000003, using the same fields
		// that equals compares.
		return ((((((((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b.hashCode()) * 1000003) ^ this.c.hashCode()) * 1000003) ^ this.d.hashCode()) * 1000003) ^ this.e.hashCode();
	}

	@Override
	public final String toString() {
		return "SendRequest{transportContext=" + this.a + ", transportName=" + this.b + ", event=" + this.c + ", transformer=" + this.d + ", encoding=" + this.e + "}";
	}
}
