/*
 * Member injector for FeedItemView whose static setDelegate writes the given FeedItemDelegate
 * straight into the view's delegate field, replacing any earlier value.
 */
package o;

import com.calmevan.useractivityfeed.core.epoxy.FeedItemView;

public final class FeedItemDelegateBinder implements MembersInjector<FeedItemView> {
    private static int callCounter = 1;
    private static int callIndex;

    public static void setDelegate(FeedItemView feedItemView, FeedItemDelegate feedItemDelegate) {
        int i = 2 % 2;
        int i2 = callCounter + 105;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        // This is a direct field write, so the delegate field must be visible from package o.
        feedItemView.delegate = feedItemDelegate;
        int i4 = callIndex + 99;
        callCounter = i4 % 128;
        if (i4 % 2 == 0) {
            String str = null;
            str.hashCode();
            throw null;
        }
    }
}
