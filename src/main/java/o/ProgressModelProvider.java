/*
 * Supplies a new LeaveCircuitsWorkoutDialogSubcomponentFactory on each get() call, built by
 * createModel() from three components of the in-workout-fragment subcomponent. get() sets index
 * from counter, createModel() sets counter from index, and get() overwrites counter again from
 * index. counter begins at 1, and every step keeps index even and counter odd, which fixes the arm
 * taken at each test.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesLeaveCircuitsWorkoutDialog$core_release;

import javax.inject.Provider;

class ProgressModelProvider implements Provider {
    final AppComponentImpl.InWorkoutFragmentSubcomponentImpl outer;

    ProgressModelProvider(AppComponentImpl.InWorkoutFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        InWorkoutFragmentModule_ContributesLeaveCircuitsWorkoutDialog$core_release.LeaveCircuitsWorkoutDialogSubcomponent.Factory createModel;
        int i = counter;
        // On the first call, counter 1 makes index 4, which is even, so the first arm runs.
        index = (i + 3) % 128;
        if ((i + 3) % 2 == 0) {
            createModel = createModel();
        } else {
            createModel = createModel();
            Object obj = null;
            obj.hashCode();
        }
        int i2 = index;
        // With index 4, counter becomes 33, and because 33 mod 2 is 1 the block below is skipped.
        // This replaces the 51 that createModel() wrote.
        counter = (i2 + 29) % 128;
        if ((i2 + 29) % 2 != 1) {
            int i3 = 38 / 0;
        }
        return createModel;
    }

    public InWorkoutFragmentModule_ContributesLeaveCircuitsWorkoutDialog$core_release.LeaveCircuitsWorkoutDialogSubcomponent.Factory createModel() {
        AppComponentImpl.LeaveCircuitsWorkoutDialogSubcomponentFactory factory = new AppComponentImpl.LeaveCircuitsWorkoutDialogSubcomponentFactory(AppComponentImpl.InWorkoutFragmentSubcomponentImpl.access$6100(this.outer), AppComponentImpl.InWorkoutFragmentSubcomponentImpl.getActivityComponent(this.outer), AppComponentImpl.InWorkoutFragmentSubcomponentImpl.getFragmentComponent(this.outer));
        counter = (index + 47) % 128;
        return factory;
    }

    // Counters for the branch predicates above.
    private static int counter = 1;
    private static int index = 0;
}
