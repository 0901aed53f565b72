/*
 * Exposes one raw resource identifier as a compile-time constant.
 */
package com.google.android.gms;

public final class R$raw {
	public static final int gtm_analytics = 2130968584;

	public R$raw() {
	}
}
