/*
 * Finds the onboarding video container in the injected activity's view hierarchy and returns null
 * when it is absent.
 */
package o

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

class VideoContainerProvider @Injectable constructor(private val activity: FragmentActivity) {
    fun getVideoContainer(): ViewGroup? =
        activity.findViewById(R.id.onboarding_fragment_video)
}
