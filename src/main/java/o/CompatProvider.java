/*
 * Supplies a new workout-details injector factory per get call, built from three values read off
 * the enclosing tag-details component. Neither method writes seed, so it stays 1 and every parity
 * test resolves to the plain return.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagDetailsFragmentModule_ContributeWorkoutDetailsFragment$tags_platform_digital_common_release;

import javax.inject.Provider;

class CompatProvider implements Provider {
    // Branch state kept by the obfuscator; the guarded paths throw.
    private static int seed = 1;
    private static int state;
    final AppGraph.TagDetailsFragmentComponent outer;

    CompatProvider(AppGraph.TagDetailsFragmentComponent component) {
        this.outer = component;
    }

    @Override
    public Object get() {
        int mix = seed + 95;
        state = mix % 128;
        int parity = mix % 2;
        TagDetailsFragmentModule_ContributeWorkoutDetailsFragment$tags_platform_digital_common_release.Injector.Factory factory = createFactory();
        int next = seed + 73;
        state = next % 128;
        // With seed at 1, next is 74, which is even, giving 0 and the plain return.
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            return factory;
        }
        return factory;
    }

    public TagDetailsFragmentModule_ContributeWorkoutDetailsFragment$tags_platform_digital_common_release.Injector.Factory createFactory() {
        AppGraph.WorkoutDetailsFactory factory = new AppGraph.WorkoutDetailsFactory(AppGraph.TagDetailsFragmentComponent.access$6600(this.outer), AppGraph.TagDetailsFragmentComponent.outerComponent(this.outer), AppGraph.TagDetailsFragmentComponent._access$000(this.outer));
        int mix = seed + 83;
        state = mix % 128;
        // With seed at 1, mix is 84, which is even, and the inverted mapping gives 1, so this
        // early return is the one taken.
        if ((mix % 2 != 0 ? 0 : 1) != 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }
}
