/*
 * Member injector for StickyHeader; its static setDelegate() writes the given HeaderDelegate
 * straight into the header's public delegate field.
 */
package o;

import com.calmevan.filters.digital.stickyheader.StickyHeader;

public final class StickyHeaderDelegateSetter implements MemberInjector<StickyHeader> {
    // Bookkeeping counters; they never feed into the injected values.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    /**
     * There is no null check, so whatever is passed, null included, becomes the header's delegate.
     */
    public static void setDelegate(StickyHeader stickyHeader, HeaderDelegate headerDelegate) {
        int i = 2 % 2;
        int i2 = primaryCounter + 51;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        stickyHeader.delegate = headerDelegate;
        int i4 = secondaryCounter + 1;
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
