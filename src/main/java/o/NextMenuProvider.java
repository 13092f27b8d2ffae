/*
 * Supplies the unjoined recommended-schedule subcomponent factory for an unjoined program details
 * component. get branches on the parity of a static counter and calls createProvider on each
 * branch. createProvider constructs a new AppComponent.UnjoinedRecommendedScheduleFactory from the
 * outer component's root, outer and parent references, then updates the counter. The two ints are
 * static, so every instance advances the same pair.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.UnjoinedProgramDetailsFragmentModule_ContributesUnjoinedRecommendedSchedule$training_programs_platform_digital_release;

import javax.inject.Provider;

class NextMenuProvider implements Provider<UnjoinedProgramDetailsFragmentModule_ContributesUnjoinedRecommendedSchedule$training_programs_platform_digital_release.UnjoinedRecommendedScheduleSubcomponent.Factory> {
    // counters for the opaque branches below
    private static int seed = 1;
    private static int counter;
    /**
     * Held for createProvider, which reads three references from it on each call.
     */
    final AppComponent.UnjoinedProgramDetailsComponent outer;

    NextMenuProvider(AppComponent.UnjoinedProgramDetailsComponent outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public UnjoinedProgramDetailsFragmentModule_ContributesUnjoinedRecommendedSchedule$training_programs_platform_digital_release.UnjoinedRecommendedScheduleSubcomponent.Factory get() {
        // From the start values, counter 0 plus 21 is 21, so seed is 21; since 21 is odd, the else
        // branch runs.
        int i = counter + 21;
        seed = i % 128;
        UnjoinedProgramDetailsFragmentModule_ContributesUnjoinedRecommendedSchedule$training_programs_platform_digital_release.UnjoinedRecommendedScheduleSubcomponent.Factory provider;
        if (i % 2 == 0) {
            try {
                provider = createProvider();
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            // Both branches go through createProvider, so each call to get returns a newly built
            // factory rather than a cached one.
            try {
                provider = createProvider();
            } catch (Exception e) {
                throw e;
            }
        }
        return provider;
    }

    public UnjoinedProgramDetailsFragmentModule_ContributesUnjoinedRecommendedSchedule$training_programs_platform_digital_release.UnjoinedRecommendedScheduleSubcomponent.Factory createProvider() {
        AppComponent.UnjoinedRecommendedScheduleFactory provider = new AppComponent.UnjoinedRecommendedScheduleFactory(AppComponent.UnjoinedProgramDetailsComponent.rootComponent(this.outer), AppComponent.UnjoinedProgramDetailsComponent.outerComponent(this.outer), AppComponent.UnjoinedProgramDetailsComponent.parentComponent(this.outer));
        // seed 21 plus 93 is 114, which is kept as counter; the next get then computes 135 and
        // stores seed 7.
        int i = seed + 93;
        counter = i % 128;
        int parity = i % 2;
        return provider;
    }
}
