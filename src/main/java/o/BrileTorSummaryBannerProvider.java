/*
 * Supplies a new BrileTor summary banner subcomponent factory. get() calls create(), which builds
 * it from two values read off the wrapped component, and both methods step the shared static
 * counters.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesBrileTorSummaryBanner$training_programs_platform_digital_release;

class BrileTorSummaryBannerProvider implements javax.inject.Provider {
    // Counters for the opaque checks below
    private static int seed = 1;
    private static int state;

    final AppComponent.ComponentImpl source;

    /**
     * state is always even here, so seed = state + 91 is odd and after = state + 1 is odd, and the
     * throw is never taken. The first call sets seed to 91, then state to 20, then after to 21.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = state + 91;
        seed = before % 128;
        int beforeParity = before % 2;
        TrainingProgramsInjectorsModule_ContributesBrileTorSummaryBanner$training_programs_platform_digital_release.BrileTorSummaryBannerSubcomponent.Factory create = create();
        int after = state + 1;
        seed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return create;
    }

    public TrainingProgramsInjectorsModule_ContributesBrileTorSummaryBanner$training_programs_platform_digital_release.BrileTorSummaryBannerSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.BrileTorSummaryBannerSubcomponentFactory factory = new AppComponent.BrileTorSummaryBannerSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.source), AppComponent.ComponentImpl.componentOf(this.source));
        // On the first call, 91 + 57 = 148, so state becomes 20.
        int next = seed + 57;
        state = next % 128;
        int parity = next % 2;
        return factory;
    }

    BrileTorSummaryBannerProvider(AppComponent.ComponentImpl component) {
        this.source = component;
    }
}
