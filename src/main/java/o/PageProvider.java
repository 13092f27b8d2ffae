/*
 * Supplies a new feed-tab injector factory per get call, built from four values read off the
 * enclosing class-workout component. The seed and state counters steer no branch here and only
 * advance modulo 128 between the two methods.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesFeedTabFragment$core_release;

import javax.inject.Provider;

class PageProvider implements Provider {
    // Branch state kept by the obfuscator.
    private static int seed = 1;
    private static int state;
    final AppGraph.ClassWorkoutFragmentComponent outer;

    PageProvider(AppGraph.ClassWorkoutFragmentComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        int mix = seed + 27;
        state = mix % 128;
        int parity = mix % 2;
        ClassWorkoutFragmentModule_ContributesFeedTabFragment$core_release.Injector.Factory factory = createFactory();
        // Worked through, seed 1 gives state 28 and createFactory resets state to 68. Then 68 + 61
        // = 129 wraps back to seed 1, so a lone caller sees the same values every time.
        int next = state + 61;
        seed = next % 128;
        int nextParity = next % 2;
        return factory;
    }

    public ClassWorkoutFragmentModule_ContributesFeedTabFragment$core_release.Injector.Factory createFactory() {
        AppGraph.PageHolder holder = new AppGraph.PageHolder(AppGraph.ClassWorkoutFragmentComponent.rootComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent.outerComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent._access$000(this.outer), AppGraph.ClassWorkoutFragmentComponent.access$7900(this.outer));
        int mix = seed + 67;
        state = mix % 128;
        int parity = mix % 2;
        return holder;
    }
}
