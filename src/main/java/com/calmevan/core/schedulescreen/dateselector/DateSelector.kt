/*
 * Inflates the date selector layout into this view and, outside the layout editor, injects a
 * delegate and binds it to the view. Icon sizes, item data and decoration positions all pass
 * through that delegate.
 */
package com.calmevan.core.schedulescreen.dateselector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import shared.BoundView
import shared.DateSelectorData
import shared.DateSelectorDelegate
import javax.inject.Inject as Injected
import shared.R
import common.ViewInjector

internal open class DateSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Called from the constructor, so an override runs before the subclass's own properties are
     * initialised and must not read them.
     */
    open fun layoutId() = R.layout.date_selector

    val iconSizes: Flow<Int>

    init {
        View.inflate(context, layoutId(), this)

        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(BoundView(this))
        }

        // Assigned after injection because it reads the delegate; in edit mode the lateinit
        // delegate is never set, so an empty flow is used to avoid an access error.
        iconSizes = if (isInEditMode) emptyFlow() else delegate.iconSizes()
    }

    @Injected
    internal lateinit var delegate: DateSelectorDelegate

    fun setData(data: DateSelectorData) {
        val current = delegate
        // Handed to the delegate's static entry point together with its identity hash
        DateSelectorDelegate.dispatch(
            arrayOf<Any?>(current, data.items()),
            -1639286526,
            1639286526,
            System.identityHashCode(current)
        )
    }

    fun setItemDecoration(position: Int) {
        delegate.setItemDecoration(position)
    }
}
