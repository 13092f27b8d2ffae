package o;

public final class R {

    public static final class string {
        public static int calendar_content_description = 2131951862;
    }
}
