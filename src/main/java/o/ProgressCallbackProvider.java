/*
 * Supplies a new AudioCuesSetupFragmentSubcomponentFactory on each get() call, built by
 * createCallback() from three components of the in-workout-fragment subcomponent passed to the
 * constructor. get() has no branches. The two static ints are only moved forward around the call
 * and affect nothing that is returned.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesAudioCuesSetupFragment$core_release;

import javax.inject.Provider;

class ProgressCallbackProvider implements Provider {
    final AppComponentImpl.InWorkoutFragmentSubcomponentImpl outer;

    ProgressCallbackProvider(AppComponentImpl.InWorkoutFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        InWorkoutFragmentModule_ContributesAudioCuesSetupFragment$core_release.AudioCuesSetupFragmentSubcomponent.Factory createCallback;
        int i = index;
        // Starting from index 0, counter becomes 31. createCallback() then sets index to 78, and
        // the line after the call replaces that with 100.
        counter = (i + 31) % 128;
        createCallback = createCallback();
        int i2 = counter;
        index = (i2 + 69) % 128;
        return createCallback;
    }

    public InWorkoutFragmentModule_ContributesAudioCuesSetupFragment$core_release.AudioCuesSetupFragmentSubcomponent.Factory createCallback() {
        try {
            // The three arguments come from the outer subcomponent's access$6100, activity and
            // fragment accessors, in that order.
            AppComponentImpl.AudioCuesSetupFragmentSubcomponentFactory factory = new AppComponentImpl.AudioCuesSetupFragmentSubcomponentFactory(AppComponentImpl.InWorkoutFragmentSubcomponentImpl.access$6100(this.outer), AppComponentImpl.InWorkoutFragmentSubcomponentImpl.getActivityComponent(this.outer), AppComponentImpl.InWorkoutFragmentSubcomponentImpl.getFragmentComponent(this.outer));
            index = (counter + 47) % 128;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    // Counters for the branch predicates above.
    private static int counter = 1;
    private static int index = 0;
}
