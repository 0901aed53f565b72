/*
 * Gathers public static final int constants; each is a compile-time constant that javac copies
 * into every class reading it, so a changed value reaches callers only once they are recompiled.
 * Literals are partly hexadecimal and partly decimal, yet all fall between 0x7f070000 and
 * 0x7f0700fb (2131165184 to 2131165435) and no two share a value, which also lets any of them
 * appear together as case labels in one switch. Declaration order does not follow numeric order,
 * so a free value has to be checked against both notations.
 */
package com.elvetra.whistlib;

public final class ViewIds {
	/**
	 * slide through hybrid hold 0x7f070000 to 0x7f070007 in order, followed by holo_dark and
	 * holo_light at 0x7f070008 and 0x7f070009; the next value, 0x7f07000a, is declared much lower
	 * as production.
	 */
	public final static int slide = 0x7f070000;
	public final static int none = 0x7f070001;
	public final static int adjust_width = 0x7f070002;
	public final static int adjust_height = 0x7f070003;
	public final static int normal = 0x7f070004;
	public final static int satellite = 0x7f070005;
	public final static int terrain = 0x7f070006;
	public final static int hybrid = 0x7f070007;
	public final static int holo_dark = 0x7f070008;
	public final static int holo_light = 0x7f070009;
	/**
	 * buyButton and selectionDetails take 0x7f07000d and 0x7f07000e; 0x7f07000f and 0x7f070010 go
	 * to match_parent and wrap_content at the end of the class, and 0x7f070011 to 0x7f070014
	 * appear in decimal as buy_with_google through donate_with_google.
	 */
	public final static int buyButton = 0x7f07000d;
	public final static int selectionDetails = 0x7f07000e;
	/**
	 * These five run opposite to their declaration order: classic 0x7f070015, grayscale
	 * 0x7f070016, monochrome 0x7f070017, small 0x7f070018, large 0x7f070019.
	 */
	public final static int large = 0x7f070019;
	public final static int small = 0x7f070018;
	public final static int monochrome = 0x7f070017;
	public final static int classic = 0x7f070015;
	public final static int grayscale = 0x7f070016;
	/**
	 * The com_facebook_picker entries here are scattered over 0x7f07002c to 0x7f07003d; the gaps
	 * between them, such as 0x7f07002d to 0x7f070030, 0x7f070032, 0x7f070034, 0x7f070038,
	 * 0x7f07003b and 0x7f07003c, are filled by entries declared near the end of the class.
	 */
	public final static int com_facebook_picker_list_view = 0x7f07002c;
	public final static int com_facebook_picker_list_section_header = 0x7f070035;
	public final static int com_facebook_picker_image = 0x7f070031;
	public final static int com_facebook_picker_top_bar = 0x7f070036;
	public final static int com_facebook_picker_done_button = 0x7f070037;
	public final static int com_facebook_picker_title_bar_stub = 0x7f070039;
	public final static int com_facebook_picker_title_bar = 0x7f07003a;
	public final static int com_facebook_picker_title = 0x7f070033;
	public final static int com_facebook_picker_search_text = 0x7f07003d;
	/**
	 * From here the literals switch to decimal: 2131165292 equals 0x7f07006c, so adContainer sits
	 * between gl_view (2131165291) and hand (2131165293), both declared further down.
	 */
	public final static int adContainer = 2131165292;
	
    /**
     * players_raw_0 to players_raw_3 are consecutive, 2131165279 to 2131165282, directly after
     * leave_game_button at 2131165278.
     */
    public final static int players_raw_0 = 2131165279;
    
    public final static int players_raw_1 = 2131165280;
    
    public final static int players_raw_2 = 2131165281;
    
    public final static int players_raw_3 = 2131165282;
    
    /**
     * 2131165352 and 2131165353 equal 0x7f0700a8 and 0x7f0700a9, the two values between
     * scores_panel (0x7f0700a7) and settings_panel (0x7f0700aa) in the hexadecimal block.
     */
    public final static int player_0 = 2131165352;
    public final static int player_1 = 2131165353;
    
    public final static int stop_button = 2131165277;
    
    public final static int leave_game_button = 2131165278;
 
