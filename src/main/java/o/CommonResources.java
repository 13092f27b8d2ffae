/*
 * Holds one drawable resource ID as a static int, grouped the way an Android R class is.
 */
package o;

public final class CommonResources {

    public static final class drawable {
        public static int empty_drawable = 2131231924;
    }
}
