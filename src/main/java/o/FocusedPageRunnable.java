/*
 * Runnable that asks FocusRetainingViewPager to restore a page on a given pager when it runs. Both
 * values are captured at construction and passed through unchanged, so the page chosen is the one
 * known when the runnable was created. The static counters are shared by every instance.
 */
package o;

import com.calmevan.common.focus.FocusRetainingViewPager;

public final class FocusedPageRunnable implements Runnable {
    // Rolling counters; some parities lead to deliberate faults.
    private static int counter = 0;
    private static int index = 1;
    /**
     * Boxed Integer handed straight to restoreFocusedPage without unboxing here.
     */
    public final Integer page;
    public final FocusRetainingViewPager pager;

    public FocusedPageRunnable(FocusRetainingViewPager focusRetainingViewPager, Integer num) {
        this.pager = focusRetainingViewPager;
        this.page = num;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = index + 51;
        counter = i % 128;
        int i1 = i % 2;
        FocusRetainingViewPager.restoreFocusedPage(this.pager, this.page);
        int i2 = counter + 17;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }
}
