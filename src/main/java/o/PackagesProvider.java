/*
 * Serves the program metadata view subcomponent factory: each get() returns a newly made
 * ComponentGraph.ProgramMetadataViewFactory. get() delegates to createPackages(), which fetches
 * the root component and host component for the owner through HostComponent's static accessors and
 * gives both to the factory constructor. The owner is fixed at construction, so repeated calls
 * produce separate factories over the same components.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesProgramMetadataView$training_programs_platform_digital_release;

import javax.inject.Provider;

class PackagesProvider implements Provider {
    private static int seed;
    private static int counter = 1;
    final ComponentGraph.HostComponent owner;

    PackagesProvider(ComponentGraph.HostComponent hostComponent) {
        this.owner = hostComponent;
    }

    public TrainingProgramsInjectorsModule_ContributesProgramMetadataView$training_programs_platform_digital_release.Subcomponent.Factory createPackages() {
        ComponentGraph.ProgramMetadataViewFactory factory = new ComponentGraph.ProgramMetadataViewFactory(ComponentGraph.HostComponent.getRootComponent(this.owner),
                ComponentGraph.HostComponent.getHostComponent(this.owner));
        int i = seed + 43;
        counter = i % 128;
        if (i % 2 == 0) {
            int i1 = 15 / 0;
        }
        return factory;
    }

    /**
     * Result is typed Object because Provider is implemented without a type argument.
     */
    @Override
    public Object get() {
        int i = counter + 7;
        seed = i % 128;
        int i1 = i % 2;
        TrainingProgramsInjectorsModule_ContributesProgramMetadataView$training_programs_platform_digital_release.Subcomponent.Factory createPackages = createPackages();
        int i2 = seed + 125;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return createPackages;
    }
}
