package app;

public final class R {

  public static final class dimen {
    public static int share_sheet_button_content_margin_end = 2131166682;
    public static int share_sheet_button_content_margin_start = 2131166683;
    public static int share_sheet_button_content_margin_vertical = 2131166684;
    public static int share_sheet_button_content_padding = 2131166685;
    public static int share_sheet_icon_size = 2131166686;
    public static int social_share_dialog_height = 2131166734;
    public static int social_share_dialog_margin_adjustment = 2131166735;
    public static int social_share_dialog_width = 2131166736;
    public static int tooltip_caret_margin_end = 2131166796;
    public static int tooltip_padding = 2131166800;
    public static int tooltip_shadow_elevation = 2131166803;
    public static int tooltip_shadow_margin_horizontal_bottom = 2131166804;
    public static int tooltip_shadow_margin_top = 2131166805;
    public static int tooltip_vertical_offset = 2131166806;
    public static int tooltip_width = 2131166809;
  }

  public static final class id {
    public static int close_button = 2131428222;
    public static int share_link_card = 2131431347;
    public static int share_link_icon = 2131431348;
    public static int share_link_text = 2131431349;
    public static int share_to_instagram_card = 2131431351;
    public static int share_to_instagram_icon = 2131431352;
    public static int social_share_sheet_title = 2131431402;
    public static int social_share_tooltip_caret = 2131431403;
    public static int social_share_tooltip_content_container = 2131431404;
  }

  public static final class layout {
    public static int bottomsheet_social_sharesheet = 2131623995;
    public static int social_sharesheet_content = 2131625934;
    public static int tooltip_social_sharesheet = 2131625987;
  }

  public static final class string {
    public static int socialshare_share_class_link = 2131954524;
    public static int socialshare_share_link_error = 2131954525;
    public static int socialshare_share_tag_link = 2131954526;
    public static int socialshare_share_this_class = 2131954527;
    public static int socialshare_share_this_tag = 2131954528;
    public static int socialshare_share_this_workout = 2131954529;
    public static int socialshare_share_to_story = 2131954530;
    public static int socialshare_share_to_story_error = 2131954531;
    public static int socialshare_share_workout_link = 2131954532;
  }
}
