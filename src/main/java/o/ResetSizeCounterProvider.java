/*
 * Each get supplies a new AppComponent.ClassIndicatorFactory, built from two values read off the
 * shared component. stateA starts odd and each update adds an odd offset to the other counter, so
 * stateA stays odd and stateB even.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesClassIndicator$training_programs_platform_digital_release;
import javax.inject.Provider;

class ResetSizeCounterProvider implements Provider {
    // Counters driving opaque branch predicates
    private static int stateA = 1;
    private static int stateB;
    final AppComponent.ComponentImpl component;

    ResetSizeCounterProvider(AppComponent.ComponentImpl component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateA + 121;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        TrainingProgramsInjectorsModule_ContributesClassIndicator$training_programs_platform_digital_release.Subcomponent.Factory resetsizecounter = createResetSizeCounter();
        // Uses the stateB set at 301, so the first call sets stateA to 221 % 128 = 93.
        int i4 = stateB + 99;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return resetsizecounter;
    }

    public TrainingProgramsInjectorsModule_ContributesClassIndicator$training_programs_platform_digital_release.Subcomponent.Factory createResetSizeCounter() {
        int i = 2 % 2;
        AppComponent.ClassIndicatorFactory resetsizecounter = new AppComponent.ClassIndicatorFactory(AppComponent.ComponentImpl.access$50700(this.component), AppComponent.ComponentImpl.accessComponent(this.component));
        int i2 = stateB + 7;
        stateA = i2 % 128;
        // stateB is even, so stateB + 7 is odd and the factory is returned; the first call gives
        // 122 + 7 = 129, stored as 1.
        if (i2 % 2 == 0) {
            int i3 = 7 / 0;
        }
        return resetsizecounter;
    }
}
