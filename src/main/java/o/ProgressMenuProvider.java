/*
 * Supplies a new FreestyleWorkoutFragmentSubcomponentFactory on each get() call, built by
 * createMenu() from three components of the in-workout-fragment subcomponent. counter is never
 * assigned in this class and stays 1. The values written to index (92, then 108, then 16) are
 * therefore the same on every call, and the test after createMenu() always passes.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesFreestyleWorkoutFragment$core_release;

import javax.inject.Provider;

class ProgressMenuProvider implements Provider {
    final AppComponentImpl.InWorkoutFragmentSubcomponentImpl outer;

    ProgressMenuProvider(AppComponentImpl.InWorkoutFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        index = (counter + 91) % 128;
        InWorkoutFragmentModule_ContributesFreestyleWorkoutFragment$core_release.FreestyleWorkoutFragmentSubcomponent.Factory createMenu = createMenu();
        int i = counter;
        // 1 + 15 is 16, which is even, so the early return is taken.
        index = (i + 15) % 128;
        if ((i + 15) % 2 == 0) {
            return createMenu;
        }
        int i2 = 64 / 0;
        return createMenu;
    }

    public InWorkoutFragmentModule_ContributesFreestyleWorkoutFragment$core_release.FreestyleWorkoutFragmentSubcomponent.Factory createMenu() {
        try {
            AppComponentImpl.FreestyleWorkoutFragmentSubcomponentFactory factory = new AppComponentImpl.FreestyleWorkoutFragmentSubcomponentFactory(AppComponentImpl.InWorkoutFragmentSubcomponentImpl.access$6100(this.outer), AppComponentImpl.InWorkoutFragmentSubcomponentImpl.getActivityComponent(this.outer), AppComponentImpl.InWorkoutFragmentSubcomponentImpl.getFragmentComponent(this.outer));
            index = (counter + 107) % 128;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    // Counters for the branch predicates above.
    private static int counter = 1;
    private static int index = 0;
}
