/*
 * Member injector for FeedLockView: the static injectDelegate assigns the given FeedLockDelegate
 * to the view's delegate field, updating static counters that are shared across all calls.
 */
package app;

public final class FeedLockViewMembersInjector implements MemberInjector<com.calmevan.useractivityfeed.core.epoxy.feedlock.FeedLockView> {
    // Counters whose parity selects the branches below.
    private static int counter = 1;
    private static int lastValue;

    public static void injectDelegate(com.calmevan.useractivityfeed.core.epoxy.feedlock.FeedLockView feedLockView, FeedLockDelegate delegate) {
        int i = 2 % 2;
        int i2 = counter + 77;
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        feedLockView.delegate = delegate;
        int i4 = counter + 15;
        lastValue = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 23 / 0;
        }
    }
}
