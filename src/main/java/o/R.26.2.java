package o;

public final class R
{
  public static final class dimen
  {
    public static int class_thumbnail_translation = 2131165516;
    public static int class_image_width = 2131165499;
    public static int class_image_height = 2131165498;
  }
  
  public static final class id
  {
    public static int hero_card = 2131429418;
    public static int hero = 2131429414;
    public static int class_thumbnail_root = 2131428204;
    public static int class_thumbnail_background_image = 2131428200;
    public static int class_thumbnail_already_taken = 2131428198;
    public static int class_thumbnail_audio_tag = 2131428199;
    public static int class_thumbnail_bookmark = 2131428201;
    public static int class_thumbnail_difficulty = 2131428203;
    public static int class_thumbnail_title = 2131428206;
    public static int class_thumbnail_subtitle = 2131428205;
    public static int class_thumbnail_date = 2131428202;
  }
  
  public static final class layout
  {
    public static int class_thumbnail = 2131624298;
    public static int legacy_class_thumbnail = 2131625096;
  }
}
