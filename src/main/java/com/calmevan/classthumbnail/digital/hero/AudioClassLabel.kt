/*
 * A frame view that inflates a fixed audio-class label layout into itself.
 */
package com.calmevan.classthumbnail.digital.hero

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A label for audio classes.
 */
class AudioClassLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Attaches the inflated layout to this view.
        inflate(context, R.layout.audio_class_label, this)
    }
}
