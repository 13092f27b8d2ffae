/*
 * Compound button view that inflates its own layout and forwards icon, title and active state to
 * an injected ButtonDelegate. In init, the delegate is injected, bound to a listener wrapping this
 * view, and then given the icon and title from XML attributes.
 */
package com.calmevan.inclass.instructed.multiaudio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import shared.ViewAttributes as AttributeStyler
import app.MultiChannelAudioButton as ButtonDelegate
import shared.ButtonViewListener
import o.R
import common.ViewInjector

class MultiChannelAudioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: ButtonDelegate
        internal set

    init {
        View.inflate(context, R.layout.multi_channel_audio_button, this)
        if (!isInEditMode) {
            // Must run before the bind and the attribute step, since both read delegate.
            ViewInjector.inject(this)
            delegate.bind(ButtonViewListener(this))
        }

        if (!isInEditMode) {
            AttributeStyler.withStyledAttributes(this, attrs, R.styleable.MultiChannelAudioButton) {
                // A missing attribute yields -1, which is passed to the delegate unchanged.
                delegate.setIconResource(getResourceId(R.styleable.MultiChannelAudioButton_button_icon, -1))
                delegate.setTextFromResource(getResourceId(R.styleable.MultiChannelAudioButton_button_title, -1))
            }
        }
    }

    fun setActive(active: Boolean) {
        delegate.setSelected(active)
    }

    fun setTitle(title: Int) {
        delegate.setTextFromResource(title)
    }

    fun setIcon(icon: Int) {
        delegate.setIconResource(icon)
    }
}
