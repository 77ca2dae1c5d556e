/*
 * Gives each named dimension resource a fixed int identifier, so callers refer to a dimension
 * through a field instead of a raw literal. Every value begins with 0x7f07, while every value in
 * DrawableIds begins with 0x7f08, so no id here equals one there. There are no methods and no
 * mutable state. Each field is a static final int with a constant initializer, which makes it a
 * compile-time constant that javac copies into each class reading it. A changed value therefore
 * reaches callers only once they are recompiled as well.
 */
package app.res;

// table.dimen.id

public final class DimenIds {
    /**
     * From this field through abc_text_size_title_material_toolbar the values step by one, from
     * 0x7f070294 up to 0x7f0702e1, with only the two dialog list padding entries trading places.
     * After that block the sequence has gaps, so no code should derive one id from another by
     * adding offsets.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070294;
    /**
     * All fields share the type int, so the compiler cannot tell a dimension id from a drawable id
     * or any other integer, and passing a constant from the wrong table still compiles.
     */
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070295;
    public static final int abc_action_bar_default_height_material = 0x7f070296;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070297;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070298;
    public static final int abc_action_bar_elevation_material = 0x7f070299;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07029a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07029b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07029c;
    public static final int abc_action_bar_stacked_max_height = 0x7f07029d;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07029e;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07029f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0702a0;
    public static final int abc_action_button_min_height_material = 0x7f0702a1;
    public static final int abc_action_button_min_width_material = 0x7f0702a2;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0702a3;
    public static final int abc_alert_dialog_button_bar_height = 0x7f0702a4;
    public static final int abc_alert_dialog_button_dimen = 0x7f0702a5;
    public static final int abc_button_inset_horizontal_material = 0x7f0702a6;
    public static final int abc_button_inset_vertical_material = 0x7f0702a7;
    public static final int abc_button_padding_horizontal_material = 0x7f0702a8;
    public static final int abc_button_padding_vertical_material = 0x7f0702a9;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f0702aa;
    public static final int abc_config_prefDialogWidth = 0x7f0702ab;
    public static final int abc_control_corner_material = 0x7f0702ac;
    public static final int abc_control_inset_material = 0x7f0702ad;
    public static final int abc_control_padding_material = 0x7f0702ae;
    public static final int abc_dialog_corner_radius_material = 0x7f0702af;
    public static final int abc_dialog_fixed_height_major = 0x7f0702b0;
    public static final int abc_dialog_fixed_height_minor = 0x7f0702b1;
    public static final int abc_dialog_fixed_width_major = 0x7f0702b2;
    public static final int abc_dialog_fixed_width_minor = 0x7f0702b3;
    /**
     * Field order and value order disagree here: this field holds 0x7f0702b5 while the next one
     * holds 0x7f0702b4. A binary search, or any check that expects values to rise in declaration
     * order, would go wrong on this pair.
     */
    public static final int abc_dialog_list_padding_top_no_title = 0x7f0702b5;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702b4;
    public static final int abc_dialog_min_width_major = 0x7f0702b6;
    public static final int abc_dialog_min_width_minor = 0x7f0702b7;
    public static final int abc_dialog_padding_material = 0x7f0702b8;
    public static final int abc_dialog_padding_top_material = 0x7f0702b9;
    public static final int abc_dialog_title_divider_material = 0x7f0702ba;
    public static final int abc_disabled_alpha_material_dark = 0x7f0702bb;
    public static final int abc_disabled_alpha_material_light = 0x7f0702bc;
    public static final int abc_dropdownitem_icon_width = 0x7f0702bd;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0702be;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0702bf;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0702c0;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0702c1;
    public static final int abc_edit_text_inset_top_material = 0x7f0702c2;
    public static final int abc_floating_window_z = 0x7f0702c3;
    public static final int abc_list_item_height_large_material = 0x7f0702c4;
    public static final int abc_list_item_height_material = 0x7f0702c5;
    public static final int abc_list_item_height_small_material = 0x7f0702c6;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0702c7;
    public static final int abc_panel_menu_list_width = 0x7f0702c8;
    /**
     * Every value in the table is distinct and each is a constant expression, so any of these
     * fields can appear as a case label in a switch; giving two fields the same value would make a
     * switch that lists both fail to compile.
     */
    public static final int abc_progress_bar_height_material = 0x7f0702c9;
    public static final int abc_search_view_preferred_height = 0x7f0702ca;
    public static final int abc_search_view_preferred_width = 0x7f0702cb;
    public static final int abc_seekbar_track_background_height_material = 0x7f0702cc;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0702cd;
    public static final int abc_select_dialog_padding_start_material = 0x7f0702ce;
    public static final int abc_switch_padding = 0x7f0702cf;
    public static final int abc_text_size_body_1_material = 0x7f0702d0;
    public static final int abc_text_size_body_2_material = 0x7f0702d1;
    public static final int abc_text_size_button_material = 0x7f0702d2;
    public static final int abc_text_size_caption_material = 0x7f0702d3;
    public static final int abc_text_size_display_1_material = 0x7f0702d4;
    public static final int abc_text_size_display_2_material = 0x7f0702d5;
    public static final int abc_text_size_display_3_material = 0x7f0702d6;
    public static final int abc_text_size_display_4_material = 0x7f0702d7;
    public static final int abc_text_size_headline_material = 0x7f0702d8;
    public static final int abc_text_size_large_material = 0x7f0702d9;
    public static final int abc_text_size_medium_material = 0x7f0702da;
    public static final int abc_text_size_menu_header_material = 0x7f0702db;
    public static final int abc_text_size_menu_material = 0x7f0702dc;
    public static final int abc_text_size_small_material = 0x7f0702dd;
    public static final int abc_text_size_subhead_material = 0x7f0702de;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0702df;
    public static final int abc_text_size_title_material = 0x7f0702e0;
    public static final int abc_text_size_title_material_toolbar = 0x7f0702e1;
    /**
     * The run breaks here: the previous field holds 0x7f0702e1 and this one 0x7f0702fc, a
     * difference of 0x1b (27), leaving 26 values in between that no field in this table uses.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0702fc;
    public static final int compat_button_inset_vertical_material = 0x7f0702fd;
    public static final int compat_button_padding_horizontal_material = 0x7f0702fe;
    public static final int compat_button_padding_vertical_material = 0x7f0702ff;
    public static final int compat_control_corner_material = 0x7f070300;
    public static final int compat_notification_large_icon_max_height = 0x7f070301;
    public static final int compat_notification_large_icon_max_width = 0x7f070302;
    /**
     * Another gap: from 0x7f070302 in the field above to 0x7f070334 here is a difference of 0x32
     * (50), and these two alpha entries then follow one another by a step of one.
     */
    public static final int disabled_alpha_material_dark = 0x7f070334;
    public static final int disabled_alpha_material_light = 0x7f070335;
    /**
     * Values resume at 0x7f07033a, five above 0x7f070335, and this group then rises by one per
     * field up to 0x7f070340 for hint_pressed_alpha_material_light.
     */
    public static final int highlight_alpha_material_colored = 0x7f07033a;
    public static final int highlight_alpha_material_dark = 0x7f07033b;
    public static final int highlight_alpha_material_light = 0x7f07033c;
    public static final int hint_alpha_material_dark = 0x7f07033d;
    public static final int hint_alpha_material_light = 0x7f07033e;
    public static final int hint_pressed_alpha_material_dark = 0x7f07033f;
    public static final int hint_pressed_alpha_material_light = 0x7f070340;
    /**
     * The largest jump in the table comes here, from 0x7f070340 to 0x7f0703fd, a difference of
     * 0xbd (189); the notification entries then run by one up to 0x7f07040b.
     */
    public static final int notification_action_icon_size = 0x7f0703fd;
    public static final int notification_action_text_size = 0x7f0703fe;
    public static final int notification_big_circle_margin = 0x7f0703ff;
    public static final int notification_content_margin_start = 0x7f070400;
    public static final int notification_large_icon_height = 0x7f070401;
    public static final int notification_large_icon_width = 0x7f070402;
    public static final int notification_main_column_padding_top = 0x7f070403;
    public static final int notification_media_narrow_margin = 0x7f070404;
    public static final int notification_right_icon_size = 0x7f070405;
    public static final int notification_right_side_padding_top = 0x7f070406;
    public static final int notification_small_icon_background_padding = 0x7f070407;
    public static final int notification_small_icon_size_as_large = 0x7f070408;
    public static final int notification_subtext_size = 0x7f070409;
    public static final int notification_top_pad = 0x7f07040a;
    public static final int notification_top_pad_large_text = 0x7f07040b;
    /**
     * The tooltip entries start 0x0a (10) above 0x7f07040b and rise by one to 0x7f07041c, the
     * highest value in this table. That value is still below 0x7f080000, so even the top dimension
     * id is smaller than every drawable id.
     */
    public static final int tooltip_corner_radius = 0x7f070415;
    public static final int tooltip_horizontal_padding = 0x7f070416;
    public static final int tooltip_margin = 0x7f070417;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070418;
    public static final int tooltip_precise_anchor_threshold = 0x7f070419;
    public static final int tooltip_vertical_padding = 0x7f07041a;
    public static final int tooltip_y_offset_non_touch = 0x7f07041b;
    public static final int tooltip_y_offset_touch = 0x7f07041c;
}
