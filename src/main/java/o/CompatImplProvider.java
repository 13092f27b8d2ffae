/*
 * Each get() call produces a ComponentGraph.EquipmentListFactory, exposed as the equipment list
 * subcomponent factory. get() obtains it from createImpl(), which constructs a new factory from
 * the root component and host component that HostComponent's static accessors return for the owner
 * passed to the constructor.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesEquipmentList$training_programs_platform_digital_release;

import javax.inject.Provider;

class CompatImplProvider implements Provider {
    private static int seed;
    private static int counter = 1;
    /**
     * Final reference fixed at construction; every factory made here shares this owner, so all of
     * them are built against the same root and host components.
     */
    final ComponentGraph.HostComponent owner;

    CompatImplProvider(ComponentGraph.HostComponent hostComponent) {
        this.owner = hostComponent;
    }

    /**
     * Implements the raw Provider, so the result comes back as Object; no factory is kept between
     * calls.
     */
    @Override
    public Object get() {
        int i = counter + 67;
        seed = i % 128;
        TrainingProgramsInjectorsModule_ContributesEquipmentList$training_programs_platform_digital_release.Subcomponent.Factory createImpl;
        if (i % 2 == 0) {
            createImpl = createImpl();
        } else {
            createImpl = createImpl();
            int i1 = 41 / 0;
        }
        return createImpl;
    }

    public TrainingProgramsInjectorsModule_ContributesEquipmentList$training_programs_platform_digital_release.Subcomponent.Factory createImpl() {
        ComponentGraph.EquipmentListFactory factory = new ComponentGraph.EquipmentListFactory(ComponentGraph.HostComponent.getRootComponent(this.owner),
                ComponentGraph.HostComponent.getHostComponent(this.owner));
        int i = seed + 59;
        counter = i % 128;
        int i1 = i % 2;
        return factory;
    }
}
