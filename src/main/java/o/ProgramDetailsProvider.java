/*
 * Supplies the factory for the unjoined-program-details subcomponent, constructing a new
 * AppComponent.ProgramDetailsRequest from the owner's root component and host subcomponent in
 * create. get writes primaryCounter twice around the create call, and create writes
 * secondaryCounter. The fields are static, so all instances share them, and each value stays in
 * 0..127.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributeUnjoinedProgramDetailsFragment$training_programs_platform_digital_release;

import javax.inject.Provider;

class ProgramDetailsProvider implements Provider {
    // Rolling counters; some parities lead into a branch that throws.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Owner supplying the root component and host subcomponent references.
     */
    final AppComponent.HostSubcomponentImpl owner;

    ProgramDetailsProvider(AppComponent.HostSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // First call: 0 + 65 sets primaryCounter to 65, which create then reads.
        int i = secondaryCounter + 65;
        primaryCounter = i % 128;
        int parity = i % 2;
        TrainingProgramsInjectorsModule_ContributeUnjoinedProgramDetailsFragment$training_programs_platform_digital_release.Subcomponent.Factory factory = this.create();
        // create has set secondaryCounter to (65 + 91) % 128 = 28, so j is 53 and primaryCounter
        // is overwritten with 53.
        int j = secondaryCounter + 25;
        primaryCounter = j % 128;
        int parityAfter = j % 2;
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributeUnjoinedProgramDetailsFragment$training_programs_platform_digital_release.Subcomponent.Factory create() {
        // Every call builds its own factory object.
        AppComponent.ProgramDetailsRequest factory = new AppComponent.ProgramDetailsRequest(AppComponent.HostSubcomponentImpl.getRootComponent(this.owner), AppComponent.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = primaryCounter + 91;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return factory;
    }
}