    public final static int game_panel = 2131165275;
    
    /**
     * game_name, game_num_players, game_num_users, game_panel and game_name_text take 2131165272
     * to 2131165276 in that numeric order, not in declaration order.
     */
    public final static int game_name = 2131165272;
    
    public final static int game_name_text = 2131165276;
    
    public final static int game_num_players = 2131165273;
    public final static int game_num_users = 2131165274;
    
    public final static int game_item_image = 2131165271;
    
    /**
     * The game entries count downward as declared: septica_game 2131165270, tablanet_game
     * 2131165269, spades_game 2131165268, then crazy_eights_game further down at 2131165267, one
     * more than games_holder.
     */
    public final static int septica_game = 2131165270;
    
    public final static int tablanet_game = 2131165269;
    
    public final static int spades_game = 2131165268;
    
    public final static int games_holder = 2131165266;
   
    public final static int game_name_txt = 2131165249;
    
    public final static int crazy_eights_game = 2131165267;
    
    /**
     * 2131165429 equals 0x7f0700f5, which places kick_user between total_points_1 (0x7f0700f4) and
     * player_img (0x7f0700f6).
     */
    public final static int kick_user=2131165429;
    
    public final static int result_txt=2131165250;
    
    public final static int com_facebook_usersettingsfragment_profile_name = 2131165247;
    public final static int com_facebook_usersettingsfragment_logo_image = 2131165246;
    public final static int com_facebook_usersettingsfragment_login_button = 2131165248;
    
    /**
     * result_box and the current_result entries cover 2131165398 to 2131165407 with no gaps; each
     * raw entry is immediately followed by two p entries, for example current_result_raw_1 at
     * 2131165402, then current_result_p2 at 2131165403 and current_result_p3 at 2131165404.
     */
    public final static int result_box=2131165398;
    public final static int current_result_p0=2131165400;
    public final static int current_result_p1=2131165401;
    public final static int current_result_raw_0=2131165399;
    
    public final static int current_result_raw_1=2131165402;
    
    public final static int current_result_raw_2=2131165405;
    
    public final static int current_result_p2=2131165403;
    
    public final static int current_result_p3=2131165404;
    
    public final static int current_result_p4=2131165406;
    
    public final static int current_result_p5=2131165407;
    
    public final static int game_end_dialog=2131165262;
    
    public final static int share_holder=2131165263;
    
    public final static int share_it = 2131165264;
    public final static int rate_it = 2131165265;
    
    /**
     * play_button (2131165222) is numerically lower than create_button (2131165223) although
     * declared after it; disconnect_button takes 2131165224.
     */
    public final static int create_button = 2131165223;
    
    public final static int play_button = 2131165222;
    
    public final static int disconnect_button = 2131165224;
    
    public final static int nav_btn_left = 2131165225;
    
    public final static int nav_btn_right = 2131165227;
    
    public final static int nav_btn_home = 2131165226;
    
    public final static int cockpit_header = 2131165219;
    
    public final static int cockpit_navigation = 2131165220;
    
    public final static int cockpit_content_hoder = 2131165221;
    
    /**
     * cockpit (2131165218) comes first numerically, ahead of cockpit_header, cockpit_navigation
     * and cockpit_content_hoder at 2131165219 to 2131165221, a run the play, create and disconnect
     * buttons continue.
     */
    public final static int cockpit = 2131165218;
    
    /**
     * The google_gaming entries span 2131165283 to 2131165290; google_sign_in_button (2131165285)
     * sits between the logged-out holder and the instructions despite being declared after the
     * logged-in holder.
     */
    public final static int google_gaming_panel = 2131165283;
    
    public final static int google_gaming_logged_out_holder = 2131165284;
    
    public final static int google_gaming_instructions = 2131165286;
    
    public final static int google_gaming_logged_in_holder = 2131165287;
    
    public final static int google_sign_in_button = 2131165285;
    
    public final static int google_logout_btn = 2131165288;
    
    public final static int google_leaderboards_btn = 2131165289;
    
    public final static int google_acvievements_btn = 2131165290;
    
