/*
 * Builds the week-ahead fragment subcomponent factory, a ComponentGraph.WeekAheadFragmentFactory,
 * whenever the raw Provider's get() is invoked. get() routes through createFocus(), which draws
 * the root and host components from the owner stored by the constructor and constructs a fresh
 * factory around them. Nothing is cached between calls.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule_ContributeWeekAheadFragment$training_programs_platform_digital_release;

import javax.inject.Provider;

class FocusProvider implements Provider {
    private static int seed;
    private static int counter = 1;
    final ComponentGraph.HostComponent owner;

    FocusProvider(ComponentGraph.HostComponent hostComponent) {
        try {
            this.owner = hostComponent;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The first constructor argument is the owner's root component and the second its host
     * component; both come from static HostComponent methods that take owner as their argument.
     */
    public TrainingProgramsInjectorsModule_ContributeWeekAheadFragment$training_programs_platform_digital_release.Subcomponent.Factory createFocus() {
        ComponentGraph.WeekAheadFragmentFactory factory = new ComponentGraph.WeekAheadFragmentFactory(ComponentGraph.HostComponent.getRootComponent(this.owner),
                ComponentGraph.HostComponent.getHostComponent(this.owner));
        int i = seed + 77;
        counter = i % 128;
        int i1 = i % 2;
        return factory;
    }

    /**
     * Declared to return Object because Provider is used without a type argument.
     */
    @Override
    public Object get() {
        TrainingProgramsInjectorsModule_ContributeWeekAheadFragment$training_programs_platform_digital_release.Subcomponent.Factory createFocus;
        int i = seed + 83;
        counter = i % 128;
        if (i % 2 != 0) {
            createFocus = createFocus();
        } else {
            createFocus = createFocus();
            int i1 = 51 / 0;
        }
        return createFocus;
    }
}
