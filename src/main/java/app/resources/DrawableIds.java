/*
 * Declares only named int constants in one final class with no methods, which other code reads in
 * place of raw hexadecimal literals. Every field is a public static final int set from a literal,
 * so each is a compile-time constant that javac copies into the class files of code that reads it,
 * and reading one does not trigger initialization of this class. Names appear in ASCII order, and
 * their values rise strictly along that order, though not always by one.
 */
package app.resources;

/**
 * Because the fields are constant variables, editing a value here does not reach callers compiled
 * earlier; they keep the old literal until they are rebuilt too. The constants can also serve as
 * case labels in a switch, which compiles only while the values used stay distinct, as all values
 * in this class are.
 */
public final class DrawableIds {

  /**
   * Every value fits in a positive int because each stays below 0x80000000; this first one,
   * 0x7f080289, is 2131231369 in decimal, the form Integer.toString prints.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080289;

  /**
   * From the first field through abc_vector_test the values climb by exactly one per field: 79
   * fields span 0x7f080289 to 0x7f0802d7, a difference of 0x4e, which is 78.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08028a;

  public static final int abc_btn_borderless_material = 0x7f08028b;

  public static final int abc_btn_check_material = 0x7f08028c;

  public static final int abc_btn_check_material_anim = 0x7f08028d;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08028e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08028f;

  public static final int abc_btn_colored_material = 0x7f080290;

  public static final int abc_btn_default_mtrl_shape = 0x7f080291;

  public static final int abc_btn_radio_material = 0x7f080292;

  public static final int abc_btn_radio_material_anim = 0x7f080293;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080294;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080295;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080296;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080297;

  public static final int abc_cab_background_internal_bg = 0x7f080298;

  public static final int abc_cab_background_top_material = 0x7f080299;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08029a;

  public static final int abc_control_background_material = 0x7f08029b;

  public static final int abc_dialog_material_background = 0x7f08029c;

  public static final int abc_edit_text_material = 0x7f08029d;

  public static final int abc_ic_ab_back_material = 0x7f08029e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08029f;

  public static final int abc_ic_clear_material = 0x7f0802a0;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0802a1;

  public static final int abc_ic_go_search_api_material = 0x7f0802a2;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0802a3;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0802a4;

  public static final int abc_ic_menu_overflow_material = 0x7f0802a5;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0802a6;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0802a7;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0802a8;

  public static final int abc_ic_search_api_material = 0x7f0802a9;

  public static final int abc_ic_voice_search_api_material = 0x7f0802aa;

  public static final int abc_item_background_holo_dark = 0x7f0802ab;

  public static final int abc_item_background_holo_light = 0x7f0802ac;

  public static final int abc_list_divider_material = 0x7f0802ad;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0802ae;

  public static final int abc_list_focused_holo = 0x7f0802af;

  public static final int abc_list_longpressed_holo = 0x7f0802b0;

  public static final int abc_list_pressed_holo_dark = 0x7f0802b1;

  public static final int abc_list_pressed_holo_light = 0x7f0802b2;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0802b3;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0802b4;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0802b5;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0802b6;

  public static final int abc_list_selector_holo_dark = 0x7f0802b7;

  public static final int abc_list_selector_holo_light = 0x7f0802b8;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0802b9;

  public static final int abc_popup_background_mtrl_mult = 0x7f0802ba;

  public static final int abc_ratingbar_indicator_material = 0x7f0802bb;

  public static final int abc_ratingbar_material = 0x7f0802bc;

  public static final int abc_ratingbar_small_material = 0x7f0802bd;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0802be;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0802bf;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0802c0;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0802c1;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0802c2;

  public static final int abc_seekbar_thumb_material = 0x7f0802c3;

  public static final int abc_seekbar_tick_mark_material = 0x7f0802c4;

  public static final int abc_seekbar_track_material = 0x7f0802c5;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0802c6;

  public static final int abc_spinner_textfield_background_material = 0x7f0802c7;

  public static final int abc_star_black_48dp = 0x7f0802c8;

  public static final int abc_star_half_black_48dp = 0x7f0802c9;

  public static final int abc_switch_thumb_material = 0x7f0802ca;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0802cb;

  public static final int abc_tab_indicator_material = 0x7f0802cc;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0802cd;

  public static final int abc_text_cursor_material = 0x7f0802ce;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0802cf;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0802d0;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0802d1;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0802d2;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0802d3;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0802d4;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0802d5;

  public static final int abc_textfield_search_material = 0x7f0802d6;

  public static final int abc_vector_test = 0x7f0802d7;

  /**
   * The run breaks here: after 0x7f0802d7 the next value is 0x7f0802df, so the seven values
   * 0x7f0802d8 to 0x7f0802de belong to no field in this class, and an id cannot be found by adding
   * an offset to a neighbour.
   */
  public static final int avd_hide_password = 0x7f0802df;

