/*
 * Supplies an in-progress-program-fragment subcomponent factory, built by create from the owner's
 * root component and host subcomponent. get reads and writes one static counter and create writes
 * the other, so every instance of the class shares and advances the same pair, always within
 * 0..127.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributeInProgressProgramFragment$training_programs_platform_digital_release;

import javax.inject.Provider;

class ImageViewProvider implements Provider {
    // Rolling counters; some parities lead into a branch that throws.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Owner from which the root component and host subcomponent are taken.
     */
    final AppComponent.HostSubcomponentImpl owner;

    ImageViewProvider(AppComponent.HostSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // Starting at primaryCounter 1, i is 54, so the first call takes the even branch.
        int i = primaryCounter + 53;
        secondaryCounter = i % 128;
        TrainingProgramsInjectorsModule_ContributeInProgressProgramFragment$training_programs_platform_digital_release.Subcomponent.Factory factory;
        if (i % 2 == 0) {
            factory = this.create();
        } else {
            factory = this.create();
            int trap = ((Object[]) null).length;
        }
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributeInProgressProgramFragment$training_programs_platform_digital_release.Subcomponent.Factory create() {
        // A new factory object results from every call.
        AppComponent.InProgressProgramFragmentSubcomponentFactory factory = new AppComponent.InProgressProgramFragmentSubcomponentFactory(AppComponent.HostSubcomponentImpl.getRootComponent(this.owner), AppComponent.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        // Continuing the first call, secondaryCounter 54 plus 109 is 163, which wraps to
        // primaryCounter 35.
        int i = secondaryCounter + 109;
        primaryCounter = i % 128;
        int parity = i % 2;
        return factory;
    }
}
