/*
 * Supplies a new CountDownAnimationViewFactory, which createWrapper builds from four values read
 * off the held FreestyleWorkoutFragmentComponent through AppGraph's accessors. Both methods
 * compute sums from the static step and store them in counter. get returns the factory with no
 * branch of its own.
 */
package o;

import com.calmevan.inclass.core.dagger.FreestyleWorkoutFragmentModule_ProvidesCountDownAnimationView$core_release;

import javax.inject.Provider;

class ResultReceiverWrapperProvider implements Provider {
    // Counters whose parity picks between the normal return and a branch that throws.
    private static int counter = 0;
    private static int step = 1;
    /**
     * Component read by the four accessor calls in createWrapper; it is set once in the
     * constructor.
     */
    final AppGraph.FreestyleWorkoutFragmentComponent outer;

    ResultReceiverWrapperProvider(AppGraph.FreestyleWorkoutFragmentComponent component) {
        try {
            this.outer = component;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // step is never assigned in this class and stays 1, so counter is set to 26 here, 68 in
        // createWrapper and 104 below.
        int i = step + 25;
        counter = i % 128;
        int i1 = i % 2;
        FreestyleWorkoutFragmentModule_ProvidesCountDownAnimationView$core_release.Subcomponent.Factory factory = createWrapper();
        int i2 = step + 103;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public FreestyleWorkoutFragmentModule_ProvidesCountDownAnimationView$core_release.Subcomponent.Factory createWrapper() {
        FreestyleWorkoutFragmentModule_ProvidesCountDownAnimationView$core_release.Subcomponent.Factory factory = new AppGraph.CountDownAnimationViewFactory(AppGraph.FreestyleWorkoutFragmentComponent.access$6000(this.outer), AppGraph.FreestyleWorkoutFragmentComponent.ancestorOf(this.outer), AppGraph.FreestyleWorkoutFragmentComponent.parentOf(this.outer), AppGraph.FreestyleWorkoutFragmentComponent.access$5300(this.outer));
        int i = step + 67;
        counter = i % 128;
        // i is always 68, which is even, so the ternary gives 0 and the return at 295 runs.
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }
}
