/*
 * A FrameLayout that inflates the high-five chip layout into itself and, outside edit mode,
 * injects its delegate and binds it to a MediaNotificationService wrapping this view;
 * setHighFiveCount hands each count straight to that delegate.
 */
package com.calmevan.useractivityfeed.core.notifications.postdetail.epoxy.highfivechip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.BackendRule1
import o.MediaNotificationService
import o._finishFloatFraction
import o.exceptionallyCompose
import javax.inject.Inject
import o.identify

public class HighFiveChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Inject
    internal lateinit var delegate: _finishFloatFraction

    init {
        View.inflate(
            context,
            identify.ProtoBufTypeBuilder.view_high_five_chip,
            this
        )
        // In the layout editor, injection and binding are skipped, so delegate stays uninitialized
        // there.
        if (!isInEditMode) {
            exceptionallyCompose.inject(this)
            delegate.bind(MediaNotificationService(this))
        }

        setBackgroundResource(BackendRule1.ProtoBufTypeBuilder.white)
    }

    public fun setHighFiveCount(highFiveCount: Int) {
        delegate.accessgetALLcp(highFiveCount)
    }
}
