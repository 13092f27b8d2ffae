/*
 * Digital variant of the base bottom button container: it overrides the base class hooks to return
 * a digital view id and an injected button delegate.
 */
package com.calmevan.digital.details.views

import android.content.Context
import android.util.AttributeSet
import com.calmevan.schedule.core.details.views.BottomButtonContainer
import o.ButtonDelegate
import o.DigitalButtonDelegate
import o.R
import javax.inject.Inject

class BottomButtonContainerDigital @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BottomButtonContainer(context, attrs, defStyleAttr) {
    @Inject lateinit var buttonDelegate: ButtonDelegate

    override fun bottomButtonContainerResId() = R.id.bottom_button_container

    /**
     * The injected delegate must be set before this call, and the cast throws unless that delegate
     * is a DigitalButtonDelegate.
     */
    override fun bottomButtonDelegate() = buttonDelegate as DigitalButtonDelegate
}
