/*
 * Inflates the select-account screen and hands the finished view to an injected delegate for
 * binding. Activity attachment and configuration changes are forwarded to an injected helper. Both
 * lateinit fields must be set before these callbacks read them, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.calmevan.onboarding.digital.selectaccount

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.AndroidMovementMonitor
import javax.inject.Inject as Injected
import o.InflaterHelper as LayoutInflaterUtils
import common.OrientationRecreateHelper
import common.R
import onboarding.SelectAccountFragmentDelegate as SelectAccountDelegate

class SelectAccountFragment : DaggerViewHostFragment(), AndroidMovementMonitor {

    @Injected lateinit var delegate: SelectAccountDelegate
    @Injected lateinit var orientationRecreateHelper: OrientationRecreateHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves adding the returned view to the container to the
        // fragment framework.
        return LayoutInflaterUtils.cloneWithContext(inflater)
            .inflate(R.layout.fragment_select_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens here so the delegate receives the fully inflated view.
        delegate.bindView(view, this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs after super.onAttach, so requireActivity has an activity to return and does
        // not throw.
        orientationRecreateHelper.attachActivity(requireActivity())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientationRecreateHelper.onConfigurationChanged(this, newConfig)
    }
}
