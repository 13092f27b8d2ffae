package o;

public final class R {
    public static final class attr {
        public static int BlurView_blurOverlayColor = 0;
        public static int[] BlurView = {2130968745};
    }
}
