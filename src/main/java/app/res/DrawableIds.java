/*
 * Gives each named drawable resource a fixed int identifier for callers to use in place of a raw
 * literal. Every value begins with 0x7f08, so each is greater than every DimenIds value, which all
 * begin with 0x7f07, and the two tables never share a number. As in the dimension table, the
 * fields are static final int compile-time constants that javac copies into reading classes.
 * Altering one here needs those classes rebuilt to see it.
 */
package app.res;

// table.drawable.id

public final class DrawableIds {
    /**
     * The lowest value in the table is 0x7f080006. From here the ids rise by one per field without
     * a break through abc_vector_test at 0x7f08005b. Field order matches value order throughout
     * this table, unlike the one swapped pair in DimenIds.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
    /**
     * The leading byte 0x7f keeps every value positive as a Java int, so these ids compare and
     * sort with ordinary signed comparison in the same order as their hex form.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080007;
    public static final int abc_btn_borderless_material = 0x7f080008;
    public static final int abc_btn_check_material = 0x7f080009;
    public static final int abc_btn_check_material_anim = 0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
    public static final int abc_btn_colored_material = 0x7f08000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
    public static final int abc_btn_radio_material = 0x7f08000f;
    public static final int abc_btn_radio_material_anim = 0x7f080010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080012;
    /**
     * The digits in these two names do not track the ids: the suffixes 00001 and 00012 are eleven
     * apart, while the values 0x7f080013 and 0x7f080014 differ by one.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080014;
    public static final int abc_cab_background_internal_bg = 0x7f080015;
    public static final int abc_cab_background_top_material = 0x7f080016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080017;
    public static final int abc_control_background_material = 0x7f080018;
    public static final int abc_dialog_material_background = 0x7f080019;
    public static final int abc_edit_text_material = 0x7f08001a;
    public static final int abc_ic_ab_back_material = 0x7f08001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001c;
    public static final int abc_ic_clear_material = 0x7f08001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001e;
    public static final int abc_ic_go_search_api_material = 0x7f08001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080021;
    public static final int abc_ic_menu_overflow_material = 0x7f080022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_search_api_material = 0x7f080026;
    public static final int abc_ic_star_black_16dp = 0x7f080027;
    public static final int abc_ic_star_black_36dp = 0x7f080028;
    public static final int abc_ic_star_black_48dp = 0x7f080029;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002c;
    public static final int abc_ic_voice_search_api_material = 0x7f08002d;
    public static final int abc_item_background_holo_dark = 0x7f08002e;
    public static final int abc_item_background_holo_light = 0x7f08002f;
    public static final int abc_list_divider_material = 0x7f080030;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080031;
    public static final int abc_list_focused_holo = 0x7f080032;
    public static final int abc_list_longpressed_holo = 0x7f080033;
    public static final int abc_list_pressed_holo_dark = 0x7f080034;
    public static final int abc_list_pressed_holo_light = 0x7f080035;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080037;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080039;
    public static final int abc_list_selector_holo_dark = 0x7f08003a;
    public static final int abc_list_selector_holo_light = 0x7f08003b;
    /**
     * No two fields in this table share a value, so a reverse map from id to field name built over
     * this class would have no collisions.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003c;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003d;
    public static final int abc_ratingbar_indicator_material = 0x7f08003e;
    public static final int abc_ratingbar_material = 0x7f08003f;
    public static final int abc_ratingbar_small_material = 0x7f080040;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080041;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080043;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080044;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080045;
    public static final int abc_seekbar_thumb_material = 0x7f080046;
    public static final int abc_seekbar_tick_mark_material = 0x7f080047;
    public static final int abc_seekbar_track_material = 0x7f080048;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080049;
    public static final int abc_spinner_textfield_background_material = 0x7f08004a;
    public static final int abc_switch_thumb_material = 0x7f08004b;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004c;
    public static final int abc_tab_indicator_material = 0x7f08004d;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004e;
    public static final int abc_text_cursor_material = 0x7f08004f;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080051;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080053;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080055;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_material = 0x7f08005a;
    public static final int abc_vector_test = 0x7f08005b;
    /**
     * The first gap: abc_vector_test ends the opening run at 0x7f08005b and this field starts at
     * 0x7f080069, a difference of 0x0e (14); the checkbox group then rises by one to 0x7f08006c.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080069;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08006a;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08006b;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08006c;
    /**
     * A smaller gap of three: 0x7f08006d and 0x7f08006e belong to no field here, and the radio
     * group runs from 0x7f08006f to 0x7f080072.
     */
    public static final int btn_radio_off_mtrl = 0x7f08006f;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080070;
    public static final int btn_radio_on_mtrl = 0x7f080071;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080072;
    /**
     * The largest jump in this table, from 0x7f080072 to 0x7f080107, a difference of 0x95 (149);
     * the notification entries follow by one up to 0x7f080112 for
     * notify_panel_notification_icon_bg.
     */
    public static final int notification_action_background = 0x7f080107;
    /**
     * Like every field here, this is a plain int, so nothing in the type stops it being handed to
     * code that expects a dimension id.
     */
    public static final int notification_bg = 0x7f080108;
    public static final int notification_bg_low = 0x7f080109;
    public static final int notification_bg_low_normal = 0x7f08010a;
    public static final int notification_bg_low_pressed = 0x7f08010b;
    public static final int notification_bg_normal = 0x7f08010c;
    public static final int notification_bg_normal_pressed = 0x7f08010d;
    public static final int notification_icon_background = 0x7f08010e;
    public static final int notification_template_icon_bg = 0x7f08010f;
    public static final int notification_template_icon_low_bg = 0x7f080110;
    public static final int notification_tile_bg = 0x7f080111;
    public static final int notify_panel_notification_icon_bg = 0x7f080112;
    /**
     * After another jump of 0x20 (32) from 0x7f080112, the two tooltip frames take 0x7f080132 and
     * 0x7f080133, the latter being the highest value in this table.
     */
    public static final int tooltip_frame_dark = 0x7f080132;
    public static final int tooltip_frame_light = 0x7f080133;
}
