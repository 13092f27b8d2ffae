/*
 * Declares how a class-plan movement video screen gets its fullscreen player fragment and player
 * delegate. Implementations build both from their hosts. The companion holds shared helpers: one
 * recovers the host's parcelled video parameter, and one makes a screen controller for an
 * activity.
 */
package com.calmevan.classdetails.digital.classplan.video

import androidx.fragment.app.FragmentActivity
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment
import shared.ClassPlanMovementVideoDelegate
import shared.ClassPlanMovementVideoFragment
import shared.FullscreenVideoPlayerDelegate
import shared.ScreenController
import shared.ScreenOptions

public interface ClassPlanMovementVideoFragmentModule {
    public fun createPlayerFragment(host: ClassPlanMovementVideoFragment): FullscreenVideoPlayerFragment

    public companion object {
        /**
         * Reads the parameter stored under the "boundViewModelParameter" key. It throws with the
         * whole argument bundle in the message when the arguments are null or the key holds
         * nothing.
         */
        public fun getParameter(host: ClassPlanMovementVideoFragment): ClassPlanMovementVideoParameter {
            val argument = host.arguments?.getParcelable<ClassPlanMovementVideoParameter>("boundViewModelParameter")
            return argument ?: throw IllegalArgumentException("invalid arguments: ${host.arguments}")
        }

        public fun createInstrumentData(activity: FragmentActivity): ScreenController {
            return object : ScreenController(activity) {
                // Always enables the options, whatever flags are passed in.
                override fun configure(component1: ScreenOptions, component2: Boolean, component3: Boolean) {
                    component1.setEnabled(true)
                }
            }
        }
    }

    public fun createPlayerDelegate(host: ClassPlanMovementVideoDelegate): FullscreenVideoPlayerDelegate
}
