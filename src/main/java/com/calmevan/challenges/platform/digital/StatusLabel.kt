/*
 * Inflates the status label layout into this frame and passes status data straight to an injected
 * delegate. Outside edit mode, injection runs first and then the delegate is bound to the view
 * through a view module.
 */
package com.calmevan.challenges.platform.digital

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import o.ModuleBinder
import o.R
import o.StatusData
import o.StatusLabelDelegate
import common.ViewInjector as ViewInjection
import o.ViewModule

/** A view used to draw the challenge status label */
class StatusLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    @Injected
    internal lateinit var delegate: StatusLabelDelegate

    init {
        inflate(context, R.layout.status_label, this)
        // In edit mode nothing is injected, so the lateinit delegate stays unset and setStatusData
        // would throw there.
        if (!isInEditMode) {
            ViewInjection.prepare(this)
            (delegate as ModuleBinder).bind(ViewModule(this))
        }
    }

    fun setStatusData(data: StatusData) {
        delegate.setData(data)
    }
}
