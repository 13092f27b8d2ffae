/*
 * ViewPager2 styleable table: a one-entry array of the orientation attribute, whose index is 0.
 */
package app;

public final class ViewPager2Styleables {

    public static final class Attrs {

        public static int ViewPager2_android_orientation = 0;

        public static int[] ViewPager2 = new int[]{android.R.attr.orientation};

    }

}