    /**
     * web_view (2131165210) and the amazon_gaming entries through amazon_circle_icon_img
     * (2131165217) are consecutive, leading into cockpit at 2131165218.
     */
    public final static int web_view = 2131165210;
    
    public final static int amazon_gaming_panel = 2131165211;
    
    public final static int amazon_gaming_logged_out_holder = 2131165212;
    
    public final static int amazon_gaming_instructions = 2131165213;
    
    public final static int amazon_gaming_logged_in_holder = 2131165214;
    
    public final static int amazon_leaderboards_btn = 2131165215;
    
    public final static int amazon_acvievements_btn = 2131165216;
    
    public final static int amazon_circle_icon_img = 2131165217;
    
    /**
     * These four are the lowest decimal values, 2131165201 to 2131165204, equal to 0x7f070011 to
     * 0x7f070014: they fill the gap between wrap_content (0x7f070010) and classic (0x7f070015).
     */
    public final static int buy_with_google = 2131165201;
    
    public final static int buy_now = 2131165202;
    public final static int book_now = 2131165203;
    
    public final static int donate_with_google = 2131165204;
    
    /**
     * more_games_panel and its entries are 2131165305 to 2131165313, each game value immediately
     * followed by its separator.
     */
    public final static int more_games_panel = 2131165305;
    public final static int more_games_crazyeights = 2131165306;
    public final static int more_games_crazyeights_separator = 2131165307;
    public final static int more_games_spades = 2131165308;
    public final static int more_games_spades_separator = 2131165309;
    public final static int more_games_septica = 2131165310;
    public final static int more_games_septica_separator = 2131165311;
    public final static int more_games_tablanet = 2131165312;
    public final static int more_games_tablanet_separator = 2131165313;
    public final static int gl_view = 2131165291;
    public final static int hand = 2131165293;
    public final static int home_panel = 2131165294;
    
    public final static int menu_btn_game = 2131165295;
    public final static int menu_btn_multiplayer = 2131165296;
    public final static int menu_btn_settings = 2131165297;
    public final static int menu_btn_facebook = 2131165298;
    public final static int menu_btn_about = 2131165299;
    
    
    public final static int last_points_0 = 2131165300;
    public final static int last_points_1 = 2131165301;
    
    public final static int ad_text = 2131165302;
    public final static int ad_image = 2131165303;
    
    public final static int modal_overlay_container = 2131165304;
    
    /**
     * mp_connected_panel and the three games-list entries run 2131165314 to 2131165317, which
     * equals 0x7f070085, the last decimal value before the hexadecimal block resumes at
     * 0x7f070086.
     */
    public final static int mp_connected_panel = 2131165314;
    
    public final static int games_list = 2131165315;
    public final static int refresh_server_games = 2131165316;
    public final static int more_server_games = 2131165317;
    
