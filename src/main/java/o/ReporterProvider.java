/*
 * Supplies a new Google Cast button injector factory per get call, built from four values read off
 * the enclosing class-workout component. seed and state pass between get and createFactory modulo
 * 128, staying odd and even respectively, so get's parity test never picks its throwing branch.
 */
package o;

import com.calmevan.google.cast.support.GoogleCastModule_ContributesGoogleCastButton$google_cast_support_release;

import javax.inject.Provider;

class ReporterProvider implements Provider {
    // Branch state kept by the obfuscator; the guarded paths throw.
    private static int state;
    private static int seed = 1;
    final AppGraph.ClassWorkoutFragmentComponent outer;

    ReporterProvider(AppGraph.ClassWorkoutFragmentComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        int mix = seed + 113;
        state = mix % 128;
        GoogleCastModule_ContributesGoogleCastButton$google_cast_support_release.Injector.Factory factory;
        // An odd seed makes mix even, selecting 66 and the else branch: the first call gives 1 +
        // 113 = 114.
        if ((mix % 2 != 0 ? 6 : 66) != 66) {
            factory = createFactory();
            int length = ((Object[]) null).length;
        } else {
            factory = createFactory();
        }
        int next = seed + 115;
        state = next % 128;
        int parity = next % 2;
        return factory;
    }

    public GoogleCastModule_ContributesGoogleCastButton$google_cast_support_release.Injector.Factory createFactory() {
        AppGraph.GoogleCastButtonFactory factory = new AppGraph.GoogleCastButtonFactory(AppGraph.ClassWorkoutFragmentComponent.rootComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent.outerComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent._access$000(this.outer), AppGraph.ClassWorkoutFragmentComponent.access$7900(this.outer));
        // state 114 + 33 = 147 wraps to seed 19, which is odd, and get then sets state to 134 %
        // 128 = 6.
        int mix = state + 33;
        seed = mix % 128;
        int parity = mix % 2;
        return factory;
    }
}
