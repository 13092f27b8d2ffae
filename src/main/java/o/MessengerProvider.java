/*
 * Supplies a new metrics-tab injector factory per get call, built from four values read off the
 * enclosing class-workout component. get sets state from seed and createFactory sets seed from
 * state. This keeps seed odd and so steers get past its throwing branch.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesMetricsTabFragment$core_release;

import javax.inject.Provider;

class MessengerProvider implements Provider {
    // Branch state kept by the obfuscator; the guarded paths throw.
    private static int seed = 1;
    private static int state;
    final AppGraph.ClassWorkoutFragmentComponent outer;

    MessengerProvider(AppGraph.ClassWorkoutFragmentComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        int mix = seed + 101;
        state = mix % 128;
        ClassWorkoutFragmentModule_ContributesMetricsTabFragment$core_release.Injector.Factory factory;
        // An odd seed makes mix even and selects 91, the else branch: the first call gives 1 + 101
        // = 102.
        if ((mix % 2 != 0 ? 49 : 91) != 91) {
            factory = createFactory();
            int quotient = 25 / 0;
        } else {
            factory = createFactory();
        }
        return factory;
    }

    public ClassWorkoutFragmentModule_ContributesMetricsTabFragment$core_release.Injector.Factory createFactory() {
        AppGraph.MetricsTabFactory factory = new AppGraph.MetricsTabFactory(AppGraph.ClassWorkoutFragmentComponent.rootComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent.outerComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent._access$000(this.outer), AppGraph.ClassWorkoutFragmentComponent.access$7900(this.outer));
        // state is even here (102 on the first call), so seed becomes 123, odd for the next get.
        int mix = state + 21;
        seed = mix % 128;
        int parity = mix % 2;
        return factory;
    }
}
