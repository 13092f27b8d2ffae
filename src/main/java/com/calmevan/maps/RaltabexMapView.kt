/*
 * Map widget that inflates its layout, injects and binds its presenter, then reads a map filter
 * from XML. Each public setter forwards to that presenter, and setCameraMode wraps the mode in a
 * CameraModeChanged event. In the layout editor, injection, binding and the filter are all
 * skipped, so the view only inflates there.
 */
package com.calmevan.maps

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import o.DefaultViewBinder
import o.MapCameraMode
import o.MapDataModel
import o.MapEvent
import o.MapFilter
import o.MapPresenter
import common.ViewInjector
import o.withStyledAttributes

/**
 * The public facing map
 *
 */
class RaltabexMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.view_raltabex_map, this)
        if (!isInEditMode) {
            // Injection must come before bind, because reading the uninjected lateinit delegate
            // throws.
            ViewInjector.inject(this)
            delegate.bind(DefaultViewBinder(this))
        }
        withStyledAttributes(attrs, R.styleable.RaltabexMapView) {
            // The attribute holds an enum ordinal, and a missing value falls back to IN_CLASS's
            // ordinal, so entries[id] gives IN_CLASS.
            val id = getInt(R.styleable.RaltabexMapView_mapType, MapFilter.IN_CLASS.ordinal)
            // An id outside the range of entries throws IndexOutOfBoundsException.
            val filter = MapFilter.entries[id]
            if (!isInEditMode) delegate.setFilter(filter)
        }
    }

    /**
     * This has no initializer, so declaring it below init does not reset the value injected there.
     */
    @Inject
    internal lateinit var delegate: MapPresenter

    fun setMapDataModel(dataModel: MapDataModel) = delegate.setDataModel(dataModel)

    fun setClickListener(onClick: (() -> Unit)?) = delegate.setClick(onClick)

    fun setOnMoveListener(onMove: (() -> Unit)?) = delegate.setOnMove(onMove)

    fun dispatchEvent(event: MapEvent) = delegate.dispatch(event)

    fun setCameraMode(mode: MapCameraMode) = dispatchEvent(MapEvent.CameraModeChanged(mode))

    fun setOfflineIndicatorVisible(visible: Boolean) = delegate.setOfflineVisible(visible)

}
