/*
 * Hosts the workout map: it inflates its layout, gets a delegate injected, binds it to a provider
 * over itself and forwards the data source and click listeners to that delegate.
 */
package com.calmevan.profile.post.workout.summary.map

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject
import o.R
import common.ViewInjector
import o.ViewProviderImpl
import o.WorkoutMapViewDataSource
import o.WorkoutMapViewDelegate

class WorkoutMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    @Inject
    internal lateinit var delegate: WorkoutMapViewDelegate

    init {
        // Inflating first lets the provider wrap a view that already has its children, and unlike
        // injection this step also runs in edit mode.
        inflate(context, R.layout.view_workout_details_map, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewProviderImpl(this))
        }
    }

    fun setDataSource(source: WorkoutMapViewDataSource) {
        delegate.setDataSource(source)
    }

    fun setOnViewClickListener(clickedListener: (() -> Unit)?) {
        delegate.setOnViewClickListener(clickedListener)
    }

    fun setRoutesInfoClickedListener(routesInfoClickedListener: (() -> Unit)?) {
        delegate.routesInfoClickedListener = routesInfoClickedListener
    }
}
