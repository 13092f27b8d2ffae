/*
 * Declares a one-entry attribute array and its index.
 */
package o;

public final class PagerAttributes
{
    public static final class ViewPager2Attrs
    {
        public static int[] ViewPager2;

        /**
         * Never assigned, so it stays 0, the index of the array's only entry.
         */
        public static int ViewPager2_android_orientation;
        
        static {
            ViewPager2 = new int[] { 16842948 };
        }
    }
}
