/*
 * Provides, as a raw javax.inject Provider, a WorkoutCardViewMobileSubcomponent.Factory for one
 * WorkoutListFragmentSubcomponentImpl. get() calls createNeeded(), which gathers five handles from
 * the owner and builds a new factory. Both methods then test the parity of the shared static
 * counters to choose between a plain return and a try block, and each reads the counter the other
 * just wrote.
 */
package o;

import com.calmevan.profile.screen.dagger.WorkoutListFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release;

import javax.inject.Provider;

class NeededProvider implements Provider {
    // Counters that pick between the normal return and a deliberate fault.
    private static int branchSeed = 1;
    private static int branchState;
    final AppGraph.WorkoutListFragmentSubcomponentImpl owner;

    NeededProvider(AppGraph.WorkoutListFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        // branchSeed is overwritten here before any read, so its initial 1 is never used;
        // branchState grows by 63 + 67 = 130, which is 2 mod 128, per call and stays even.
        int step = branchState + 63;
        branchSeed = step % 128;
        int parity = step % 2;
        WorkoutListFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release.WorkoutCardViewMobileSubcomponent.Factory factory = createNeeded();
        int next = branchSeed + 67;
        branchState = next % 128;
        // branchSeed is odd (even + 63), so next is even and the plain return runs; on the first
        // call, 63 + 67 = 130, leaving branchState at 2.
        if ((next % 2 != 0 ? 20 : 70) != 20) {
            return factory;
        }
        try {
            int length = ((Object[]) null).length;
            return factory;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public WorkoutListFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release.WorkoutCardViewMobileSubcomponent.Factory createNeeded() {
        AppGraph.AppComponentImpl appComponent = AppGraph.WorkoutListFragmentSubcomponentImpl.getAppComponentImpl(owner);
        AppGraph.ActivitySubcomponentImpl activitySubcomponent = AppGraph.WorkoutListFragmentSubcomponentImpl.getActivitySubcomponentImpl(owner);
        AppGraph.WorkoutListRootSubcomponentImpl rootSubcomponent = AppGraph.WorkoutListFragmentSubcomponentImpl.access$6000(owner);
        AppGraph.WorkoutListHostSubcomponentImpl hostSubcomponent = AppGraph.WorkoutListFragmentSubcomponentImpl.getWorkoutListHostSubcomponentImpl(owner);
        AppGraph.WorkoutListFragmentSubcomponentImpl fragmentSubcomponent = AppGraph.WorkoutListFragmentSubcomponentImpl.access$6100(owner);
        // Handles are passed in the order app, activity, root, host, fragment, as read just above.
        AppGraph.WorkoutCardViewMobileSubcomponentFactory factory = new AppGraph.WorkoutCardViewMobileSubcomponentFactory(
                appComponent, activitySubcomponent, rootSubcomponent, hostSubcomponent, fragmentSubcomponent);
        int step = branchSeed + 77;
        branchState = step % 128;
        // step is odd + 77, which is even, so the condition is false and the factory is returned
        // below; on the first call, 63 + 77 = 140, leaving branchState at 12.
        if ((step % 2 != 0 ? 62 : 85) != 85) {
            try {
                int trap = 62 / 0;
                return factory;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return factory;
    }
}
