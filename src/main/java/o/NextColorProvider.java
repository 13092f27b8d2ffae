/*
 * Supplies the recommended-schedule subcomponent factory for an unjoined program details
 * component. get calls createColor once, which builds a new
 * AppComponent.RecommendedScheduleFactory from the root, outer and parent references of the outer
 * component. get then returns the result by one of two paths chosen by a static counter's parity.
 * Both ints are static and so shared across instances.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.UnjoinedProgramDetailsFragmentModule_ContributesRecommendedSchedule$training_programs_platform_digital_release;

import javax.inject.Provider;

class NextColorProvider implements Provider<UnjoinedProgramDetailsFragmentModule_ContributesRecommendedSchedule$training_programs_platform_digital_release.RecommendedScheduleSubcomponent.Factory> {
    // counters for the opaque branches below
    private static int counter;
    private static int seed = 1;
    /**
     * Source of the three arguments that createColor passes to the factory constructor.
     */
    final AppComponent.UnjoinedProgramDetailsComponent outer;

    NextColorProvider(AppComponent.UnjoinedProgramDetailsComponent outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public UnjoinedProgramDetailsFragmentModule_ContributesRecommendedSchedule$training_programs_platform_digital_release.RecommendedScheduleSubcomponent.Factory get() {
        // From the start values, seed 1 plus 63 is 64, so counter is 64.
        int i = seed + 63;
        counter = i % 128;
        int parity = i % 2;
        UnjoinedProgramDetailsFragmentModule_ContributesRecommendedSchedule$training_programs_platform_digital_release.RecommendedScheduleSubcomponent.Factory createColor = createColor();
        // createColor has already set seed to 81, but this sum reads counter: 64 plus 43 is 107,
        // which is odd, so the early return is taken.
        int j = counter + 43;
        seed = j % 128;
        if (j % 2 != 0) {
            return createColor;
        }
        try {
            ((Object) null).hashCode();
            return createColor;
        } catch (Throwable e) {
            throw e;
        }
    }

    public UnjoinedProgramDetailsFragmentModule_ContributesRecommendedSchedule$training_programs_platform_digital_release.RecommendedScheduleSubcomponent.Factory createColor() {
        AppComponent.RecommendedScheduleFactory color = new AppComponent.RecommendedScheduleFactory(AppComponent.UnjoinedProgramDetailsComponent.rootComponent(this.outer), AppComponent.UnjoinedProgramDetailsComponent.outerComponent(this.outer), AppComponent.UnjoinedProgramDetailsComponent.parentComponent(this.outer));
        // counter 64 plus 17 gives 81 for seed; get rewrites seed again right after this method
        // returns.
        int i = counter + 17;
        seed = i % 128;
        int parity = i % 2;
        return color;
    }
}
