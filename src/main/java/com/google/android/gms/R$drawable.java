/*
 * Maps drawable resource names to integer identifiers for lookup by other code. Twenty-six fields
 * are constant variables, so their values can be inlined into callers when those compile. The six
 * others are blank finals filled in by the static block, so callers read them from this class at
 * run time.
 */
package com.google.android.gms;

public final class R$drawable {
	/**
	 * Declared without a value; its identifier is set in the static block.
	 */
	public static final int common_full_open_on_phone;
	public static final int common_ic_googleplayservices;
	public static final int common_signin_btn_icon_dark;
	public static final int common_signin_btn_icon_disabled_dark = 2130837573;
	public static final int common_signin_btn_icon_disabled_focus_dark = 2130837574;
	public static final int common_signin_btn_icon_disabled_focus_light = 2130837575;
	public static final int common_signin_btn_icon_disabled_light = 2130837576;
	public static final int common_signin_btn_icon_focus_dark = 2130837577;
	public static final int common_signin_btn_icon_focus_light = 2130837578;
	public static final int common_signin_btn_icon_light;
	public static final int common_signin_btn_icon_normal_dark = 2130837580;
	public static final int common_signin_btn_icon_normal_light = 2130837581;
	public static final int common_signin_btn_icon_pressed_dark = 2130837582;
	public static final int common_signin_btn_icon_pressed_light = 2130837583;
	public static final int common_signin_btn_text_dark;
	public static final int common_signin_btn_text_disabled_dark = 2130837585;
	public static final int common_signin_btn_text_disabled_focus_dark = 2130837586;
	public static final int common_signin_btn_text_disabled_focus_light = 2130837587;
	public static final int common_signin_btn_text_disabled_light = 2130837588;
	public static final int common_signin_btn_text_focus_dark = 2130837589;
	public static final int common_signin_btn_text_focus_light = 2130837590;
	public static final int common_signin_btn_text_light;
	public static final int common_signin_btn_text_normal_dark = 2130837592;
	public static final int common_signin_btn_text_normal_light = 2130837593;
	public static final int common_signin_btn_text_pressed_dark = 2130837594;
	public static final int common_signin_btn_text_pressed_light = 2130837595;
	/**
	 * The identifiers jump here from 2130837595 to 2130837642, so the values are not contiguous
	 * across the class.
	 */
	public static final int ic_plusone_medium_off_client = 2130837642;
	public static final int ic_plusone_small_off_client = 2130837643;
	public static final int ic_plusone_standard_off_client = 2130837644;
	public static final int ic_plusone_tall_off_client = 2130837645;
	public static final int powered_by_google_dark = 2130837701;
	public static final int powered_by_google_light = 2130837702;
	
	/**
	 * The empty constructor creates objects that hold no data alongside these purely static
	 * fields.
	 */
	public R$drawable() {
	}
	
	static {
		// Each blank final above must be assigned exactly once here. These values fill gaps in the
		// numeric sequence; for example, 2130837579 falls between the focus_light and normal_dark
		// identifiers.
		common_full_open_on_phone = 2130837570;
		common_ic_googleplayservices = 2130837571;
		common_signin_btn_icon_dark = 2130837572;
		common_signin_btn_icon_light = 2130837579;
		common_signin_btn_text_dark = 2130837584;
		common_signin_btn_text_light = 2130837591;
	}
}
