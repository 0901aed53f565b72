/*
 * Holds integer identifiers for color resources as public static final fields, which other code
 * reads in place of the colors themselves. Most fields are compile-time constants set where
 * declared. The two text fields are blank finals given their values in the static block, so
 * callers read them from this class when it initializes instead of having them copied in at
 * compile time.
 */
package com.google.android.gms;

public final class R$color {
	public static final int common_action_bar_splitter = 2131099658;
	public static final int common_signin_btn_default_background = 2131099663;
	public static final int common_signin_btn_dark_text_default = 2131099659;
	public static final int common_signin_btn_dark_text_disabled = 2131099660;
	public static final int common_signin_btn_dark_text_focused = 2131099661;
	public static final int common_signin_btn_dark_text_pressed = 2131099662;
	public static final int common_signin_btn_light_text_default = 2131099664;
	public static final int common_signin_btn_light_text_disabled = 2131099665;
	public static final int common_signin_btn_light_text_focused = 2131099666;
	public static final int common_signin_btn_light_text_pressed = 2131099667;
	/**
	 * A blank final, assigned only in the static block below; the compiler requires that to happen
	 * exactly once.
	 */
	public static final int common_signin_btn_text_dark;
	public static final int common_signin_btn_text_light;
	public static final int wallet_bright_foreground_disabled_holo_light = 2131099717;
	public static final int wallet_bright_foreground_holo_dark = 2131099718;
	public static final int wallet_bright_foreground_holo_light = 2131099719;
	public static final int wallet_dim_foreground_disabled_holo_dark = 2131099720;
	public static final int wallet_dim_foreground_holo_dark = 2131099721;
	public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131099722;
	public static final int wallet_dim_foreground_inverse_holo_dark = 2131099723;
	public static final int wallet_highlighted_text_holo_dark = 2131099724;
	public static final int wallet_highlighted_text_holo_light = 2131099725;
	public static final int wallet_hint_foreground_holo_dark = 2131099726;
	public static final int wallet_hint_foreground_holo_light = 2131099727;
	public static final int wallet_holo_blue_light = 2131099728;
	public static final int wallet_link_text_light = 2131099729;
	public static final int wallet_primary_text_holo_light = 2131099732;
	public static final int wallet_secondary_text_holo_dark = 2131099733;
	
	/**
	 * Instances carry no state, because every field is static.
	 */
	public R$color() {
	}
	
	static {
		// Dropping either assignment, or adding a second one, makes these blank finals fail to
		// compile.
		common_signin_btn_text_light = 2131099731;
		common_signin_btn_text_dark = 2131099730;
	}
}
