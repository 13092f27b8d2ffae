/*
 * Declares how the movement video screen gets its calendar grid from a decoder factory, its
 * fullscreen player fragment for a container fragment, and profile info from a user profile; the
 * companion pulls the screen's parcelable parameter out of the container's arguments.
 */
package com.calmevan.circuits.videoplayer

import app.CalendarGridView
import app.CircuitsMovementVideoFragment
import app.DecoderFactory
import app.ProfileInfo
import app.UserProfile
import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment

public interface CircuitsMovementVideoModule {

    public fun createGridView(decoderFactory: DecoderFactory): CalendarGridView

    public fun playerFragment(
        container: CircuitsMovementVideoFragment,
    ): FullscreenVideoPlayerFragment

    public fun profileInfo(
        userProfile: UserProfile,
    ): ProfileInfo

    public companion object {

        /**
         * Reads the parameter stored in the fragment's arguments; fails when it is absent.
         */
        public fun parameterOf(container: CircuitsMovementVideoFragment): CircuitsMovementVideoParameter {
            // A null arguments bundle and a missing entry under this key both fall through to the
            // throw.
            return container.arguments?.run {
                this.getParcelable<CircuitsMovementVideoParameter>("boundViewModelParameter")
            } ?: throw IllegalArgumentException("invalid arguments: ${container.arguments}")
        }
    }
}
