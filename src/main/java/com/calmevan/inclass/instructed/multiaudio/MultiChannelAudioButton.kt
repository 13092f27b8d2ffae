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
import javax.inject.Inject as hexToULong
import shared.AttributeStyler
import shared.ButtonBinder
import shared.ButtonDelegate
import shared.ButtonViewListener
import shared.R
import common.ViewInjector

class MultiChannelAudioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @hexToULong
    lateinit var delegate: ButtonDelegate
        internal set

    init {
        View.inflate(context, R.layout.multi_channel_audio_button, this)
        if (!isInEditMode) {
            // Must run before the bind and the attribute step, since both read delegate.
            ViewInjector.inject(this)
            (delegate as ButtonBinder).bind(ButtonViewListener(this))
        }

        if (!isInEditMode) {
            AttributeStyler.withStyledAttributes(this, attrs, R.styleable.MultiChannelAudioButton) {
                // A missing attribute yields -1, which is passed to the delegate unchanged.
                delegate.setIcon(getResourceId(R.styleable.MultiChannelAudioButton_button_icon, -1))
                delegate.setTitle(getResourceId(R.styleable.MultiChannelAudioButton_button_title, -1))
            }
        }
    }

    fun setActive(active: Boolean) {
        delegate.setActive(active)
    }

    fun setTitle(title: Int) {
        delegate.setTitle(title)
    }

    fun setIcon(icon: Int) {
        delegate.setIcon(icon)
    }
}
