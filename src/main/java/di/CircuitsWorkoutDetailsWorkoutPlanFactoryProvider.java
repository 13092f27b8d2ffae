/*
 * Creates a circuits workout-details workout-plan subcomponent factory on each get, passing it the
 * root component and host subcomponent taken from owner. get delegates to createFactory, and both
 * update static counters shared by every instance.
 */
package di;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributeCircuitsWorkoutDetailsWorkoutPlan$circuits_platform_digital_release;

import javax.inject.Provider;

class CircuitsWorkoutDetailsWorkoutPlanFactoryProvider implements Provider {
    // Branch counters; some parities take a path that deliberately throws.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Host subcomponent that supplies both constructor arguments for each new factory.
     */
    final ComponentGraph.HostSubcomponentImpl owner;

    CircuitsWorkoutDetailsWorkoutPlanFactoryProvider(ComponentGraph.HostSubcomponentImpl hostSubcomponent) {
        this.owner = hostSubcomponent;
    }

    @Override
    public Object get() {
        // branchSeed is never written in this class, so it stays 1. i is 34 here and 86 in
        // createFactory. Both are even, so neither division by zero runs, and branchState ends at
        // 86 after each call.
        int i = branchSeed + 33;
        branchState = i % 128;
        CircuitsInjectorsModule_ContributeCircuitsWorkoutDetailsWorkoutPlan$circuits_platform_digital_release.CircuitsWorkoutDetailsWorkoutPlanSubcomponent.Factory factory = createFactory();
        if (i % 2 != 0) {
            int trap = 27 / 0;
        }
        return factory;
    }

    public CircuitsInjectorsModule_ContributeCircuitsWorkoutDetailsWorkoutPlan$circuits_platform_digital_release.CircuitsWorkoutDetailsWorkoutPlanSubcomponent.Factory createFactory() {
        ComponentGraph.CircuitsWorkoutDetailsWorkoutPlanSubcomponentFactory factory = new ComponentGraph.CircuitsWorkoutDetailsWorkoutPlanSubcomponentFactory(ComponentGraph.HostSubcomponentImpl.getRootComponent(this.owner), ComponentGraph.HostSubcomponentImpl.getHostSubcomponent(this.owner));
        int i = branchSeed + 85;
        branchState = i % 128;
        if (i % 2 != 0) {
            int trap = 86 / 0;
        }
        return factory;
    }
}
