/*
 * Supplies a new target-metrics item injector factory per get call, built from four values read
 * off the enclosing class-workout component. The two methods check parity in opposite senses:
 * createFactory needs an even mix and get needs an odd next. Keeping state even and seed odd
 * satisfies both.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesTargetMetricsLeftDrawerItemView$core_release;

import javax.inject.Provider;

class MarginStartProvider implements Provider {
    // Branch state kept by the obfuscator; the guarded paths throw.
    private static int state;
    private static int seed = 1;
    final AppGraph.ClassWorkoutFragmentComponent outer;

    MarginStartProvider(AppGraph.ClassWorkoutFragmentComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        int mix = state + 23;
        seed = mix % 128;
        int parity = mix % 2;
        ClassWorkoutFragmentModule_ContributesTargetMetricsLeftDrawerItemView$core_release.Injector.Factory factory = createFactory();
        int next = state + 39;
        seed = next % 128;
        // An even next maps to 79 and the division branch. On the first call state is 50 and next
        // is 89, which is odd, so 45 skips it and seed becomes 89.
        if ((next % 2 == 0 ? 79 : 45) != 45) {
            int quotient = 79 / 0;
            return factory;
        }
        return factory;
    }

    public ClassWorkoutFragmentModule_ContributesTargetMetricsLeftDrawerItemView$core_release.Injector.Factory createFactory() {
        AppGraph.TargetMetricsItemFactory factory = new AppGraph.TargetMetricsItemFactory(AppGraph.ClassWorkoutFragmentComponent.rootComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent.outerComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent._access$000(this.outer), AppGraph.ClassWorkoutFragmentComponent.access$7900(this.outer));
        int mix = seed + 27;
        state = mix % 128;
        // On the first call seed 23 + 27 = 50, which is even and maps to 76, so this early return
        // is taken.
        if ((mix % 2 != 0 ? 28 : 76) != 28) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }
}
