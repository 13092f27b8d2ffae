package o

import android.os.Bundle
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.socialshare.platform.digital.SocialShareInfo
import com.calmevan.socialshare.platform.digital.SocialShareParameter

class BoundViewModelArgs {
    companion object {
        /**
         * Create a Bundle with the SocialShareParameter for the class in [args].
         *
         * @param args The Bundle containing the Parcelable ClassDetailsParameter.
         * @return Bundle containing the Parcelable SocialShareParameter.
         */
        fun shareParameter(args: Bundle): Bundle {
            // Throws IllegalArgumentException when args has no "boundViewModelParameter" entry.
            val classParameter = requireNotNull(
                args.getParcelable<ClassDetailsParameter>("boundViewModelParameter")
            )
            val classInfo = SocialShareInfo.Class(
                classParameter.classId,
                classParameter.navigationTracker
            )
            // Set only when the class was reached from a WorkoutOfTheDay source; any other source
            // gives null.
            val workoutOfTheDaySourceId = (classParameter.navigationTracker.source as? NavigationSource.WorkoutOfTheDay)?.sourceId

            return SocialShareParameter(
                classInfo,
                workoutOfTheDaySourceId = workoutOfTheDaySourceId
            ).toBundle()
        }
    }
}
