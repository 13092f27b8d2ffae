/*
 * Subclass of HeaderView whose only change is the layout resource id it returns to the base class.
 */
package com.calmevan.schedule.digital.schedulescreen.classlist.header

import android.content.Context
import android.util.AttributeSet
import com.calmevan.core.schedulescreen.header.HeaderView
import shared.R

class HeaderViewDigital @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HeaderView(context, attrs, defStyleAttr) {

    override fun layoutResId(): Int = R.layout.header_item
}
