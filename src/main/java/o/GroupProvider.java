/*
 * Exposes the BrileTor summary subcomponent factory through the raw javax.inject.Provider
 * interface. get() obtains the factory from createGroup(), which can also be called directly when
 * the typed Factory result is wanted instead of Object. The owner is final and set only in the
 * constructor, so every factory from one GroupProvider is built against the same HostComponent.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesBrileTorSummary$training_programs_platform_digital_release;

import javax.inject.Provider;

/**
 * Supplies a new BrileTorSummaryFactory per get(), built from the owner's root and host
 * components.
 */
class GroupProvider implements Provider {
    private static int seed;
    private static int counter = 1;
    final ComponentGraph.HostComponent owner;

    GroupProvider(ComponentGraph.HostComponent hostComponent) {
        this.owner = hostComponent;
    }

    /**
     * Passes the root component first and the host component second, both looked up from owner
     * through HostComponent's static accessors.
     */
    public TrainingProgramsInjectorsModule_ContributesBrileTorSummary$training_programs_platform_digital_release.Subcomponent.Factory createGroup() {
        ComponentGraph.BrileTorSummaryFactory factory = new ComponentGraph.BrileTorSummaryFactory(ComponentGraph.HostComponent.getRootComponent(this.owner),
                ComponentGraph.HostComponent.getHostComponent(this.owner));
        int i = seed + 81;
        counter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    /**
     * Returns the same object createGroup() built, widened to Object.
     */
    @Override
    public Object get() {
        int i = counter + 39;
        seed = i % 128;
        int i1 = i % 2;
        TrainingProgramsInjectorsModule_ContributesBrileTorSummary$training_programs_platform_digital_release.Subcomponent.Factory createGroup = createGroup();
        int i2 = counter + 93;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return createGroup;
    }
}
