/*
 * Member injector for FeedTabFragment whose static injectDelegate writes the given FeedTabDelegate
 * into the fragment's delegate field, advancing shared static counters modulo 128 as it does so.
 */
package app;

import com.calmevan.inclass.tabs.feed.FeedTabFragment;

public final class FeedTabFragmentInjector implements MemberInjector<FeedTabFragment> {
    private static int flowState = 1;
    private static int flowStep;

    public static void injectDelegate(FeedTabFragment feedTabFragment, FeedTabDelegate delegate) {
        int i = flowStep + 1;
        flowState = i % 128;
        if (!(i % 2 != 0)) {
            feedTabFragment.delegate = delegate;
            Object[] objArr = null;
            int length = objArr.length;
            return;
        }
        feedTabFragment.delegate = delegate;
    }
}
