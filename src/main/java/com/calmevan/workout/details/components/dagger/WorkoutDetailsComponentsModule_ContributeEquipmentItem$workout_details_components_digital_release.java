/*
 * Declares one abstract binding method that takes the nested Subcomponent for EquipmentItem and is
 * declared to return a wildcard StringSerializer.Factory.
 */
package com.calmevan.workout.details.components.dagger;

import com.calmevan.workout.details.components.equipment.EquipmentItem;

import o.StringSerializer;

public abstract class WorkoutDetailsComponentsModule_ContributeEquipmentItem$workout_details_components_digital_release {

    abstract StringSerializer.Factory<?>
    bindInjectorFactory(
        Builder.Subcomponent builder
    );

    /**
     * Builder and its nested Subcomponent are both parameterised with EquipmentItem, so they stay
     * in step.
     */
    public interface Builder extends StringSerializer<EquipmentItem> {
        interface Subcomponent extends StringSerializer.Factory<EquipmentItem> { }
    }

}
