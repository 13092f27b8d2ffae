/*
 * Forwards each sensor angle to OrientationController, storing it in lastOrientation and calling
 * handleAngle, but only while the controller's activity is neither finishing nor destroyed.
 */
package o

import android.view.OrientationEventListener
import androidx.fragment.app.FragmentActivity

class OrientationListener internal constructor(
    private val controller: OrientationController,
    activity: FragmentActivity
) : OrientationEventListener(activity) {

    override fun onOrientationChanged(angle: Int) {
        if (!controller.activity.isFinishing && !controller.activity.isDestroyed) {
            controller.lastOrientation = angle
            controller.handleAngle(angle)
        }
    }
}
