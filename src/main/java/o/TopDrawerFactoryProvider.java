package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesTopDrawer$core_release;

import javax.inject.Provider;

/**
 * Raw Provider for the top-drawer injector factory. Every get() returns a fresh TopDrawerFactory.
 */
class TopDrawerFactoryProvider implements Provider {
    // Branch state kept by the obfuscator; the guarded paths throw.
    private static int state;
    private static int seed = 1;
    final AppGraph.ClassWorkoutFragmentComponent outer;

    TopDrawerFactoryProvider(AppGraph.ClassWorkoutFragmentComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        // seed is never assigned in this class, so it stays 1. mix is always 48, which is even, so
        // only the else branch runs.
        int mix = seed + 47;
        state = mix % 128;
        ClassWorkoutFragmentModule_ContributesTopDrawer$core_release.Injector.Factory factory;
        if ((mix % 2 != 0 ? 0 : 1) != 1) {
            factory = createFactory();
            ((Object) null).hashCode();
        } else {
            factory = createFactory();
        }
        return factory;
    }

    public ClassWorkoutFragmentModule_ContributesTopDrawer$core_release.Injector.Factory createFactory() {
        AppGraph.TopDrawerFactory factory = new AppGraph.TopDrawerFactory(AppGraph.ClassWorkoutFragmentComponent.rootComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent.outerComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent._access$000(this.outer), AppGraph.ClassWorkoutFragmentComponent.access$7900(this.outer));
        // state ends at 58 here, after 48 in get(). It never feeds back into seed.
        int mix = seed + 57;
        state = mix % 128;
        int parity = mix % 2;
        return factory;
    }
}
