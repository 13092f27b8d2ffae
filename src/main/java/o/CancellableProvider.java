/*
 * Supplies a new here-now tab injector factory per get call, built by createFactory from four
 * values read off the enclosing class-workout component. Only state is ever written here, so seed
 * keeps its initial 1 and the branch tests come out the same on every call.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule_ContributesHereNowTabFragment$core_release;

import javax.inject.Provider;

class CancellableProvider implements Provider {
    // Branch state kept by the obfuscator; the guarded paths throw.
    private static int state;
    private static int seed = 1;
    final AppGraph.ClassWorkoutFragmentComponent outer;

    CancellableProvider(AppGraph.ClassWorkoutFragmentComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        int mix = seed + 123;
        state = mix % 128;
        ClassWorkoutFragmentModule_ContributesHereNowTabFragment$core_release.Injector.Factory factory;
        // With seed fixed at 1, mix is 124, which is even, so it selects 88 and takes the first
        // branch.
        if ((mix % 2 != 0 ? 70 : 88) != 70) {
            factory = createFactory();
        } else {
            factory = createFactory();
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    public ClassWorkoutFragmentModule_ContributesHereNowTabFragment$core_release.Injector.Factory createFactory() {
        // A fresh factory object is built on each call and nothing is cached between calls.
        AppGraph.HereNowTabFactory factory = new AppGraph.HereNowTabFactory(AppGraph.ClassWorkoutFragmentComponent.rootComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent.outerComponent(this.outer), AppGraph.ClassWorkoutFragmentComponent._access$000(this.outer), AppGraph.ClassWorkoutFragmentComponent.access$7900(this.outer));
        int mix = seed + 41;
        state = mix % 128;
        int parity = mix % 2;
        return factory;
    }
}