  public static final int avd_show_password = 0x7f0802e0;

  /**
   * The largest step in the class comes here, from 0x7f0802e0 to 0x7f080437, which is 0x157 or
   * 343; within the btn_ group the eight values then run by one to 0x7f08043e, in the same order
   * as the names.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080437;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080438;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080439;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08043a;

  public static final int btn_radio_off_mtrl = 0x7f08043b;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08043c;

  public static final int btn_radio_on_mtrl = 0x7f08043d;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08043e;

  /**
   * Matching a value to a field has to use exact equality, since neighbouring fields differ by one
   * in some places and by dozens or hundreds in others, as with 0x7f08043e to 0x7f080496 here, a
   * step of 88.
   */
  public static final int design_fab_background = 0x7f080496;

  public static final int design_ic_visibility = 0x7f080497;

  public static final int design_ic_visibility_off = 0x7f080498;

  public static final int design_password_eye = 0x7f080499;

  public static final int design_snackbar_background = 0x7f08049a;

  /**
   * The three ic_ values here, 0x7f080542, 0x7f08060a and 0x7f08060c, differ by 200 and then by 2,
   * so the gap between two constants says nothing about how many names sort between them.
   */
  public static final int ic_arrow_back_black_24 = 0x7f080542;

  public static final int ic_clear_black_24 = 0x7f08060a;

  public static final int ic_clock_black_24dp = 0x7f08060c;

  public static final int ic_keyboard_black_24dp = 0x7f080716;

  /**
   * The three ic_m3_ values 0x7f08074f to 0x7f080751 and the four ic_mtrl_ values 0x7f080785 to
   * 0x7f080788 each form a run that rises by one; ic_m3_ sorts first because the digit 3 comes
   * before the letter t in ASCII.
   */
  public static final int ic_m3_chip_check = 0x7f08074f;

  public static final int ic_m3_chip_checked_circle = 0x7f080750;

  public static final int ic_m3_chip_close = 0x7f080751;

  public static final int ic_mtrl_checked_circle = 0x7f080785;

  public static final int ic_mtrl_chip_checked_black = 0x7f080786;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080787;

  public static final int ic_mtrl_chip_close_circle = 0x7f080788;

  public static final int ic_search_black_24 = 0x7f080837;

  /**
   * m3_ names precede material_ names for the same reason, the digit 3 ordering below a; their
   * values rise by one from 0x7f080960 to 0x7f08096a, and material_cursor_drawable takes the next
   * value, 0x7f08096b.
   */
  public static final int m3_avd_hide_password = 0x7f080960;

  public static final int m3_avd_show_password = 0x7f080961;

  public static final int m3_bottom_sheet_drag_handle = 0x7f080962;

  public static final int m3_password_eye = 0x7f080963;

  public static final int m3_popupmenu_background_overlay = 0x7f080964;

  public static final int m3_radiobutton_ripple = 0x7f080965;

  public static final int m3_selection_control_ripple = 0x7f080966;

  public static final int m3_tabs_background = 0x7f080967;

  public static final int m3_tabs_line_indicator = 0x7f080968;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080969;

  public static final int m3_tabs_transparent_background = 0x7f08096a;

  public static final int material_cursor_drawable = 0x7f08096b;

  public static final int material_ic_calendar_black_24dp = 0x7f08096c;

  public static final int material_ic_clear_black_24dp = 0x7f08096d;

