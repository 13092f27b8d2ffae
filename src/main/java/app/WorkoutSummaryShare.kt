/*
 * Turns a workout summary's argument bundle into a social share bundle. It reads the
 * WorkoutDetailsParameter stored under boundViewModelParameter and wraps its workoutId in
 * SocialShareInfo.Workout and SocialShareParameter.
 */
package app

import android.os.Bundle
import common.toBundle
import com.calmevan.profile.post.workout.summary.WorkoutDetailsParameter
import com.calmevan.socialshare.platform.digital.SocialShareInfo
import com.calmevan.socialshare.platform.digital.SocialShareParameter
import common.toBundle

class WorkoutSummaryShare {
    companion object {
        /**
         * If the parcelable is missing, requireNotNull throws IllegalArgumentException.
         */
        fun extract(parameters: Bundle): Bundle =
            SocialShareInfo.Workout(
                requireNotNull(
                    parameters.getParcelable<WorkoutDetailsParameter>("boundViewModelParameter"),
                ).workoutId,
            ).let { socialShareInfo ->
                SocialShareParameter(socialShareInfo)
            }.toBundle()
    }
}
