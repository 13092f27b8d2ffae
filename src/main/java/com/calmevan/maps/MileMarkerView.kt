/*
 * Map marker that inflates its layout into itself and drives it through a presenter it creates,
 * with no injection; setMilestone forwards the number to that presenter.
 */
package com.calmevan.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.DefaultViewBinder
import o.MileMarkerHolder as MileMarkerPresenter

/**
 * Mile marker view shown on the map.
 */
class MileMarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val presenter = MileMarkerPresenter()

    init {
        inflate(context, R.layout.view_map_mile_marker, this)
        // Binding follows inflate so the binder sees the inflated children.
        presenter.bind(DefaultViewBinder(this))
    }

    fun setMilestone(milestone: Int) = presenter.showMileMarker(milestone)

}
