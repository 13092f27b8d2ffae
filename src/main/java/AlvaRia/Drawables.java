/*
 * Holds one integer resource id for an empty drawable as a mutable static field.
 */
package AlvaRia;

public final class Drawables {

    public static final class Drawable {
        public static int empty_drawable = 2131231904;
    }
}