  public static final int material_ic_edit_black_24dp = 0x7f08096e;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08096f;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080970;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080971;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080972;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080973;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080974;

  /**
   * Four values, 0x7f080975 to 0x7f080978, lie between material_ic_menu_arrow_up_black_24dp at
   * 0x7f080974 and this field at 0x7f080979.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080979;

  /**
   * A name that is a prefix of another comes first, as mtrl_checkbox_button does before
   * mtrl_checkbox_button_checked_unchecked; an underscore also orders below every lowercase
   * letter, which is why mtrl_ic_check_mark precedes mtrl_ic_checkbox_checked further down and
   * abc_text_select_handle_right_mtrl precedes abc_textfield_activated_mtrl_alpha above.
   */
  public static final int mtrl_checkbox_button = 0x7f08097a;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f08097b;

  public static final int mtrl_checkbox_button_icon = 0x7f08097c;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08097d;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08097e;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08097f;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080980;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080981;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080982;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080983;

  public static final int mtrl_dialog_background = 0x7f080984;

  public static final int mtrl_dropdown_arrow = 0x7f080985;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080986;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080987;

  public static final int mtrl_ic_cancel = 0x7f080988;

  public static final int mtrl_ic_check_mark = 0x7f080989;

  public static final int mtrl_ic_checkbox_checked = 0x7f08098a;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f08098b;

  public static final int mtrl_ic_error = 0x7f08098c;

  public static final int mtrl_ic_indeterminate = 0x7f08098d;

  public static final int mtrl_navigation_bar_item_background = 0x7f08098e;

  public static final int mtrl_popupmenu_background = 0x7f08098f;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080990;

  /**
   * The ten mtrl_switch_thumb values are consecutive, so a value v belongs to one of them exactly
   * when 0x7f080991 <= v <= 0x7f08099a, a range that no other field in this class falls into.
   */
  public static final int mtrl_switch_thumb = 0x7f080991;

  public static final int mtrl_switch_thumb_checked = 0x7f080992;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080993;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080994;

  public static final int mtrl_switch_thumb_pressed = 0x7f080995;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080996;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080997;

  public static final int mtrl_switch_thumb_unchecked = 0x7f080998;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080999;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f08099a;

  public static final int mtrl_switch_track = 0x7f08099b;

  public static final int mtrl_switch_track_decoration = 0x7f08099c;

  public static final int mtrl_tabs_default_indicator = 0x7f08099d;

  public static final int navigation_empty_icon = 0x7f08099e;

  /**
   * After navigation_empty_icon at 0x7f08099e the values skip 0x7f08099f and 0x7f0809a0, and one
   * more value, 0x7f0809a2, is skipped before notification_bg.
   */
  public static final int notification_action_background = 0x7f0809a1;

  public static final int notification_bg = 0x7f0809a3;

  public static final int notification_bg_low = 0x7f0809a4;

  public static final int notification_bg_low_normal = 0x7f0809a5;

  public static final int notification_bg_low_pressed = 0x7f0809a6;

  public static final int notification_bg_normal = 0x7f0809a7;

  public static final int notification_bg_normal_pressed = 0x7f0809a8;

  public static final int notification_icon_background = 0x7f0809a9;

  /**
   * Two more values, 0x7f0809aa and 0x7f0809ab, lie between notification_icon_background and this
   * field; from here the values rise by one to 0x7f0809af.
   */
  public static final int notification_template_icon_bg = 0x7f0809ac;

  public static final int notification_template_icon_low_bg = 0x7f0809ad;

  public static final int notification_tile_bg = 0x7f0809ae;

  public static final int notify_panel_notification_icon_bg = 0x7f0809af;

  /**
   * From 0x7f0809af to this value, 0x7f080a50, is a step of 0xa1, or 161.
   */
  public static final int test_level_drawable = 0x7f080a50;

  public static final int tooltip_frame_dark = 0x7f080a57;

  /**
   * This value, 0x7f080a58, is the largest in the class, so every constant here lies between
   * 0x7f080289 and 0x7f080a58 inclusive; the dark variant sorts, and is numbered, just before this
   * light one.
   */
  public static final int tooltip_frame_light = 0x7f080a58;
}
