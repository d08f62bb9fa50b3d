package com.google.android.datatransport.runtime;

import transport.TransportPriority;

public final class f_2 extends s_2.a_2 {

	public String a;

	public byte[] b;

	public TransportPriority c;

	public final g_2 a() {
		// Collects every missing required field before throwing; for example, " backendName
		// priority".
		String missing = "";
		if (this.a == null) {
			missing = " backendName";
		}
		if (this.c == null) {
			missing = missing.concat(" priority");
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:".concat(missing));
		}
		// Extras may be null; only the backend name and priority are required.
		return new g_2(this.a, this.b, this.c);
	}

	public final f_2 b(String backendName) {
		if (backendName == null) {
			throw new NullPointerException("Null backendName");
		}
		this.a = backendName;
		return this;
	}
}
