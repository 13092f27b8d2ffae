/*
 * Supplies EquipmentListSubcomponent factories: get() calls createScroll(), which builds the
 * factory from the owning screen component's graph and component, and returns it unchanged.
 */
package o;

import com.calmevan.workout.details.components.dagger.WorkoutDetailsComponentsModule_ContributeEquipmentList$workout_details_components_digital_release;

import javax.inject.Provider;

class EquipmentListSubcomponentProvider implements Provider {
    /**
     * These static counters are shared by every instance. get() and createScroll() step them
     * modulo 128, but no branch here reads them, so they never affect the returned factory.
     */
    private static int seed = 1;
    private static int slot;
    final InjectionGraph.ScreenComponent owner;

    EquipmentListSubcomponentProvider(InjectionGraph.ScreenComponent component) {
        this.owner = component;
    }

    public WorkoutDetailsComponentsModule_ContributeEquipmentList$workout_details_components_digital_release.EquipmentListSubcomponent.Factory createScroll() {
        WorkoutDetailsComponentsModule_ContributeEquipmentList$workout_details_components_digital_release.EquipmentListSubcomponent.Factory factory = new InjectionGraph.EquipmentListSubcomponentFactory(InjectionGraph.ScreenComponent.graphOf(this.owner), InjectionGraph.ScreenComponent.componentOf(this.owner));
        // Overwrites the slot set at the top of get(): on the first call slot goes to 48 and then
        // to 124, and seed becomes (124 + 49) % 128 = 45.
        slot = (seed + 123) % 128;
        int i = seed + 123;
        return factory;
    }

    @Override
    public Object get() {
        slot = (seed + 47) % 128;
        int i = seed + 47;
        WorkoutDetailsComponentsModule_ContributeEquipmentList$workout_details_components_digital_release.EquipmentListSubcomponent.Factory createScroll = createScroll();
        seed = (slot + 49) % 128;
        int i2 = slot + 49;
        return createScroll;
    }
}
