/*
 * Groups integer constants for a next-up screen under nested classes named id, layout and string,
 * so code can refer to each value by field name. Every field is public static but not final, so
 * any code can reassign a value at run time and all readers see the change.
 */
package app;

public final class NextUpResources
{
    /**
     * Every value in this group differs from the others, so two different names never resolve to
     * the same identifier.
     */
    public static final class id
    {
        public static int countdown_background = 2131428522;
        public static int hero = 2131429403;

        public static int hero_card = 2131429407;
        public static int next_up_description = 2131430386;
        public static int next_up_image = 2131430387;
        public static int next_up_play_pause_button = 2131430388;

        public static int next_up_title = 2131430389;
        public static int next_up_type = 2131430390;


        public static int next_up_type_countdown = 2131430391;
        public static int recommendation_title_bottom = 2131431033;
        public static int recommendation_title_top = 2131431034;
    }

    public static final class layout
    {
        public static int next_up = 2131625237;
        public static int recommendation = 2131625410;

    }

    public static final class string
    {
        public static int next_up_programs = 2131953909;
        public static int next_up_stack = 2131953910;

        public static int up_next_stack_starting_in_seconds = 2131954731;
        public static int up_next_stack_starting_now = 2131954732;
        public static int up_next_stack_tap_to_start_prompt = 2131954733;
    }

}
