/*
 * Provides, as a raw javax.inject Provider, a CalendarStreaksViewSubcomponent.Factory built from
 * five handles of one OverviewFragmentSubcomponentImpl. get() calls createFactory(), which builds
 * a new factory per call and tests the parity of a static counter before returning it.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesCalendarStreaksView$profile_screen_release;

import javax.inject.Provider;

class PainterElementProvider implements Provider {
    // Counters that pick between the normal return and a deliberate fault.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Subcomponent whose accessors supply each factory's handles.
     */
    final AppGraph.OverviewFragmentSubcomponentImpl owner;

    PainterElementProvider(AppGraph.OverviewFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        // branchSeed is never written in this class, so it stays 1 and branchState is set to 80,
        // then 10, then 78 on every call.
        int step = branchSeed + 79;
        branchState = step % 128;
        int parity = step % 2;
        OverviewFragmentModule_ContributesCalendarStreaksView$profile_screen_release.CalendarStreaksViewSubcomponent.Factory factory = createFactory();
        int next = branchSeed + 77;
        branchState = next % 128;
        int nextParity = next % 2;
        return factory;
    }

    public OverviewFragmentModule_ContributesCalendarStreaksView$profile_screen_release.CalendarStreaksViewSubcomponent.Factory createFactory() {
        AppGraph.CalendarStreaksViewSubcomponentFactory factory = new AppGraph.CalendarStreaksViewSubcomponentFactory(
                AppGraph.OverviewFragmentSubcomponentImpl.getAppComponentImpl(owner),
                AppGraph.OverviewFragmentSubcomponentImpl.getActivitySubcomponentImpl(owner),
                AppGraph.OverviewFragmentSubcomponentImpl.getOverviewRootSubcomponentImpl(owner),
                AppGraph.OverviewFragmentSubcomponentImpl.getOverviewHostSubcomponentImpl(owner),
                AppGraph.OverviewFragmentSubcomponentImpl.getOverviewFragmentSubcomponentImpl(owner));
        int step = branchSeed + 9;
        branchState = step % 128;
        // step is always 1 + 9 = 10, which is even, so the condition is false and the factory is
        // returned below.
        if ((step % 2 != 0 ? 95 : 14) != 14) {
            try {
                int length = ((Object[]) null).length;
                return factory;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return factory;
    }
}
