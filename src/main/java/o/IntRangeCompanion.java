/*
 * Runnable that restores a FocusRetainingViewPager's position by passing the stored pager and
 * Integer to FocusRetainingViewPager.restorePosition when run.
 */
package o;

import com.calmevan.common.focus.FocusRetainingViewPager;

public final class IntRangeCompanion implements java.lang.Runnable {
    // Call counters; their parity decides the branches below.
    private static int seedState = 1;
    private static int sequenceState;
    public final FocusRetainingViewPager pager;
    /**
     * Boxed Integer, so it may be null; it is handed to restorePosition unchanged.
     */
    public final Integer value;

    public IntRangeCompanion(FocusRetainingViewPager focusRetainingViewPager,
            Integer num) {
        this.pager = focusRetainingViewPager;
        this.value = num;
    }

    @Override
    public final void run() {
        int i = 2 % 2;
        // Counter step: sequenceState plus 17, reduced modulo 128 into seedState, so the initial
        // sequenceState of 0 gives 17.
        int i2 = sequenceState + 17;
        seedState = i2 % 128;
        int i3 = i2 % 2;
        FocusRetainingViewPager focusRetainingViewPager = this.pager;
        if (i3 == 0) {
            FocusRetainingViewPager.restorePosition(focusRetainingViewPager, this.value);
            throw null;
        }
        FocusRetainingViewPager.restorePosition(focusRetainingViewPager, this.value);
    }
}
