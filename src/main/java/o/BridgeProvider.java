/*
 * Supplies EquipmentItemSubcomponent factories, built as InjectionGraph.BridgeHolder from the
 * owner's graph and component. get() steps the shared static counters around createBridge() and
 * returns the factory only when seed + 67 is even; otherwise calling hashCode() on null throws
 * NullPointerException.
 */
package o;

import com.calmevan.workout.details.components.dagger.WorkoutDetailsComponentsModule_ContributeEquipmentItem$workout_details_components_digital_release;

import javax.inject.Provider;

class BridgeProvider implements Provider {
    // Counters stepped on every call; their parity decides the deliberate throws below.
    private static int seed = 1;
    private static int slot;
    final InjectionGraph.ScreenComponent owner;

    BridgeProvider(InjectionGraph.ScreenComponent component) {
        this.owner = component;
    }

    public WorkoutDetailsComponentsModule_ContributeEquipmentItem$workout_details_components_digital_release.EquipmentItemSubcomponent.Factory createBridge() {
        WorkoutDetailsComponentsModule_ContributeEquipmentItem$workout_details_components_digital_release.EquipmentItemSubcomponent.Factory factory = new InjectionGraph.BridgeHolder(InjectionGraph.ScreenComponent.graphOf(this.owner), InjectionGraph.ScreenComponent.componentOf(this.owner));
        // Only slot changes here; createBridge() has no parity check of its own.
        slot = (seed + 75) % 128;
        int i = seed + 75;
        return factory;
    }

    @Override
    public Object get() {
        seed = (slot + 33) % 128;
        int i = slot + 33;
        WorkoutDetailsComponentsModule_ContributeEquipmentItem$workout_details_components_digital_release.EquipmentItemSubcomponent.Factory createBridge = createBridge();
        slot = (seed + 67) % 128;
        // The double negation reduces to an evenness test: on the first call seed is 33, and 33 +
        // 67 = 100, so the factory is returned.
        if (!(!((seed + 67) % 2 == 0))) {
            return createBridge;
        }
        ((Object) null).hashCode();
        return createBridge;
    }
}
