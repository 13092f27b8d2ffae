/*
 * Supplies a new week-ahead fragment subcomponent factory. get() calls create(), which builds it
 * from two values read off the wrapped component. No branch reads the counters, so every call
 * returns the factory.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributeWeekAheadFragment$training_programs_platform_digital_release;

class WeekAheadFragmentProvider implements javax.inject.Provider {
    // Counters for the opaque checks below
    private static int seed = 1;
    private static int state;

    final AppComponent.ComponentImpl source;

    /**
     * On the first call, state = 1 + 61 = 62. create() then sets seed to 69, and state becomes 130
     * % 128 = 2.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = seed + 61;
        state = before % 128;
        int beforeParity = before % 2;
        TrainingProgramsInjectorsModule_ContributeWeekAheadFragment$training_programs_platform_digital_release.WeekAheadFragmentSubcomponent.Factory create = create();
        int after = seed + 61;
        state = after % 128;
        int afterParity = after % 2;
        return create;
    }

    public TrainingProgramsInjectorsModule_ContributeWeekAheadFragment$training_programs_platform_digital_release.WeekAheadFragmentSubcomponent.Factory create() {
        int zero = 2 % 2;
        AppComponent.WeekAheadFragmentSubcomponentFactory factory = new AppComponent.WeekAheadFragmentSubcomponentFactory(AppComponent.ComponentImpl.access$50700(this.source), AppComponent.ComponentImpl.componentOf(this.source));
        int next = state + 7;
        seed = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Stores the component whose values feed each new factory.
     */
    WeekAheadFragmentProvider(AppComponent.ComponentImpl component) {
        this.source = component;
    }
}
