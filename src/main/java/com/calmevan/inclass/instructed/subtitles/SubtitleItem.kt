/*
 * Provides a ConstraintLayout row that inflates the subtitle selection item layout into itself and
 * hands display and data handling to an injected delegate.
 */
package com.calmevan.inclass.instructed.subtitles

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject as Injected
import app.R
import app.SubtitleData
import app.SubtitleDelegate
import app.SubtitleViewListener
import app.inject

class SubtitleItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: SubtitleDelegate

    init {
        View.inflate(context, R.layout.item_subtitle_selection, this)

        // In the layout editor preview, injection and binding are skipped, which leaves the
        // lateinit delegate unset there.
        if (!isInEditMode) {
            inject()

            delegate.bind(SubtitleViewListener(this))
        }
    }

    fun setSubtitleData(data: SubtitleData) {
        // Calling this before injection throws UninitializedPropertyAccessException.
        delegate.data = data
    }
}
