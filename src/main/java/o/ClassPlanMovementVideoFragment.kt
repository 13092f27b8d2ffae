/*
 * Builds a fullscreen video player fragment that carries a class plan movement video parameter
 * made from a URL, pose type and trainer name.
 */
package o

import com.calmevan.classdetails.digital.classplan.video.ClassPlanMovementVideoParameter
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment
import common.withParameter

class ClassPlanMovementVideoFragment : FullscreenVideoPlayerFragment() {
  companion object {
    fun newInstance(url: String, poseType: String, trainerName: String): FullscreenVideoPlayerFragment {
      // The parameter takes trainer name first, then URL, then pose type, unlike this method's
      // argument order.
      return FullscreenVideoPlayerFragment().withParameter(ClassPlanMovementVideoParameter(trainerName, url, poseType))
    }
  }
}
