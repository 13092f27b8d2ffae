/*
 * Supplies a new ClassWorkoutFragmentSubcomponentFactory on each get() call, built by
 * createListener() from three components of the in-workout-fragment subcomponent passed to the
 * constructor. Only index is written in this class. counter is never assigned, so it stays 1 and
 * every call follows the same path through createListener().
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesClassWorkoutFragment$core_release;

import javax.inject.Provider;

class ProgressListenerProvider implements Provider {
    final AppComponentImpl.InWorkoutFragmentSubcomponentImpl outer;

    ProgressListenerProvider(AppComponentImpl.InWorkoutFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        int i = counter;
        // index is overwritten twice more before get() returns, ending at 74 ((1 + 73) mod 128).
        index = (i + 43) % 128;
        InWorkoutFragmentModule_ContributesClassWorkoutFragment$core_release.ClassWorkoutFragmentSubcomponent.Factory createListener = createListener();
        int i2 = counter;
        index = (i2 + 73) % 128;
        return createListener;
    }

    public InWorkoutFragmentModule_ContributesClassWorkoutFragment$core_release.ClassWorkoutFragmentSubcomponent.Factory createListener() {
        try {
            AppComponentImpl.ClassWorkoutFragmentSubcomponentFactory factory = new AppComponentImpl.ClassWorkoutFragmentSubcomponentFactory(AppComponentImpl.InWorkoutFragmentSubcomponentImpl.access$6100(this.outer), AppComponentImpl.InWorkoutFragmentSubcomponentImpl.getActivityComponent(this.outer), AppComponentImpl.InWorkoutFragmentSubcomponentImpl.getFragmentComponent(this.outer));
            // With counter 1 the sum is 76, which is even, so the factory is returned here.
            index = (counter + 75) % 128;
            if ((counter + 75) % 2 == 0) {
                return factory;
            }
            int i = 38 / 0;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    // Counters for the branch predicates above.
    private static int counter = 1;
    private static int index = 0;
}
