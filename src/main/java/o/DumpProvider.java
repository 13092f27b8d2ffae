/*
 * Produces ComponentGraph.ProgramClassCardFactory instances as the program class card subcomponent
 * factory. get() calls createDump() and returns its result. createDump() asks HostComponent for
 * the owner's root component and host component and hands them, in that order, to the factory
 * constructor. A new factory is made on every call.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributesProgramClassCard$training_programs_platform_digital_release;

import javax.inject.Provider;

class DumpProvider implements Provider {
    private static int seed;
    private static int counter = 1;
    /**
     * The HostComponent given to the constructor; it is the only input to each factory built here.
     */
    final ComponentGraph.HostComponent owner;

    DumpProvider(ComponentGraph.HostComponent hostComponent) {
        this.owner = hostComponent;
    }

    @Override
    public Object get() {
        TrainingProgramsInjectorsModule_ContributesProgramClassCard$training_programs_platform_digital_release.Subcomponent.Factory createDump;
        int i = seed + 27;
        counter = i % 128;
        if (i % 2 != 0) {
            createDump = createDump();
        } else {
            createDump = createDump();
            int length = ((Object[]) null).length;
        }
        int i1 = counter + 65;
        seed = i1 % 128;
        int i2 = i1 % 2;
        return createDump;
    }

    /**
     * Typed counterpart of get(): callers that hold a DumpProvider can use it to skip the cast
     * from Object.
     */
    public TrainingProgramsInjectorsModule_ContributesProgramClassCard$training_programs_platform_digital_release.Subcomponent.Factory createDump() {
        ComponentGraph.ProgramClassCardFactory factory = new ComponentGraph.ProgramClassCardFactory(ComponentGraph.HostComponent.getRootComponent(this.owner),
                ComponentGraph.HostComponent.getHostComponent(this.owner));
        int i = counter + 89;
        seed = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
