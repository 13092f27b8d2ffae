/*
 * Supplies the recommended day classes subcomponent factory: get() builds it through create() on
 * both branches, and create() wraps two values read from the held SubcomponentImpl in a new
 * AppComponent.RecommendedDayClassesSubcomponentFactory. Only counter is written, always from
 * seed, and seed stays 1 because nothing assigns it.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesRecommendedDayClasses$training_programs_platform_digital_release;

import javax.inject.Provider;

class KeyEventDispatcherProvider implements Provider {
    // Rolling state counters; some parities make the calls below throw.
    private static int counter = 0;
    private static int seed = 1;
    final AppComponent.SubcomponentImpl subcomponentImpl;

    KeyEventDispatcherProvider(AppComponent.SubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    @Override
    public Object get() {
        TrainingProgramsInjectorsModule_ContributesRecommendedDayClasses$training_programs_platform_digital_release.RecommendedDayClassesSubcomponent.Factory factory;
        // seed is 1, so i is 40, which is even, and each call takes the else branch with counter
        // set to 40.
        int i = seed + 39;
        counter = i % 128;
        if (i % 2 != 0) {
            factory = create();
            int i2 = 0 / 0;
        } else {
            factory = create();
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributesRecommendedDayClasses$training_programs_platform_digital_release.RecommendedDayClassesSubcomponent.Factory create() {
        TrainingProgramsInjectorsModule_ContributesRecommendedDayClasses$training_programs_platform_digital_release.RecommendedDayClassesSubcomponent.Factory factory = new AppComponent.RecommendedDayClassesSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponentImpl), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponentImpl));
        // 1 + 77 = 78 is even, so the check is skipped and counter ends at 78.
        int i = seed + 77;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
