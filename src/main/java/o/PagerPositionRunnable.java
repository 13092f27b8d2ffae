/*
 * A Runnable that captures a FocusRetainingViewPager and a position. When run, it passes both in
 * an Object array to a static FocusRetainingViewPager method, together with two fixed ints and the
 * current time in milliseconds truncated to int.
 */
package o;

import com.calmevan.common.focus.FocusRetainingViewPager;

public final class PagerPositionRunnable implements java.lang.Runnable {

    @Override
    public final void run() {
        int seed = 2 % 2;
        int step = counter + 49;
        state = step % 128;
        int parity = step % 2;
        // The position is a boxed Integer stored as given, so whatever was passed to the
        // constructor, null included, reaches this call unchanged.
        FocusRetainingViewPager.findIgnoreUnknownProperties(new Object[]{this.pager, this.position}, -1017665172, 1017665172, (int) System.currentTimeMillis());
        int step2 = counter + 109;
        state = step2 % 128;
        int parity2 = step2 % 2;
    }

    // Scratch counters; the values computed from them are never used.
    private static int state;

    private static int counter = 1;

    /**
     * Only stores the two values; nothing happens until run is called, typically after the
     * runnable has been posted elsewhere.
     */
    public PagerPositionRunnable(FocusRetainingViewPager pager, Integer position) {
        this.pager = pager;
        this.position = position;
    }

    public final FocusRetainingViewPager pager;

    public final Integer position;
}
