/*
 * Injection factory that builds a ManageMembershipSheetFragmentViewModel from four providers: a
 * sheet channel, a membership repository, a subscription repository and an analytics tracker. get
 * delegates to createModel, which reads one value from each provider and passes them to the static
 * newModel, the only place the view model is constructed. The static create just wraps the four
 * providers in a new factory. Each method also rewrites the two static counters, which every
 * instance of this factory shares.
 */
package o;

import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment;
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel;

import javax.inject.Provider;

public final class ManageMembershipSheetFragmentViewModelFactory implements InjectionFactory {

    private final Provider<ManageMembershipSheetFragment.Channel> channelProvider;
    private final Provider<MembershipRepository> membershipRepositoryProvider;
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Only stores the four providers; no provider is called during construction.
     */
    public ManageMembershipSheetFragmentViewModelFactory(Provider<ManageMembershipSheetFragment.Channel> channelProvider, Provider<MembershipRepository> membershipRepositoryProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {  
        this.channelProvider = channelProvider;
        this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        int next = counter + 7;
        remainder = next % 128;
        ManageMembershipSheetFragmentViewModel model = createModel();
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        int after = counter + 27;
        remainder = after % 128;
        return model;
    }

    public ManageMembershipSheetFragmentViewModel createModel() {
        int next = counter + 75;
        remainder = next % 128;
        // Java evaluates arguments left to right, so the providers are called in the order
        // channel, membership repository, subscription repository, analytics tracker, once each
        // per call, and each get therefore yields a freshly built view model.
        ManageMembershipSheetFragmentViewModel model = newModel(channelProvider.get(), membershipRepositoryProvider.get(), subscriptionRepositoryProvider.get(), analyticsTrackerProvider.get());
        int after = remainder + 119;
        counter = after % 128;
        return model;
    }

    /**
     * Takes the same four providers as the constructor in the same order; any change to the
     * constructor signature has to be mirrored here.
     */
    public static ManageMembershipSheetFragmentViewModelFactory create(Provider<ManageMembershipSheetFragment.Channel> channelProvider, Provider<MembershipRepository> membershipRepositoryProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        ManageMembershipSheetFragmentViewModelFactory factory = new ManageMembershipSheetFragmentViewModelFactory(channelProvider, membershipRepositoryProvider, subscriptionRepositoryProvider, analyticsTrackerProvider);
        int next = counter + 27;
        remainder = next % 128;
        return factory;
    }

    /**
     * Static, so it can build the view model from dependencies already in hand without going
     * through a factory instance or its providers.
     */
    public static ManageMembershipSheetFragmentViewModel newModel(ManageMembershipSheetFragment.Channel channel, MembershipRepository membershipRepository, SubscriptionRepository subscriptionRepository, AnalyticsTracker analyticsTracker) {
        ManageMembershipSheetFragmentViewModel model = new ManageMembershipSheetFragmentViewModel(channel, membershipRepository, subscriptionRepository, analyticsTracker);
        int next = counter + 33;
        remainder = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return model;
    }

    // Rolling counters mixed into the control flow.
    private static int remainder;
    /**
     * Counter starts at 1, so the first create call sets remainder to 28 from 1 + 27.
     */
    private static int counter = 1;
}
