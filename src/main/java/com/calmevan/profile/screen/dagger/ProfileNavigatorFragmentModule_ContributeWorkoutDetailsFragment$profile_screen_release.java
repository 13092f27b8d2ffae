/*
 * Ties WorkoutDetailsFragment to a subcomponent and declares an abstract method accepting that
 * subcomponent's Builder.
 */
package com.calmevan.profile.screen.dagger;

import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class
    ProfileNavigatorFragmentModule_ContributeWorkoutDetailsFragment$profile_screen_release {

  public interface Subcomponent extends WebLoginMethodHandlerCompanion<WorkoutDetailsFragment> {
    /**
     * The unqualified accessgetALLcp resolves to the member type inherited from
     * WebLoginMethodHandlerCompanion, typed to the same fragment.
     */
    interface Builder extends accessgetALLcp<WorkoutDetailsFragment> {}
  }

  abstract WebLoginMethodHandlerCompanion.accessgetALLcp<?> bindWorkoutDetailsFragment(
      Subcomponent.Builder builder);
}
