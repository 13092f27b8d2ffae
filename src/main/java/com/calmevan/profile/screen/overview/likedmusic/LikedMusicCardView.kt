/*
 * Inflates its own content layout, then, outside the layout editor, gets an injected delegate and
 * attaches it to a container wrapping this card; liked-track lists given to the card are passed on
 * to that delegate.
 */
package com.calmevan.profile.screen.overview.likedmusic

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.raltabex.dto.music.LikedTrack
import javax.inject.Inject as Injected
import common.LikedMusicCardDelegate
import common.MaterialResources
import common.R
import common.SimpleViewContainer
import common.ViewInjector

class LikedMusicCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = MaterialResources.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * Filled in by ViewInjector during init; reading it before then throws, because it is
     * lateinit.
     */
    @Injected lateinit var delegate: LikedMusicCardDelegate
        internal set

    init {
        inflate(this.context, R.layout.view_liked_music_card_content, this)
        // The editor preview skips injection and attaching, so the delegate stays unset there.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.attachView(SimpleViewContainer(this))
        }
    }

    /**
     * Updates the liked music history using the [musicHistory] list.
     *
     * @param musicHistory list of music history
     */
    fun setMusicHistory(musicHistory: List<LikedTrack>) {
        // Needs the delegate to be injected, so this must not be called in edit mode.
        delegate.bindMusicHistory(musicHistory)
    }
}
