/*
 * Base view for one date entry: it inflates the subclass's layout into itself and, outside the
 * layout editor, injects a delegate and binds it to the view. The delegate then receives each
 * item's data.
 */
package com.calmevan.core.schedulescreen.dateselector

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import shared.BoundView
import shared.DateItemData
import shared.DateSelectorItemDelegate
import javax.inject.Inject as Injected
import common.ViewInjector

abstract class DateSelectorItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Invoked during construction, before subclass properties are initialised, so implementations
     * should return a fixed layout resource.
     */
    abstract fun layoutId(): Int

    @Injected
    internal lateinit var delegate: DateSelectorItemDelegate

    init {
        inflate(context, layoutId(), this)

        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(BoundView(this))
        }
    }

    fun setData(data: DateItemData) {
        delegate.setData(data)
    }
}
