/*
 * Supplies a program-onboarding-fragment subcomponent factory, built by create from the owner's
 * root component and host subcomponent on each get. Static counters shared by all instances are
 * updated in both methods and held in 0..127 by the modulo.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributeProgramOnboardingFragment$training_programs_platform_digital_release;

import javax.inject.Provider;

class PushQueueProvider implements Provider {
    // Rolling counters; their parities are computed but never acted on here.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Host subcomponent used for the factory's constructor arguments.
     */
    final AppComponent.HostSubcomponentImpl owner;

    PushQueueProvider(AppComponent.HostSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // First call: 0 + 49 sets primaryCounter to 49.
        int i = secondaryCounter + 49;
        primaryCounter = i % 128;
        int parity = i % 2;
        TrainingProgramsInjectorsModule_ContributeProgramOnboardingFragment$training_programs_platform_digital_release.Subcomponent.Factory factory = this.create();
        // create has set secondaryCounter to 49 + 43 = 92. j = 49 + 41 = 90 then replaces it, so
        // only 90 remains after get.
        int j = primaryCounter + 41;
        secondaryCounter = j % 128;
        int parityAfter = j % 2;
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributeProgramOnboardingFragment$training_programs_platform_digital_release.Subcomponent.Factory create() {
        // A fresh factory is returned each time.
        AppComponent.ProgramOnboardingFragmentSubcomponentFactory factory = new AppComponent.ProgramOnboardingFragmentSubcomponentFactory(AppComponent.HostSubcomponentImpl.getRootComponent(this.owner), AppComponent.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = primaryCounter + 43;
        secondaryCounter = i % 128;
        int parity = i % 2;
        return factory;
    }
}
