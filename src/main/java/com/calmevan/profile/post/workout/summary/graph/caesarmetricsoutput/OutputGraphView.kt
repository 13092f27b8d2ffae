/*
 * A frame layout that hosts the output graph on the workout details screen. Construction inflates
 * its own layout, injects an OutputGraphDelegate and binds it to a container wrapping this view.
 * Attach events and setData calls go straight to the delegate. On detach, the view hands the
 * delegate and its identity hash to ReflectiveDispatcher instead of calling it directly.
 */
package com.calmevan.profile.post.workout.summary.graph.caesarmetricsoutput

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import javax.inject.Inject as Injected
import common.OutputGraphDelegate
import common.R
import common.ReflectiveDispatcher
import common.RootViewContainer
import common.ViewBinder
import common.ViewContainer
import common.ViewInjector

class OutputGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: OutputGraphDelegate
        /**
         * Only code in the same module can swap the delegate after injection.
         */
        internal set

    init {
        inflate(this.context, R.layout.view_workout_details_output_graph, this)
        if (!isInEditMode) {
            // Injection must come before the cast and bind: reading the unset lateinit delegate
            // throws, and a delegate that is not a ViewBinder makes the cast fail.
            ViewInjector.inject(this)
            (delegate as ViewBinder).bind(RootViewContainer(this) as ViewContainer)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        delegate.onAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Despite its name, list holds the delegate, so the array and the hash share one instance.
        // The hash comes from System.identityHashCode, called through reflection with a null
        // receiver because the method is static.
        val list = delegate
        // Hands the delegate to the reflective dispatcher, keyed by its identity hash
        ReflectiveDispatcher.dispatch(
            arrayOf<Any?>(list), -717504553, 717504555,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, list) as Int
        )
    }

    /**
     * Forwards the three values as given, with no check that the view is attached.
     */
    fun setData(
        workout: Workout,
        performanceGraphData: PerformanceGraphData,
        graphMetric: GraphMetric
    ) {
        delegate.setData(workout, performanceGraphData, graphMetric)
    }
}
