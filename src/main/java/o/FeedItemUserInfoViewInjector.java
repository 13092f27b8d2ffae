/*
 * Sets the delegate field of a FeedItemUserInfoView from outside the view, as member injection
 * does.
 */
package o;

import com.calmevan.useractivityfeed.core.epoxy.userinfo.FeedItemUserInfoView;

public final class FeedItemUserInfoViewInjector implements MembersInjector<FeedItemUserInfoView> {
    private static int counter;
    private static int lastCounter = 1;

    public static void injectDelegate(FeedItemUserInfoView feedItemUserInfoView, withValue propertyInclusion) {
        int i = (lastCounter + 97) % 128;
        counter = i;
        boolean z = i % 2 != 0;
        // Overwrites any delegate the view already held, and does no null check.
        feedItemUserInfoView.delegate = propertyInclusion;
        if (z) {
            int i1 = 9 / 0;
        }
        int i2 = (lastCounter + 49) % 128;
        counter = i2;
        int i3 = i2 % 2;
    }
}
