/*
 * Supplies a new target-metrics divider injector factory per get call, built by createStart from
 * four values read off the enclosing class-workout component. get writes seed from state and
 * createStart writes state from seed. This keeps state even and seed odd, so createStart's parity
 * test never picks its throwing branch.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesTargetMetricsLeftDrawerItemDividerView$core_release;

import javax.inject.Provider;

class FlagsProvider implements Provider {
    // Branch state kept by the obfuscator; the guarded paths throw.
    private static int seed = 1;
    private static int state;
    final AppGraph.ClassWorkoutFragmentComponent outer;

    FlagsProvider(AppGraph.ClassWorkoutFragmentComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        // The initial seed of 1 is overwritten here before it is read: the first call gives 0 + 11
        // = 11.
        int mix = state + 11;
        seed = mix % 128;
        int parity = mix % 2;
        ClassWorkoutFragmentModule_ContributesTargetMetricsLeftDrawerItemDividerView$core_release.Injector.Factory factory = createStart();
        int next = seed + 15;
        state = next % 128;
        int nextParity = next % 2;
        return factory;
    }

    public ClassWorkoutFragmentModule_ContributesTargetMetricsLeftDrawerItemDividerView$core_release.Injector.Factory createStart() {
        AppGraph.TargetMetricsDividerFactory start = new AppGraph.TargetMetricsDividerFactory(AppGraph.ClassWorkoutFragmentComponent.rootComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent.outerComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent._access$000(this.outer), AppGraph.ClassWorkoutFragmentComponent.access$7900(this.outer));
        // With seed 11, mix is 86, which is even, so the plain return follows; state becomes 86,
        // then get resets it to 26.
        int mix = seed + 75;
        state = mix % 128;
        if ((mix % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            return start;
        }
        return start;
    }
}
