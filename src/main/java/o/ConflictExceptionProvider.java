/*
 * Provides, as a raw javax.inject Provider, a CalendarDayCellViewSubcomponent.Factory built from
 * five handles of one OverviewFragmentSubcomponentImpl. get() and createException() each step the
 * shared static counters and test their parity to choose a path, and createException() builds a
 * new factory per call. Each method reads the counter the other just wrote, so the update order
 * matters.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesCalendarDayCellView$profile_screen_release;

import javax.inject.Provider;

class ConflictExceptionProvider implements Provider {
    // Counters that pick between the normal return and a deliberate fault.
    private static int branchState;
    private static int branchSeed = 1;
    final AppGraph.OverviewFragmentSubcomponentImpl owner;

    ConflictExceptionProvider(AppGraph.OverviewFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        int step = branchSeed + 19;
        branchState = step % 128;
        OverviewFragmentModule_ContributesCalendarDayCellView$profile_screen_release.CalendarDayCellViewSubcomponent.Factory factory;
        // Odd steps take the first branch. branchSeed starts at 1 and each call adds 19 + 89 = 108
        // to it mod 128, which keeps it odd. With one call at a time, step is therefore even and
        // the else branch runs.
        if ((step % 2 != 0 ? 87 : 33) != 33) {
            factory = createException();
            int trap = 42 / 0;
        } else {
            factory = createException();
        }
        return factory;
    }

    public OverviewFragmentModule_ContributesCalendarDayCellView$profile_screen_release.CalendarDayCellViewSubcomponent.Factory createException() {
        AppGraph.CalendarDayCellViewSubcomponentFactory factory = new AppGraph.CalendarDayCellViewSubcomponentFactory(
                AppGraph.OverviewFragmentSubcomponentImpl.getAppComponentImpl(owner),
                AppGraph.OverviewFragmentSubcomponentImpl.getActivitySubcomponentImpl(owner),
                AppGraph.OverviewFragmentSubcomponentImpl.getOverviewRootSubcomponentImpl(owner),
                AppGraph.OverviewFragmentSubcomponentImpl.getOverviewHostSubcomponentImpl(owner),
                AppGraph.OverviewFragmentSubcomponentImpl.getOverviewFragmentSubcomponentImpl(owner));
        int step = branchState + 89;
        branchSeed = step % 128;
        // branchState here is the even step from get(), so this step is odd and the early return
        // is taken; on the first call, 20 + 89 = 109.
        if ((step % 2 == 0 ? 38 : 16) != 38) {
            return factory;
        }
        try {
            ((Object) null).hashCode();
            return factory;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
