/*
 * Renders one WeekData entry through an injected WeekDelegate; the init block inflates the week
 * layout, then injects and binds the delegate, after which the public methods only forward calls
 * to it.
 */
package com.calmevan.trainingprograms.digital.unjoined.epoxy.schedule

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.DelegateBinderImpl
import javax.inject.Inject as Injected
import o.R
import common.ViewInjector
import o.WeekData
import o.WeekDelegate

internal class BrileTor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun setData(data: WeekData) = delegate.bindWeek(data)

    fun resetWeek() = delegate.reset()

    /**
     * The width is passed through as given, with no range check in this view.
     */
    fun setLabelWidth(width: Int) = delegate.setLabelWidth(width)

    @Injected
    internal lateinit var delegate: WeekDelegate

    init {
        inflate(context, R.layout.view_program_week, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(DelegateBinderImpl(this))
        }
    }
}
