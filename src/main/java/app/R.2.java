package app;

public final class R {
    public static final class id {
        public static int compose_view = 2131428434;
    }

    public static final class string {
        public static int block_description = 2131951831;
        public static int blocking_error_desc = 2131951834;
        public static int blocking_success_desc = 2131951835;
        public static int content_moderation_something_went_wrong = 2131952218;
        public static int hide_tags_button_text = 2131952864;
        public static int hide_tags_hide_all = 2131952865;
        public static int hide_tags_show_all = 2131952867;
        public static int hide_tags_web_account_preferences = 2131952868;
        public static int tag_count = 2131954642;
        public static int tags_hidden_success_message = 2131954654;
    }

    public static final class layout {
        public static int compose_view_fragment = 2131624439;
    }
}
