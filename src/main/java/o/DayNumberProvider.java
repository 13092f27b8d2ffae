/*
 * Supplies a DayNumberSubcomponent.Factory through the raw Provider interface, so get() yields it
 * typed as Object. get() defers to create(), which passes two values taken from the stored
 * SubcomponentImpl into a new DaggerAppComponent.DayNumberSubcomponentFactory.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleInjectorModule_ContributesDayNumber$training_programs_platform_digital_release;
import javax.inject.Provider;

class DayNumberProvider implements Provider {
    /**
     * Only read in this class, so it keeps its initial 1 and every sum starts from it, giving
     * guardB 54 in get(), 38 in create() and 120 at the end of get().
     */
    private static int guardA = 1;
    private static int guardB;
    /**
     * Fixed at construction; create() reads it on every call.
     */
    final DaggerAppComponent.SubcomponentImpl subcomponent;

    DayNumberProvider(DaggerAppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardA + 53;
        guardB = i1 % 128;
        int i2 = i1 % 2;
        RecommendedScheduleInjectorModule_ContributesDayNumber$training_programs_platform_digital_release.DayNumberSubcomponent.Factory factory = create();
        int i3 = guardA + 119;
        guardB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 43 / 0;
        }
        return factory;
    }

    public RecommendedScheduleInjectorModule_ContributesDayNumber$training_programs_platform_digital_release.DayNumberSubcomponent.Factory create() {
        int i = 2 % 2;
        // A new factory object per call; nothing is stored for reuse.
        DaggerAppComponent.DayNumberSubcomponentFactory factory = new DaggerAppComponent.DayNumberSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.access$50700(subcomponent),
                DaggerAppComponent.SubcomponentImpl.accessParent(subcomponent));
        int i1 = guardA + 37;
        guardB = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return factory;
    }
}
