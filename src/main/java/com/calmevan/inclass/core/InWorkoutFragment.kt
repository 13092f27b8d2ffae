/*
 * Hosts the in-class player screen. It inflates fragment_inclass through a wrapped inflater, hands
 * the view and this fragment to the injected controller, and registers a back handler. The
 * companion builds instances carrying the launch parameters, and exposes the tag and the two
 * container ids that callers use to place the fragment and its overlays. The delegate must be
 * injected before onViewCreated, because bindView runs there.
 */
package com.calmevan.inclass.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.FragmentBehavior
import javax.inject.Inject as Injected
import o.PlayerFragmentController
import com.calmevan.callisto.R
import app.registerBackHandler
import common.tagFor
import common.withParameter
import app.wrapInflater
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment

class InWorkoutFragment : DaggerViewHostFragment(), FragmentBehavior {
    @Injected
    lateinit var delegate: PlayerFragmentController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return wrapInflater(inflater)
            .inflate(R.layout.fragment_inclass, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super and after inflation, so the controller gets the fully created view.
        delegate.bindView(view, this)
        // The handler passed here has an empty body.
        registerBackHandler {}
    }

    companion object {
        private val TAG = tagFor(InWorkoutFragment::class)
        private val CONTAINER_ID = R.id.inclass_fragment_container
        private val OVERLAYS_ID = R.id.inclass_overlays_container
        fun create(
            params: WorkoutLaunchParams,
            source: NavigationSource,
            properties: ClassSourceProperties?
        ): InWorkoutFragment {
            // The result of withParameter is cast back; if it returned a different object, this
            // cast would throw a ClassCastException.
            return InWorkoutFragment().withParameter(
                InWorkoutFragmentParameter(params, source, properties)
            ) as InWorkoutFragment
        }

        fun tag(): String = TAG
        fun containerId(): Int = CONTAINER_ID
        fun overlaysId(): Int = OVERLAYS_ID
    }
}
