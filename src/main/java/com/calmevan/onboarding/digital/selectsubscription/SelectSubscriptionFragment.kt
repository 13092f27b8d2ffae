/*
 * Hosts the subscription-selection screen: it inflates the layout, then passes the view and itself
 * to the injected delegate for binding. The orientation helper gets the host activity on attach,
 * then each configuration change after the superclass has handled it. Both state queries return
 * the interface's default results.
 */
package com.calmevan.onboarding.digital.selectsubscription

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.SelectSubscriptionDelegate as FragmentViewBinder
import javax.inject.Inject as Injected
import common.OrientationRecreateHelper
import common.R
import o.AndroidMovementMonitor as ReadyStateProvider

class SelectSubscriptionFragment : DaggerViewHostFragment(), ReadyStateProvider {
    @Injected
    lateinit var delegate: FragmentViewBinder

    @Injected
    lateinit var orientationRecreateHelper: OrientationRecreateHelper

    override fun isPaused(): Boolean {
        // The qualified super call runs the interface's default body, and the fragment adds no
        // logic of its own.
        val isReady = super<ReadyStateProvider>.isPaused()
        return isReady
    }

    override fun isActive(): Boolean {
        val isActive = super<ReadyStateProvider>.isActive()
        return isActive
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val inflate =
            inflater.inflate(R.layout.fragment_select_subscription, container, false)
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity() is valid here because super.onAttach has run and the fragment now has
        // a host.
        orientationRecreateHelper.attachActivity(requireActivity())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientationRecreateHelper.onConfigurationChanged(this, newConfig)
    }
}
