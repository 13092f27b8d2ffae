/*
 * Carries the video URL as a parcelable parameter, with a default implementation whose equality
 * and hash depend only on that URL.
 */
package com.calmevan.fullscreenplayer

import kotlinx.parcelize.Parcelize
import com.calmevan.dagger.viewmodel.ViewModelParameter as BundleParameter

/**
 * Parameter for creating a fullscreen player.
 */
interface FullscreenVideoPlayerParameter : BundleParameter {

    val url: String

    /**
     * Default implementation of [FullscreenVideoPlayerParameter].
     */
    @Parcelize
    class Default(override val url: String) : FullscreenVideoPlayerParameter {

        /**
         * Two Default instances are equal exactly when their url strings match, consistent with
         * hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Default) return false
            return url == other.url
        }

        override fun hashCode(): Int = url.hashCode()

        override fun toString(): String = "Default(setIconSize=$url)"
    }
}
