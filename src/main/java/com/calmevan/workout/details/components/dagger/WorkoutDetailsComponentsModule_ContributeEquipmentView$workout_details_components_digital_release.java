/*
 * Declares one abstract binding method that takes the nested Subcomponent for EquipmentView and is
 * declared to return a wildcard StringSerializer.Factory.
 */
package com.calmevan.workout.details.components.dagger;

import com.calmevan.workout.details.components.equipment.EquipmentView;

import o.StringSerializer;

public abstract class WorkoutDetailsComponentsModule_ContributeEquipmentView$workout_details_components_digital_release {

    abstract StringSerializer.Factory<?>
    bindInjectorFactory(
        Builder.Subcomponent builder
    );

    /**
     * Builder and its nested Subcomponent are both parameterised with EquipmentView, so they stay
     * in step.
     */
    public interface Builder extends StringSerializer<EquipmentView> {
        interface Subcomponent extends StringSerializer.Factory<EquipmentView> { }
    }

}
