/*
 * Connects the BrileTor subcomponent factory to the raw javax.inject.Provider contract. get()
 * calls createGroups() once and returns that result, so each request gets its own
 * ComponentGraph.BrileTorFactory rather than a shared instance. createGroups() can be called
 * directly to receive the factory under its Subcomponent.Factory type.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesBrileTor$training_programs_platform_digital_release;

import javax.inject.Provider;

/**
 * Supplies a new BrileTorFactory per get(), taking both root and host components from the same
 * owner.
 */
class GroupsProvider implements Provider {
    private static int seed;
    private static int counter = 1;
    /**
     * Set only by the constructor; getRootComponent and getHostComponent are both called on this
     * value each time a factory is made.
     */
    final ComponentGraph.HostComponent owner;

    GroupsProvider(ComponentGraph.HostComponent hostComponent) {
        try {
            this.owner = hostComponent;
        } catch (Exception e) {
            throw e;
        }
    }

    public TrainingProgramsInjectorsModule_ContributesBrileTor$training_programs_platform_digital_release.Subcomponent.Factory createGroups() {
        ComponentGraph.BrileTorFactory factory = new ComponentGraph.BrileTorFactory(ComponentGraph.HostComponent.getRootComponent(this.owner),
                ComponentGraph.HostComponent.getHostComponent(this.owner));
        int i = counter + 29;
        seed = i % 128;
        int i1 = i % 2;
        return factory;
    }

    /**
     * Callers must cast the Object result to the BrileTor Subcomponent.Factory type.
     */
    @Override
    public Object get() {
        int i = seed + 71;
        counter = i % 128;
        int i1 = i % 2;
        TrainingProgramsInjectorsModule_ContributesBrileTor$training_programs_platform_digital_release.Subcomponent.Factory createGroups = createGroups();
        int i2 = counter + 73;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return createGroups;
    }
}
