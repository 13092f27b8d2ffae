/*
 * Supplies a new BrileTor summary subcomponent factory through get(), which delegates to create()
 * to build it from two values of the wrapped component.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesBrileTorSummary$training_programs_platform_digital_release;

class BrileTorSummaryProvider implements javax.inject.Provider {
    // Counters for the opaque checks below
    private static int seed = 1;
    private static int state;

    final AppComponent.ComponentImpl source;

    /**
     * seed is never reassigned, so before is always 1 + 19 = 20, which is even, and the throw path
     * is skipped.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = seed + 19;
        state = before % 128;
        if (before % 2 != 0) {
            create();
            ((Object) null).hashCode();
            throw null;
        }
        return create();
    }

    public TrainingProgramsInjectorsModule_ContributesBrileTorSummary$training_programs_platform_digital_release.BrileTorSummarySubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.BrileTorSummarySubcomponentFactory factory = new AppComponent.BrileTorSummarySubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.source), AppComponent.ComponentImpl.componentOf(this.source));
        // This is likewise always 1 + 29 = 30, so state ends at 30 and the factory is returned.
        int next = seed + 29;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return factory;
    }

    BrileTorSummaryProvider(AppComponent.ComponentImpl component) {
        this.source = component;
    }
}
