/*
 * A test-data screen for the workout of the day: it inflates its layout and hands the root view,
 * wrapped in a RootDelegateView, to an injected ViewDelegate to bind.
 */
package com.calmevan.dev.menu.digital.workoutoftheday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.ClassTags
import common.R
import app.RootViewFinder as RootDelegateView
import common.ViewDelegate
import javax.inject.Inject

class WorkoutOfTheDayTestDataDevFragment : DaggerViewHostFragment() {

    /**
     * Injection must set this before onViewCreated, because reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var delegate: ViewDelegate

    /**
     * Inflates without attaching, and the fragment places the returned view in the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dev_fragment_workout_of_the_day_test_data, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wraps the ready root view so the delegate can bind to the inflated hierarchy.
        delegate.bind(RootDelegateView(view))
    }

    companion object {
        const val DEV_MENU_ORDER = 8
        val TAG: String = ClassTags.tagOf(WorkoutOfTheDayTestDataDevFragment::class)
    }
}
