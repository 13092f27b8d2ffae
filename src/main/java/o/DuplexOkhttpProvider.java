/*
 * Each get call yields a new AppComponent.RecommendedDayClassesFactory, built by
 * createDuplexOkhttp from two values off the shared component. The counter updates add fixed
 * offsets mod 128 and never branch, so every call returns the new factory.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesRecommendedDayClasses$training_programs_platform_digital_release;
import javax.inject.Provider;

class DuplexOkhttpProvider implements Provider {
    // Counters driving opaque branch predicates
    private static int stateA = 1;
    private static int stateB;
    final AppComponent.ComponentImpl component;

    DuplexOkhttpProvider(AppComponent.ComponentImpl component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 25;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        TrainingProgramsInjectorsModule_ContributesRecommendedDayClasses$training_programs_platform_digital_release.Subcomponent.Factory duplexOkhttp = createDuplexOkhttp();
        // Uses the stateA set inside create, so the first call leaves stateB at (111 + 39) % 128 =
        // 22.
        int i4 = stateA + 39;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return duplexOkhttp;
    }

    public TrainingProgramsInjectorsModule_ContributesRecommendedDayClasses$training_programs_platform_digital_release.Subcomponent.Factory createDuplexOkhttp() {
        int i = 2 % 2;
        AppComponent.RecommendedDayClassesFactory isduplexokhttp = new AppComponent.RecommendedDayClassesFactory(AppComponent.ComponentImpl.access$50700(this.component), AppComponent.ComponentImpl.accessComponent(this.component));
        // Overwrites the stateA that get has just stored: the first call sets stateA to 25 in get,
        // then to 111 here.
        int i2 = stateB + 111;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return isduplexokhttp;
    }
}
