package o;

public final class R {

    public static final class string {
        public static int a11y_close_button = 0x7f130003;
        public static int progress_out_of_content_description = 0x7f130a62;
    }
}
