package o;

/**
 * Resource identifier holder. avatar_view must match the packaged resource table.
 */
public final class AccessibilityRecordCompat {
    public static final class id {
        public static int avatar_view = 2131623982;
    }
}
