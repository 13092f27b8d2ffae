/*
 * Hands out a DayDividerSubcomponent.Factory via the raw Provider interface: get() calls create(),
 * which builds a new DaggerAppComponent.DayDividerSubcomponentFactory from two values read out of
 * the stored SubcomponentImpl.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleInjectorModule_ContributesDayDivider$training_programs_platform_digital_release;
import javax.inject.Provider;

class DayDividerProvider implements Provider {
    /**
     * Static and shared across instances, each write storing a sum modulo 128; starting from 1 and
     * 0, one get() sets guardB to 54, its create() sets guardB to 14, and get() then sets guardA
     * to 95.
     */
    private static int guardA = 1;
    private static int guardB;
    /**
     * Set once in the constructor and the only source of the factory's two arguments.
     */
    final DaggerAppComponent.SubcomponentImpl subcomponent;

    DayDividerProvider(DaggerAppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardA + 53;
        guardB = i1 % 128;
        int i2 = i1 % 2;
        RecommendedScheduleInjectorModule_ContributesDayDivider$training_programs_platform_digital_release.DayDividerSubcomponent.Factory factory = create();
        int i3 = guardB + 81;
        guardA = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public RecommendedScheduleInjectorModule_ContributesDayDivider$training_programs_platform_digital_release.DayDividerSubcomponent.Factory create() {
        int i = 2 % 2;
        // No caching: every call constructs a separate factory object.
        DaggerAppComponent.DayDividerSubcomponentFactory factory = new DaggerAppComponent.DayDividerSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.access$50700(subcomponent),
                DaggerAppComponent.SubcomponentImpl.accessParent(subcomponent));
        int i1 = guardA + 13;
        guardB = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }
}
