/*
 * Reads a workout details parameter from a bundle and rewraps its workout id as social share info
 * in a new bundle.
 */
package common

import android.os.Bundle
import com.calmevan.profile.post.workout.summary.WorkoutDetailsParameter
import com.calmevan.socialshare.platform.digital.SocialShareInfo
import com.calmevan.socialshare.platform.digital.SocialShareParameter

class WorkoutShareBundleFactory {
    companion object {

        // Turns the workout details arguments into the arguments of the social share screen.
        fun buildShareBundle(arguments: Bundle): Bundle {
             // requireNotNull throws IllegalArgumentException when no parcelable of that type is
             // stored under "boundViewModelParameter"; only workoutId is carried into the share
             // info.
             return requireNotNull(arguments
                 .getParcelable<WorkoutDetailsParameter>("boundViewModelParameter"))
                 .run { SocialShareInfo.Workout(workoutId) }
                 .run { SocialShareParameter(this) }
                 .toBundle()
        }
    }
}
