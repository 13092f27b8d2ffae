package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesRightDrawer$core_release;

import javax.inject.Provider;

/**
 * Raw Provider for the right-drawer injector factory. Each get() builds a new RightDrawerFactory.
 */
class RightDrawerFactoryProvider implements Provider {
    // Branch state kept by the obfuscator; the guarded paths throw.
    private static int state;
    private static int seed = 1;
    final AppGraph.ClassWorkoutFragmentComponent outer;

    RightDrawerFactoryProvider(AppGraph.ClassWorkoutFragmentComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        int mix = seed + 1;
        state = mix % 128;
        int parity = mix % 2;
        ClassWorkoutFragmentModule_ContributesRightDrawer$core_release.Injector.Factory factory = createFactory();
        // seed is never assigned in this class and stays 1. next is therefore 98, which is even,
        // so the early return is taken.
        int next = seed + 97;
        state = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }

    public ClassWorkoutFragmentModule_ContributesRightDrawer$core_release.Injector.Factory createFactory() {
        AppGraph.RightDrawerFactory factory = new AppGraph.RightDrawerFactory(AppGraph.ClassWorkoutFragmentComponent.rootComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent.outerComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent._access$000(this.outer), AppGraph.ClassWorkoutFragmentComponent.access$7900(this.outer));
        // Likewise mix is 1 + 107 = 108, which is even, so the division by zero is never reached.
        int mix = seed + 107;
        state = mix % 128;
        if ((mix % 2 != 0 ? 0 : 1) != 1) {
            int quotient = 57 / 0;
            return factory;
        }
        return factory;
    }
}