    public final static int mp_connecting_panel = 0x7f070086;
    public final static int mp_disconnected_panel = 0x7f070087;
    public final static int multiplayer_button = 0x7f070088;
    public final static int mp_joined_panel = 0x7f070089;
    public final static int goto_game_button = 0x7f07008a;
    public final static int users_list = 0x7f07008b;
    public final static int multiplayer_panel = 0x7f07008c;
    public final static int num_layers_button = 0x7f07008d;
    public final static int on_turn_images = 0x7f07008e;
    public final static int player_scores_holder = 0x7f07008f;
    /**
     * points_txt, takes_txt and bids_txt are declared in the reverse of their values 0x7f070092,
     * 0x7f070091, 0x7f070090; reset_score_btn (0x7f070094) and username_text (0x7f070093) are
     * likewise swapped.
     */
    public final static int points_txt = 0x7f070092;
    public final static int takes_txt = 0x7f070091;
    public final static int bids_txt = 0x7f070090;
    public final static int reset_score_btn = 0x7f070094;
    public final static int username_text = 0x7f070093;
    public final static int scores_google_gaming_holder = 0x7f070095;
    public final static int scores_google_leaderboards_btn = 0x7f070096;
    public final static int scores_google_acvievements_btn = 0x7f070097;
    public final static int scores_amazon_gaming_holder = 0x7f070098;
    public final static int scores_amazon_leaderboards_btn = 0x7f070099;
    public final static int scores_amazon_acvievements_btn = 0x7f07009a;
    public final static int scores_holder = 0x7f07009b;
    public final static int scores_header_raw = 0x7f07009c;
    public final static int scores_player0_raw = 0x7f07009d;
    /**
     * scores_team0_points_raw is 0x7f07009f while scores_player1_raw, declared after it, is
     * 0x7f07009e; from scores_team0_bags_raw onward values rise with declaration order up to
     * scores_panel at 0x7f0700a7.
     */
    public final static int scores_team0_points_raw = 0x7f07009f;
    public final static int scores_player1_raw = 0x7f07009e;
    public final static int scores_team0_bags_raw = 0x7f0700a0;
    public final static int scores_team0_total_raw = 0x7f0700a1;
    public final static int scores_player2_raw = 0x7f0700a2;
    public final static int scores_player3_raw = 0x7f0700a3;
    public final static int scores_team1_points_raw = 0x7f0700a4;
    public final static int scores_team1_bags_raw = 0x7f0700a5;
    public final static int scores_team1_total_raw = 0x7f0700a6;
    public final static int scores_panel = 0x7f0700a7;
    public final static int settings_panel = 0x7f0700aa;
    public final static int settings_remove_ads_holder = 0x7f0700ab;
    public final static int remove_ads_btn = 0x7f0700ac;
    public final static int skill_txt = 0x7f0700ad;
    public final static int skill_slider = 0x7f0700ae;
    public final static int bg_img_gray = 0x7f0700af;
    public final static int bg_img_red = 0x7f0700b0;
    public final static int bg_img_blue = 0x7f0700b1;
    public final static int bg_img_yellow = 0x7f0700b2;
    public final static int bg_img_green = 0x7f0700b3;
    public final static int sensors_btn = 0x7f0700b4;
    public final static int sensors_status_text = 0x7f0700b5;
    public final static int splash = 0x7f0700b6;
    public final static int spy_holder = 0x7f0700b7;
    public final static int spy = 0x7f0700b8;
    public final static int spy_time_text = 0x7f0700b9;
    public final static int spy_text = 0x7f0700ba;
    public final static int spy_buy_holder = 0x7f0700bb;
    public final static int spy_price_text = 0x7f0700bc;
    public final static int item_stat_points = 0x7f0700bd;
    public final static int item_stat_description = 0x7f0700be;
    public final static int item_stat_title = 0x7f0700bf;
    public final static int stats_panel = 0x7f0700c0;
    public final static int stats_list = 0x7f0700c1;
    public final static int timeout_bar = 0x7f0700c2;
    public final static int timeout_display = 0x7f0700c3;
    public final static int tools_center = 0x7f0700c4;
    public final static int make_bid_holder = 0x7f0700c5;
    public final static int make_bid_raw_0 = 0x7f0700c6;
    public final static int make_bid_raw_1 = 0x7f0700c7;
    public final static int make_bid_raw_2 = 0x7f0700c8;
    public final static int blind_bid_holder = 0x7f0700c9;
    /**
     * blind_bid_btn (0x7f0700cb) is declared before see_cards_btn (0x7f0700ca), the reverse of
     * their numeric order.
     */
    public final static int blind_bid_btn = 0x7f0700cb;
    public final static int see_cards_btn = 0x7f0700ca;
    public final static int left_tools = 0x7f0700cc;
    public final static int left_tools_holder = 0x7f0700ce;
    public final static int summary_points_holder = 0x7f0700cf;
    /**
     * The summary entries interleave by suffix: 0x7f0700d0 to 0x7f0700d2 are active, points and
     * bags for the _0 entries, 0x7f0700d3 to 0x7f0700d5 the same for _1, with both bags entries
     * declared separately below.
     */
    public final static int summary_active_0 = 0x7f0700d0;
    public final static int summary_points_0 = 0x7f0700d1;
    public final static int summary_active_1 = 0x7f0700d3;
    public final static int summary_points_1 = 0x7f0700d4;
    
    public final static int summary_bags_0 = 0x7f0700d2;
    public final static int summary_bags_1 = 0x7f0700d5;
    
    public final static int tools_left_menu_ad_holder = 0x7f0700cd;
    
