/*
 * Supplies a new in-progress programs carousel subcomponent factory through get(), which delegates
 * to create() to build it from two values read off the wrapped component. Both counters are static
 * and change on every call.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesInProgressProgramsCarousel$training_programs_platform_digital_release;

class InProgressProgramsCarouselProvider implements javax.inject.Provider {
    // Counters for the opaque checks below
    private static int state;
    private static int seed = 1;

    final AppComponent.ComponentImpl source;

    /**
     * seed stays odd, so before is even and after = seed + 43 is even. That skips both the null
     * throw and the division-by-zero branch, which would raise an ArithmeticException. The first
     * call sets state to 86, seed to 101, then state to 16.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = seed + 85;
        state = before % 128;
        if (before % 2 != 0) {
            create();
            ((Object) null).hashCode();
            throw null;
        }
        TrainingProgramsInjectorsModule_ContributesInProgressProgramsCarousel$training_programs_platform_digital_release.InProgressProgramsCarouselSubcomponent.Factory create = create();
        int after = seed + 43;
        state = after % 128;
        if (after % 2 != 0) {
            int crash = 88 / 0;
        }
        return create;
    }

    public TrainingProgramsInjectorsModule_ContributesInProgressProgramsCarousel$training_programs_platform_digital_release.InProgressProgramsCarouselSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.InProgressProgramsCarouselSubcomponentFactory factory = new AppComponent.InProgressProgramsCarouselSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.source), AppComponent.ComponentImpl.componentOf(this.source));
        // An even state plus 15 keeps seed odd, for example 86 + 15 = 101.
        int next = state + 15;
        seed = next % 128;
        int parity = next % 2;
        return factory;
    }

    InProgressProgramsCarouselProvider(AppComponent.ComponentImpl component) {
        this.source = component;
    }
}
