/*
 * Header view showing how many songs are liked. It inflates its layout and, outside the layout
 * editor, injects and binds a delegate that holds the count label.
 */
package com.calmevan.likedsongs

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import common.LikedSongsCountDelegate
import common.LikedSongsCountStringIds
import common.LikedSongsLayoutIds
import common.MetricTileListener
import app.inject

class LikedSongsCount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Injected
    lateinit var delegate: LikedSongsCountDelegate

    init {
        inflate(context, LikedSongsLayoutIds.liked_track_count, this)

        if (!isInEditMode) {
            inject(this)
            delegate.bind(MetricTileListener(this))
        }
    }

    fun setupLikedTracksCountUI(numLiked: Int) = with(delegate) {
        // numLiked is passed twice, once to pick the plural form and once as the format argument,
        // so 1 gives the singular string.
        songCount.text = resources.getQuantityString(LikedSongsCountStringIds.song_count, numLiked, numLiked)
    }
}
