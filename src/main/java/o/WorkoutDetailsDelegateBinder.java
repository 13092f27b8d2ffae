/*
 * Injects a WorkoutDetailsDelegate into a WorkoutDetailsFragment by writing its delegate field
 * directly, replacing any value set earlier.
 */
package o;

import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment;

public final class WorkoutDetailsDelegateBinder implements isVirtual<WorkoutDetailsFragment>
{
   public static void bindDelegate(final WorkoutDetailsFragment instance, final WorkoutDetailsDelegate delegate)
   {
      instance.delegate = delegate;
   }
}
