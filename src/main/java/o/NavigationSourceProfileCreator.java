/*
 * Holds a single static int resource identifier in a nested class.
 */
package o;

public final class NavigationSourceProfileCreator {
    public static final class accessgetALLcp {
        public static int app_id_for_facebook = 2131951792;
    }
}
