/*
 * Supplies the completed-program card subcomponent factory for a completed programs component. get
 * selects a branch from the parity of a static counter and calls createApi on each branch.
 * createApi constructs a new AppComponent.CompletedProgramCardFactory from the root, outer, inner
 * and parent references of the outer component, then rewrites seed. Both static ints are shared by
 * every instance of the class.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.CompletedProgramsFragmentModule_ContributesCompletedProgramCard$training_programs_platform_digital_release;

import javax.inject.Provider;

class PositionTransportProvider implements Provider<CompletedProgramsFragmentModule_ContributesCompletedProgramCard$training_programs_platform_digital_release.CompletedProgramCardSubcomponent.Factory> {
    // counters for the opaque branches below
    private static int seed = 1;
    private static int counter = 0;
    /**
     * Completed programs component read for all four factory constructor arguments.
     */
    final AppComponent.CompletedProgramsComponent outer;

    PositionTransportProvider(AppComponent.CompletedProgramsComponent outer) {
        try {
            this.outer = outer;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // javax.inject.Provider
    public CompletedProgramsFragmentModule_ContributesCompletedProgramCard$training_programs_platform_digital_release.CompletedProgramCardSubcomponent.Factory get() {
        // From the start value counter 0 this gives 99, which is stored as seed; 99 is odd, so the
        // first branch runs.
        int i = counter + 99;
        seed = i % 128;
        CompletedProgramsFragmentModule_ContributesCompletedProgramCard$training_programs_platform_digital_release.CompletedProgramCardSubcomponent.Factory api;
        if (i % 2 != 0) {
            api = createApi();
        } else {
            api = createApi();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return api;
    }

    public CompletedProgramsFragmentModule_ContributesCompletedProgramCard$training_programs_platform_digital_release.CompletedProgramCardSubcomponent.Factory createApi() {
        // Declared before the try so the built factory is still in scope for the return after the
        // counter step.
        AppComponent.CompletedProgramCardFactory api;
        try {
            api = new AppComponent.CompletedProgramCardFactory(AppComponent.CompletedProgramsComponent.rootComponent(this.outer), AppComponent.CompletedProgramsComponent.outerComponent(this.outer), AppComponent.CompletedProgramsComponent.innerComponent(this.outer), AppComponent.CompletedProgramsComponent.parentComponent(this.outer));
        } catch (Exception e) {
            throw e;
        }
        // counter 0 plus 17 gives seed 17, overwriting the 99 that get stored just before.
        int i = counter + 17;
        seed = i % 128;
        int parity = i % 2;
        return api;
    }
}
