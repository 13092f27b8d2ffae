/*
 * Declares an empty final class with no members.
 */
package o;

public final class WorkoutListFragmentModule_ContributesWorkoutCardViewMobileprofile_screen_release {
}
