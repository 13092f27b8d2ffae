/*
 * Ties the WorkoutCardView view, rather than a fragment, to a subcomponent, and declares an
 * abstract method taking its Builder.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.screen.workouts.WorkoutCardView;

import o.WebLoginMethodHandlerCompanion;

public abstract class WorkoutListFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release {

  public interface Subcomponent extends WebLoginMethodHandlerCompanion<WorkoutCardView> {
    interface Builder extends accessgetALLcp<WorkoutCardView> {}
  }

  /**
   * Returns the Builder as accessgetALLcp<?>.
   */
  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindWorkoutCardView(
      Subcomponent.Builder builder);
}
