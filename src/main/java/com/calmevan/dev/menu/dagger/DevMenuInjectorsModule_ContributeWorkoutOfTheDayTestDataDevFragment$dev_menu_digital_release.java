/*
 * Holds only declarations, with no method bodies: an abstract bindFactory takes the nested
 * Injector.Factory and yields a wildcard StringSerializer.values, with both interfaces
 * parameterized on WorkoutOfTheDayTestDataDevFragment.
 */
package com.calmevan.dev.menu.dagger;

import com.calmevan.dev.menu.digital.workoutoftheday.WorkoutOfTheDayTestDataDevFragment;

import o.StringSerializer;

public abstract class DevMenuInjectorsModule_ContributeWorkoutOfTheDayTestDataDevFragment$dev_menu_digital_release {
  abstract StringSerializer.values<?> bindFactory(Injector.Factory factory);

  public interface Injector extends StringSerializer<WorkoutOfTheDayTestDataDevFragment> {
    interface Factory extends StringSerializer.values<WorkoutOfTheDayTestDataDevFragment> {
    }
  }
}
