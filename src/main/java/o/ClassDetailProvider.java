/*
 * Supplies a ClassDetailSubcomponent.Factory through the raw javax.inject Provider interface, so
 * get() returns it typed as Object. get() only delegates to create(), which reads two values from
 * the SubcomponentImpl held since construction and wraps them in a new
 * DaggerAppComponent.ClassDetailSubcomponentFactory.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleInjectorModule_ContributesClassDetail$training_programs_platform_digital_release;
import javax.inject.Provider;

class ClassDetailProvider implements Provider {
    final DaggerAppComponent.SubcomponentImpl subcomponent;
    /**
     * Shared by every instance and reassigned a sum modulo 128, so each stays in 0..127; from the
     * initial values a first get() sets guardB to 124, create() then sets guardD to 69, and get()
     * finally sets guardB to 38.
     */
    private static int guardB;
    private static int guardD = 1;

    ClassDetailProvider(DaggerAppComponent.SubcomponentImpl subcomponent) {
        super();
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardD + 123;
        guardB = i1 % 128;
        int i2 = i1 % 2;
        RecommendedScheduleInjectorModule_ContributesClassDetail$training_programs_platform_digital_release.ClassDetailSubcomponent.Factory factory = create();
        int i3 = guardD + 97;
        guardB = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public RecommendedScheduleInjectorModule_ContributesClassDetail$training_programs_platform_digital_release.ClassDetailSubcomponent.Factory create() {
        int i = 2 % 2;
        // Built anew on each call with nothing cached, so two get() calls never return the same
        // object.
        DaggerAppComponent.ClassDetailSubcomponentFactory factory = new DaggerAppComponent.ClassDetailSubcomponentFactory(DaggerAppComponent.SubcomponentImpl.access$50700(subcomponent),
                DaggerAppComponent.SubcomponentImpl.accessParent(subcomponent));
        int i1 = guardB + 73;
        guardD = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 15 / 0;
        }
        return factory;
    }
}
