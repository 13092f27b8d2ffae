/*
 * Supplies a new FreestyleWorkoutPlaybackViewFactory, built by createListener from four values
 * read off the held FreestyleWorkoutFragmentComponent through AppGraph's accessors. get sets
 * counter from step, and createListener sets step from counter. Each method's parity test then
 * picks its return.
 */
package o;

import com.calmevan.inclass.core.dagger.FreestyleWorkoutFragmentModule_ContributesFreestyleWorkoutPlaybackView$core_release;

import javax.inject.Provider;

class MultiWindowListenerProvider implements Provider {
    // Counters whose parity picks between the normal return and a branch that throws.
    private static int counter = 0;
    private static int step = 1;
    final AppGraph.FreestyleWorkoutFragmentComponent outer;

    MultiWindowListenerProvider(AppGraph.FreestyleWorkoutFragmentComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        // step starts odd and each round adds 117, then 17. That keeps counter even and step odd,
        // so i is even, i1 is 63 and the direct return at 238 runs. From step 1, i is 118.
        int i = step + 117;
        counter = i % 128;
        int i1 = i % 2 != 0 ? 1 : 63;
        if (i1 == 63) {
            return createListener();
        }
        FreestyleWorkoutFragmentModule_ContributesFreestyleWorkoutPlaybackView$core_release.Subcomponent.Factory factory = createListener();
        int length = ((Object[]) null).length;
        return factory;
    }

    public FreestyleWorkoutFragmentModule_ContributesFreestyleWorkoutPlaybackView$core_release.Subcomponent.Factory createListener() {
        FreestyleWorkoutFragmentModule_ContributesFreestyleWorkoutPlaybackView$core_release.Subcomponent.Factory factory = new AppGraph.FreestyleWorkoutPlaybackViewFactory(AppGraph.FreestyleWorkoutFragmentComponent.access$6000(this.outer), AppGraph.FreestyleWorkoutFragmentComponent.ancestorOf(this.outer), AppGraph.FreestyleWorkoutFragmentComponent.parentOf(this.outer), AppGraph.FreestyleWorkoutFragmentComponent.access$5300(this.outer));
        // With counter 118, i1 is 135 and step becomes 7. 135 is odd, so i is 29 and the return at
        // 254 is taken.
        int i1 = counter + 17;
        step = i1 % 128;
        int i = i1 % 2 == 0 ? 79 : 29;
        if (i != 29) {
            int length = ((Object[]) null).length;
            return factory;
        }
        return factory;
    }
}
