/*
 * Supplies a new MapTabFragmentFactory on every get call. createCallback builds it from four
 * values read off the held FreestyleWorkoutFragmentComponent through AppGraph's static accessors.
 * get chooses a branch from the parity of the static counter, and both branches call
 * createCallback. Both methods write only step.
 */
package o;

import com.calmevan.inclass.core.dagger.FreestyleWorkoutFragmentModule_ContributesMapTabFragment$core_release;

import javax.inject.Provider;

class CallbackUnregisteredProvider implements Provider {
    // Counters whose parity picks between the normal return and a branch that throws.
    private static int counter = 0;
    private static int step = 1;
    final AppGraph.FreestyleWorkoutFragmentComponent outer;

    CallbackUnregisteredProvider(AppGraph.FreestyleWorkoutFragmentComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        FreestyleWorkoutFragmentModule_ContributesMapTabFragment$core_release.Subcomponent.Factory factory;
        // counter is never assigned in this class and stays 0, so i is always 49. That is odd, so
        // the ternary gives 1 and the first branch runs.
        int i = counter + 49;
        step = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            factory = createCallback();
        } else {
            factory = createCallback();
            ((Object) null).hashCode();
        }
        return factory;
    }

    public FreestyleWorkoutFragmentModule_ContributesMapTabFragment$core_release.Subcomponent.Factory createCallback() {
        FreestyleWorkoutFragmentModule_ContributesMapTabFragment$core_release.Subcomponent.Factory factory = new AppGraph.MapTabFragmentFactory(AppGraph.FreestyleWorkoutFragmentComponent.access$6000(this.outer), AppGraph.FreestyleWorkoutFragmentComponent.ancestorOf(this.outer), AppGraph.FreestyleWorkoutFragmentComponent.parentOf(this.outer), AppGraph.FreestyleWorkoutFragmentComponent.access$5300(this.outer));
        // With counter at 0, step ends at 71 after this call, replacing the 49 that get just
        // stored.
        int i = counter + 71;
        step = i % 128;
        int i1 = i % 2;
        return factory;
    }
}
