package shared;

public final class R {

    public static final class id {
        public static int interceptor_just_text_without_markup = 0x7f0b091f;

        public static int interceptor_textview_key = 0x7f0b0920;

        public static int interceptor_textview_listener_tag = 0x7f0b0921;

        public static int interceptor_textview_string = 0x7f0b0922;

        public static int interceptor_unmodified_text = 0x7f0b0923;

        public static int language_dev_overlay_textview = 0x7f0b098d;
    }
}
