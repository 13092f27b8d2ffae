/*
 * Supplies, as a raw javax.inject Provider, an OverviewActiveGoalCardSubcomponent.Factory tied to
 * one OverviewFragmentSubcomponentImpl. get() calls createChannel(), which reads five graph
 * handles from the owner and builds a new factory from them each time. The static counters are
 * written during each call but play no part in what is returned.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesOverviewActiveGoalCard$profile_screen_release;

import javax.inject.Provider;

class ComposeViewProvider implements Provider {
    // Counters that pick between the normal return and a deliberate fault.
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Source of all five handles passed to each factory; set once in the constructor.
     */
    final AppGraph.OverviewFragmentSubcomponentImpl owner;

    ComposeViewProvider(AppGraph.OverviewFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        // branchSeed is never written in this class, so it stays 1 and each call sets branchState
        // to 24 here, 124 in createChannel and 76 just before returning.
        int step = branchSeed + 23;
        branchState = step % 128;
        int parity = step % 2;
        OverviewFragmentModule_ContributesOverviewActiveGoalCard$profile_screen_release.OverviewActiveGoalCardSubcomponent.Factory factory = createChannel();
        int next = branchSeed + 75;
        branchState = next % 128;
        int nextParity = next % 2;
        return factory;
    }

    public OverviewFragmentModule_ContributesOverviewActiveGoalCard$profile_screen_release.OverviewActiveGoalCardSubcomponent.Factory createChannel() {
        AppGraph.AppComponentImpl appComponent = AppGraph.OverviewFragmentSubcomponentImpl.getAppComponentImpl(owner);
        AppGraph.ActivitySubcomponentImpl activitySubcomponent = AppGraph.OverviewFragmentSubcomponentImpl.getActivitySubcomponentImpl(owner);
        AppGraph.OverviewRootSubcomponentImpl rootSubcomponent = AppGraph.OverviewFragmentSubcomponentImpl.getOverviewRootSubcomponentImpl(owner);
        AppGraph.OverviewHostSubcomponentImpl hostSubcomponent = AppGraph.OverviewFragmentSubcomponentImpl.getOverviewHostSubcomponentImpl(owner);
        AppGraph.OverviewFragmentSubcomponentImpl fragmentSubcomponent = AppGraph.OverviewFragmentSubcomponentImpl.getOverviewFragmentSubcomponentImpl(owner);
        // Handles go to the factory in the order app, activity, overview root, overview host,
        // overview fragment.
        AppGraph.OverviewActiveGoalCardSubcomponentFactory factory = new AppGraph.OverviewActiveGoalCardSubcomponentFactory(
                appComponent, activitySubcomponent, rootSubcomponent, hostSubcomponent, fragmentSubcomponent);
        int step = branchSeed + 123;
        branchState = step % 128;
        int parity = step % 2;
        return factory;
    }
}
