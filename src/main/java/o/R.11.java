package o;

/** Resource ids used by this module. */
public final class R {

  public static final class dimen {

    public static int achievement_tooltip_arrow_height = 2131165270;

    public static int achievement_tooltip_arrow_width = 2131165271;

    public static int achievement_tooltip_divider_height = 2131165272;

    public static int achievement_tooltip_divider_width = 2131165273;

    public static int achievement_tooltip_max_width = 2131165274;

    public static int achievement_tooltip_vertical_offset = 2131165275;

    public static int data_still_processing_margin_bottom = 2131165642;

    public static int data_still_processing_margin_horizontal = 2131165643;

    public static int profile_recycler_padding_bottom = 2131166508;
  }

  public static final class drawable {

    public static int workout_card_freestyle_avatar = 2131234222;
  }

  public static final class id {

    public static int arrow_down = 2131427538;

    public static int arrow_up = 2131427540;

    public static int count = 2131428519;

    public static int description = 2131428636;

    public static int name = 2131430339;

    public static int tooltip = 2131431846;
  }

  public static final class layout {

    public static int view_achievement_tooltip = 2131626002;
  }

  public static final class string {

    public static int achievement_count_message = 2131951678;

    public static int fitness_discipline_name_bike_bootcamp = 2131952559;

    public static int fitness_discipline_name_cardio = 2131952560;

    public static int fitness_discipline_name_cycling = 2131952561;

    public static int fitness_discipline_name_floor = 2131952562;

    public static int fitness_discipline_name_meditation = 2131952563;

    public static int fitness_discipline_name_outdoor = 2131952564;

    public static int fitness_discipline_name_row_bootcamp = 2131952565;

    public static int fitness_discipline_name_rowing = 2131952566;

    public static int fitness_discipline_name_running = 2131952567;

    public static int fitness_discipline_name_strength = 2131952568;

    public static int fitness_discipline_name_stretching = 2131952569;

    public static int fitness_discipline_name_tread_bootcamp = 2131952570;

    public static int fitness_discipline_name_walking = 2131952571;

    public static int fitness_discipline_name_yoga = 2131952572;

    public static int profile_circuits_card_label = 2131954204;

    public static int workout_class_date_time = 2131954816;
  }
}
