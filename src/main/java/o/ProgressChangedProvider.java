/*
 * Supplies a new CircuitsInWorkoutFragmentSubcomponentFactory on each get() call, built by
 * createChanged() from three components of the in-workout-fragment subcomponent given to the
 * constructor. get() sets index from counter, createChanged() sets counter from index, and get()
 * finally sets index again from counter before its test. counter stays odd throughout, so that
 * final sum is always even and the block is skipped.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesCircuitsInWorkoutFragment$core_release;

import javax.inject.Provider;

class ProgressChangedProvider implements Provider {
    final AppComponentImpl.InWorkoutFragmentSubcomponentImpl outer;

    ProgressChangedProvider(AppComponentImpl.InWorkoutFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        InWorkoutFragmentModule_ContributesCircuitsInWorkoutFragment$core_release.CircuitsInWorkoutFragmentSubcomponent.Factory createChanged;
        int i = counter;
        // On the first call, counter 1 gives index 34, and createChanged() then makes counter 81
        // (34 + 47).
        index = (i + 33) % 128;
        createChanged = createChanged();
        int i2 = counter;
        // With counter 81 the sum is 132, which is even, so index becomes 4 and the block below
        // does not run.
        index = (i2 + 51) % 128;
        if ((i2 + 51) % 2 != 0) {
            int i3 = 54 / 0;
        }
        return createChanged;
    }

    public InWorkoutFragmentModule_ContributesCircuitsInWorkoutFragment$core_release.CircuitsInWorkoutFragmentSubcomponent.Factory createChanged() {
        try {
            AppComponentImpl.CircuitsInWorkoutFragmentSubcomponentFactory factory = new AppComponentImpl.CircuitsInWorkoutFragmentSubcomponentFactory(AppComponentImpl.InWorkoutFragmentSubcomponentImpl.access$6100(this.outer), AppComponentImpl.InWorkoutFragmentSubcomponentImpl.getActivityComponent(this.outer), AppComponentImpl.InWorkoutFragmentSubcomponentImpl.getFragmentComponent(this.outer));
            counter = (index + 47) % 128;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    // Counters for the branch predicates above.
    private static int counter = 1;
    private static int index = 0;
}
