/*
 * Supplies a programs-fragment subcomponent factory, built anew by create from the owner's root
 * component and host subcomponent for every get call. get sets primaryCounter from
 * secondaryCounter, and create sets secondaryCounter from primaryCounter. Both fields are static
 * and shared across all instances, and the modulo holds each in 0..127.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributeProgramsFragment$training_programs_platform_digital_release;

import javax.inject.Provider;

class NotificationChannelsProvider implements Provider {
    // Rolling counters; some parities lead into a branch that throws.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Owner providing the root component and host subcomponent for each factory.
     */
    final AppComponent.HostSubcomponentImpl owner;

    NotificationChannelsProvider(AppComponent.HostSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // From secondaryCounter 0 this is 11, odd, so the first call uses the else branch.
        int i = secondaryCounter + 11;
        primaryCounter = i % 128;
        TrainingProgramsInjectorsModule_ContributeProgramsFragment$training_programs_platform_digital_release.Subcomponent.Factory factory;
        if (i % 2 == 0) {
            factory = this.create();
            ((Object) null).hashCode();
        } else {
            factory = this.create();
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributeProgramsFragment$training_programs_platform_digital_release.Subcomponent.Factory create() {
        // Each call yields a new factory instance.
        AppComponent.ProgramsFragmentSubcomponentFactory factory = new AppComponent.ProgramsFragmentSubcomponentFactory(AppComponent.HostSubcomponentImpl.getRootComponent(this.owner), AppComponent.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        // First call: primaryCounter is 11 from get, so i is 116 and secondaryCounter becomes 116.
        int i = primaryCounter + 105;
        secondaryCounter = i % 128;
        int parity = i % 2;
        return factory;
    }
}
