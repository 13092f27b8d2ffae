/*
 * Provides the recommended schedule week subcomponent factory: get() obtains it from create(),
 * which wraps two values read from the held SubcomponentImpl in a new
 * AppComponent.RecommendedScheduleWeekSubcomponentFactory. get() writes seed from counter and
 * create() writes counter from seed, so the order of calls decides the values.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesRecommendedScheduleWeek$training_programs_platform_digital_release;

import javax.inject.Provider;

class GetDrawableProvider implements Provider {
    // Rolling state counters, updated on every call.
    private static int counter = 0;
    private static int seed = 1;
    final AppComponent.SubcomponentImpl subcomponentImpl;

    GetDrawableProvider(AppComponent.SubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    @Override
    public Object get() {
        // First call: counter 0 gives seed 55; create() then sets counter to (55 + 51) % 128 =
        // 106, and the step after it sets seed to (106 + 113) % 128 = 91.
        int i = counter + 55;
        seed = i % 128;
        int i2 = i % 2;
        TrainingProgramsInjectorsModule_ContributesRecommendedScheduleWeek$training_programs_platform_digital_release.RecommendedScheduleWeekSubcomponent.Factory factory = create();
        int i3 = counter + 113;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributesRecommendedScheduleWeek$training_programs_platform_digital_release.RecommendedScheduleWeekSubcomponent.Factory create() {
        TrainingProgramsInjectorsModule_ContributesRecommendedScheduleWeek$training_programs_platform_digital_release.RecommendedScheduleWeekSubcomponent.Factory factory = new AppComponent.RecommendedScheduleWeekSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponentImpl), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponentImpl));
        int i = seed + 51;
        counter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