    public final static int seat_on_place_holder = 0x7f0700e7;
    public final static int seat_on_place_btn = 0x7f0700e8;
    public final static int top_left_panel = 0x7f0700e9;
    public final static int current_payer_img_holder = 0x7f0700eb;
    public final static int current_player_img = 0x7f0700ec;
    public final static int player_on_turn_name = 0x7f0700ed;
    public final static int messages_holder = 0x7f0700ee;
    public final static int fps_text = 0x7f0700f0;
    
    public final static int top_right_panel = 0x7f0700ef;
    
    public final static int player_on_turn_holder = 0x7f0700ea;
    
    /**
     * right_tools through magic_wand_btn take 0x7f0700e0 to 0x7f0700e6 with no gaps, though
     * declared in a different order; seat_on_place_holder continues at 0x7f0700e7.
     */
    public final static int right_tools = 0x7f0700e0;
    
    public final static int facebook_icon = 0x7f0700e2;
    
    public final static int g_plus_icon = 0x7f0700e3;
    
    public final static int sound_btn = 0x7f0700e1;
    public final static int amazon_circle_icon = 0x7f0700e4;
    
    public final static int use_magic_text = 0x7f0700e5;
    public final static int magic_wand_btn = 0x7f0700e6;
    
    public final static int about_btn = 0x7f0700f1;
    public final static int settings_btn = 0x7f0700f2;
    public final static int total_points_0=0x7f0700f3;
    public final static int total_points_1=0x7f0700f4;
    
    public final static int player_img = 0x7f0700f6;
    public final static int user_name = 0x7f0700f7;
    public final static int user_rating = 0x7f0700f8;
    public final static int option_rate_me = 0x7f0700f9;
    public final static int option_share = 0x7f0700fa;
    public final static int option_about = 0x7f0700fb;
    /**
     * The friend and invite entries cover 0x7f070048 to 0x7f07004d, declared roughly in descending
     * order; the facebook_panel entries below take 0x7f070043 to 0x7f070047, just ahead of them.
     */
    public final static int friend_rating = 0x7f07004d;
    public final static int friend_name = 0x7f07004c;
    public final static int friend_img = 0x7f07004a;
    public final static int friends_list = 0x7f070049;
    public final static int invite_btn = 0x7f07004b;
    public final static int invite_friends_btn = 0x7f070048;
    public final static int facebook_panel = 0x7f070043;
    public final static int facebook_logged_out_holder = 0x7f070044; 
    public final static int facebook_login_button = 0x7f070045;  
    public final static int facebook_instructions= 0x7f070046; 
    public final static int facebook_logged_in_holder= 0x7f070047; 
    
    /**
     * picker_subtitle (0x7f07003b) and com_facebook_search_bar_view (0x7f07003c) fill the gap
     * between com_facebook_picker_title_bar (0x7f07003a) and com_facebook_picker_search_text
     * (0x7f07003d).
     */
    public final static int picker_subtitle=0x7f07003b;
    
    public final static int com_facebook_search_bar_view=0x7f07003c;
    
    public final static int com_facebook_picker_row_activity_circle=0x7f07002f;
    
    public final static int com_facebook_picker_activity_circle=0x7f07002d;
    
    public final static int com_facebook_picker_checkbox=0x7f070030;
    
    public final static int com_facebook_picker_checkbox_stub=0x7f070034;
    
    public final static int com_facebook_picker_profile_pic_stub=0x7f070032;


    public final static int com_facebook_login_activity_progress_bar=0x7f07002e;
    
    public final static int com_facebook_picker_divider=0x7f070038;
    
    /**
     * production, sandbox and strict_sandbox take 0x7f07000a to 0x7f07000c, the gap between
     * holo_light and buyButton.
     */
    public final static int production = 0x7f07000a;
    public final static int sandbox = 0x7f07000b;
    public final static int strict_sandbox = 0x7f07000c;
    
    /**
     * match_parent and wrap_content take 0x7f07000f and 0x7f070010, right after selectionDetails
     * at 0x7f07000e.
     */
    public final static int match_parent = 0x7f07000f;
    public final static int wrap_content = 0x7f070010;

}
