/*
 * Hosts the workout details screen. The fragment inflates its layout, hands the view and itself to
 * the injected delegate, and forwards inset and configuration events to it. Instances are built
 * through newInstance, which attaches the workout key as a parameter.
 */
package com.calmevan.circuits.details

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.CircuitsWorkoutDetailsDelegate
import common.DefaultViewContainer
import javax.inject.Inject as Injected
import common.R
import common.applyWindowInsets
import common.tagOf
import common.withParameter

class CircuitsWorkoutDetailsFragment : DaggerViewHostFragment() {

    @Injected
    internal lateinit var delegate: CircuitsWorkoutDetailsDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_circuits_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind runs before applyWindowInsets registers its callback, so the delegate is already
        // bound when that callback fires.
        delegate.bind(DefaultViewContainer(view), this)
        applyWindowInsets {
            delegate.onWindowInsetsApplied()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged()
    }

    companion object {
        private val TAG = tagOf(CircuitsWorkoutDetailsFragment::class)
        fun fetchTag(): String = TAG
        fun newInstance(key: String): CircuitsWorkoutDetailsFragment {
            val side = CircuitsWorkoutDetailsFragment()
            return side.withParameter(CircuitsWorkoutDetailsParameter(key))
        }
    }
}
