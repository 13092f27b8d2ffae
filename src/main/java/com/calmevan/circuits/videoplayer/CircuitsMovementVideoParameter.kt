/*
 * Bundles a movement's id, name, video URL and navigation source into a parcelable that can travel
 * in fragment arguments.
 */
package com.calmevan.circuits.videoplayer

import com.calmevan.fullscreenplayer.FullscreenVideoPlayerParameter
import com.calmevan.navigation.common.NavigationSource
import kotlinx.parcelize.Parcelize

@Parcelize
public data class CircuitsMovementVideoParameter(
    val movementId: String,
    val movementName: String,
    val videoUrl: String,
    val navigationSource: NavigationSource,
) : FullscreenVideoPlayerParameter {
    /**
     * Forwards videoUrl so the fullscreen player reads it as url.
     */
    override val url: String
        get() = videoUrl
}
