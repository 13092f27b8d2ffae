/*
 * Supplies a program-description subcomponent factory, built by create from the owner's root
 * component and host subcomponent on each get. Both methods rewrite a pair of static counters
 * shared by all instances, each reduced modulo 128. create runs between the two counter steps in
 * get, so its write to primaryCounter is the value get then reads.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesProgramDescription$training_programs_platform_digital_release;

import javax.inject.Provider;

class KeyShortcutEventProvider implements Provider {
    // Rolling counters; some parities lead into a branch that throws.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Host subcomponent whose root and host references go into each factory.
     */
    final AppComponent.HostSubcomponentImpl owner;

    KeyShortcutEventProvider(AppComponent.HostSubcomponentImpl owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        // First call: 0 + 29 is 29, odd, so the else branch builds the factory.
        int i = secondaryCounter + 29;
        primaryCounter = i % 128;
        TrainingProgramsInjectorsModule_ContributesProgramDescription$training_programs_platform_digital_release.Subcomponent.Factory factory;
        if (i % 2 == 0) {
            factory = this.create();
            int trap = 70 / 0;
        } else {
            factory = this.create();
        }
        // create has just set primaryCounter to 0 + 45 = 45, overwriting the 29 from above, so j
        // is 150 and secondaryCounter becomes 22.
        int j = primaryCounter + 105;
        secondaryCounter = j % 128;
        int parity = j % 2;
        return factory;
    }

    public TrainingProgramsInjectorsModule_ContributesProgramDescription$training_programs_platform_digital_release.Subcomponent.Factory create() {
        // A separate factory is allocated on every call.
        AppComponent.ProgramDescriptionSubcomponentFactory factory = new AppComponent.ProgramDescriptionSubcomponentFactory(AppComponent.HostSubcomponentImpl.getRootComponent(this.owner), AppComponent.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = secondaryCounter + 45;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
