/*
 * Supplies a new AppComponentImpl.FeedItemViewFactory each time get() runs, built by
 * createItemId() from the app component and subcomponent behind the held SubcomponentImpl. The two
 * static fields pass a value back and forth. get() derives seed from counter, createItemId()
 * derives seed again from counter, and get() then derives counter from that seed.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesFeedItemView$core_release;

import javax.inject.Provider;

class ActiveQueueItemIdProvider implements Provider {
    // Counters whose parity selects the branches below
    private static int counter;
    private static int seed = 1;
    final AppComponentImpl.SubcomponentImpl subcomponent;

    ActiveQueueItemIdProvider(AppComponentImpl.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i2 = ActiveQueueItemIdProvider.counter + 17;
        ActiveQueueItemIdProvider.seed = i2 % 128;
        int r1 = i2 % 2;
        UserActivityFeedInjectorsModule_ContributesFeedItemView$core_release.FeedItemViewSubcomponent.Factory createItemId = createItemId();
        int i3 = ActiveQueueItemIdProvider.seed + 113;
        ActiveQueueItemIdProvider.counter = i3 % 128;
        // counter starts at 0 and stays even: even plus 81 is odd, mod 128 keeps parity, and odd
        // seed plus 113 is even. An even sum picks 'R', unequal to 14, so this return is taken; 81
        // + 113 = 194 gives counter 66.
        if ((i3 % 2 != 0 ? (char) 14 : 'R') != 14) {
            return createItemId;
        }
        int r3 = ((Object[]) null).length;
        return createItemId;
    }

    public UserActivityFeedInjectorsModule_ContributesFeedItemView$core_release.FeedItemViewSubcomponent.Factory createItemId() {
        UserActivityFeedInjectorsModule_ContributesFeedItemView$core_release.FeedItemViewSubcomponent.Factory i = new AppComponentImpl.FeedItemViewFactory(AppComponentImpl.SubcomponentImpl.accessAppComponent(this.subcomponent), AppComponentImpl.SubcomponentImpl.accessSubcomponent(this.subcomponent));
        int i2 = ActiveQueueItemIdProvider.counter + 81;
        ActiveQueueItemIdProvider.seed = i2 % 128;
        // Odd sums give 1, so this return is taken; from counter 0 the sum is 81, which becomes
        // seed.
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return i;
        }
        int r1 = 93 / 0;
        return i;
    }

}
