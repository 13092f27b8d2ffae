/*
 * Supplies a new left-drawer injector factory per get call, built from four values read off the
 * enclosing class-workout component. The counters guard no branch here and only advance modulo 128
 * between get and createFactory.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesLeftDrawer$core_release;

import javax.inject.Provider;

class ValueOfProvider implements Provider {
    // Branch state kept by the obfuscator.
    private static int seed = 1;
    private static int state;
    final AppGraph.ClassWorkoutFragmentComponent outer;

    ValueOfProvider(AppGraph.ClassWorkoutFragmentComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        int mix = state + 53;
        seed = mix % 128;
        int parity = mix % 2;
        // On the first call state 0 sets seed to 53, and createFactory overwrites it with 0 + 85 =
        // 85. get then sets state to 166 % 128 = 38.
        ClassWorkoutFragmentModule_ContributesLeftDrawer$core_release.Injector.Factory factory = createFactory();
        int next = seed + 81;
        state = next % 128;
        int nextParity = next % 2;
        return factory;
    }

    public ClassWorkoutFragmentModule_ContributesLeftDrawer$core_release.Injector.Factory createFactory() {
        // Each call constructs a fresh factory from the component's current accessor values rather
        // than reusing an earlier one.
        AppGraph.LeftDrawerFactory factory = new AppGraph.LeftDrawerFactory(AppGraph.ClassWorkoutFragmentComponent.rootComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent.outerComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent._access$000(this.outer), AppGraph.ClassWorkoutFragmentComponent.access$7900(this.outer));
        int mix = state + 85;
        seed = mix % 128;
        int parity = mix % 2;
        return factory;
    }
}
