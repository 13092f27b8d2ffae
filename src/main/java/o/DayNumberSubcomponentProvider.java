/*
 * Supplies a new day-number subcomponent factory per get call, assembled in create from the
 * owner's root component and host subcomponent. The two static counters are shared by all
 * instances and advanced in both methods, with the modulo keeping them in 0..127.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleInjectorModule_ContributesDayNumber$training_programs_platform_digital_release;

import javax.inject.Provider;

class DayNumberSubcomponentProvider implements Provider {
    // Rolling counters; some parities lead into a branch that throws.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Source of the root component and host subcomponent passed to each new factory.
     */
    final AppComponent.HostSubcomponentImpl owner;

    DayNumberSubcomponentProvider(AppComponent.HostSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // From the initial primaryCounter of 1 this gives 58, which is even, so the first call
        // takes the else branch.
        int i = primaryCounter + 57;
        secondaryCounter = i % 128;
        RecommendedScheduleInjectorModule_ContributesDayNumber$training_programs_platform_digital_release.Subcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = this.create();
            int trap = 48 / 0;
        } else {
            factory = this.create();
        }
        return factory;
    }

    public RecommendedScheduleInjectorModule_ContributesDayNumber$training_programs_platform_digital_release.Subcomponent.Factory create() {
        // A fresh factory is built on every call rather than reused.
        AppComponent.DayNumberSubcomponentFactory factory = new AppComponent.DayNumberSubcomponentFactory(AppComponent.HostSubcomponentImpl.getRootComponent(this.owner), AppComponent.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        // Continuing the first call, secondaryCounter is 58, so i is 113 and primaryCounter
        // becomes 113.
        int i = secondaryCounter + 55;
        primaryCounter = i % 128;
        int parity = i % 2;
        return factory;
    }
}
