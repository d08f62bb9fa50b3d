package com.google.android.datatransport.runtime;

import transform.EventTransformer;

import transport.EventValue;
import transport.PayloadEncoding;

/**
 * Mutable, unchecked holders for the same five values that e_2's constructor takes.
 */
public final class d_2 extends r.a_2 {

	public s_2 a;

	public String b;

	public EventValue c;

	public EventTransformer d;

	public PayloadEncoding e;
}
