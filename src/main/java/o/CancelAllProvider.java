/*
 * Supplies a new bottom-drawer injector factory, built from four values read off the enclosing
 * class-workout component, each time get is called, and get delegates to createFactory for it. The
 * static seed and state counters advance by fixed steps modulo 128. Seed stays odd, so every
 * parity test takes its non-throwing branch.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesBottomDrawer$core_release;

import javax.inject.Provider;

class CancelAllProvider implements Provider {
    // Branch state kept by the obfuscator; the guarded paths throw.
    private static int seed = 1;
    private static int state;
    /**
     * Set once in the constructor, and every createFactory call reads its four constructor
     * arguments from it.
     */
    final AppGraph.ClassWorkoutFragmentComponent outer;

    CancelAllProvider(AppGraph.ClassWorkoutFragmentComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        int mix = seed + 79;
        state = mix % 128;
        ClassWorkoutFragmentModule_ContributesBottomDrawer$core_release.Injector.Factory factory;
        // An odd seed makes mix even: on the first call 1 + 79 = 80 selects 93, so the else branch
        // runs.
        if ((mix % 2 != 0 ? 52 : 93) != 93) {
            factory = createFactory();
            int length = ((Object[]) null).length;
        } else {
            factory = createFactory();
        }
        // createFactory left state even (first call 1 + 119 = 120), so 120 + 77 = 197 and seed
        // becomes 69, odd again.
        int next = state + 77;
        seed = next % 128;
        int parity = next % 2;
        return factory;
    }

    public ClassWorkoutFragmentModule_ContributesBottomDrawer$core_release.Injector.Factory createFactory() {
        AppGraph.CancelAllBinding binding = new AppGraph.CancelAllBinding(AppGraph.ClassWorkoutFragmentComponent.rootComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent.outerComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent._access$000(this.outer), AppGraph.ClassWorkoutFragmentComponent.access$7900(this.outer));
        int mix = seed + 119;
        state = mix % 128;
        if ((mix % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            return binding;
        }
        return binding;
    }
}
