/*
 * Provides the digital date selector cell by subclassing DateSelectorItem and overriding only
 * which layout resource it uses.
 */
package com.calmevan.schedule.digital.schedulescreen.dateselector

import android.content.Context
import android.util.AttributeSet
import com.calmevan.core.schedulescreen.dateselector.DateSelectorItem
import app.R

class DateSelectorItemDigital @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DateSelectorItem(context, attrs, defStyleAttr) {
    /**
     * The only override: it answers DateSelectorItem's layout query with the digital date selector
     * item layout.
     */
    override fun layoutId(): Int {
        return R.layout.date_selector_item
    }
}
