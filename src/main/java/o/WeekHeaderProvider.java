/*
 * Hands out a WeekHeaderSubcomponent.Factory via the raw Provider interface. get() obtains it from
 * create(), which reads two values from the SubcomponentImpl held since construction and passes
 * them to a new DaggerAppComponent.WeekHeaderSubcomponentFactory.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleInjectorModule_ContributesWeekHeader$training_programs_platform_digital_release;
import javax.inject.Provider;

class WeekHeaderProvider implements Provider {
    /**
     * Final and set by the constructor; the only source of the factory's arguments.
     */
    final DaggerAppComponent.SubcomponentImpl subcomponent;
    /**
     * Shared static counters written as sums modulo 128; from 0 and 1, get() sets guardB to 47,
     * create() sets guardB to 37, and get() then sets guardA to 62.
     */
    private static int guardA;
    private static int guardB = 1;

    WeekHeaderProvider(DaggerAppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardA + 47;
        guardB = i1 % 128;
        RecommendedScheduleInjectorModule_ContributesWeekHeader$training_programs_platform_digital_release.WeekHeaderSubcomponent.Factory factory;
        // Each branch calls create() once; the first sum is 47, odd, so the else branch supplies
        // the factory.
        if (i1 % 2 == 0) {
            factory = create();
            int i2 = 1 / 0;
        } else {
            factory = create();
        }
        int i2 = guardB + 25;
        guardA = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public RecommendedScheduleInjectorModule_ContributesWeekHeader$training_programs_platform_digital_release.WeekHeaderSubcomponent.Factory create() {
        int i = 2 % 2;
        // Constructed per call; nothing is cached between calls.
        DaggerAppComponent.WeekHeaderSubcomponentFactory factory = new DaggerAppComponent.WeekHeaderSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.access$50700(subcomponent),
                DaggerAppComponent.SubcomponentImpl.accessParent(subcomponent));
        int i1 = guardA + 37;
        guardB = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 80 / 0;
        }
        return factory;
    }
}
