/*
 * Hosts the initial deal screen as a fragment that only inflates its layout and leaves its
 * behaviour to an injected delegate. Once the view exists, the fragment passes the view (wrapped
 * by _handleMissingTypeId) and itself to the delegate, and it forwards later configuration changes
 * to the delegate too.
 */
package com.calmevan.billing.ui.initialdeal.initialdeal

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.`UntypedObjectDeserializer$Vanilla`
import javax.inject.Inject
import o._handleMissingTypeId
import com.calmevan.callisto.R

class InitialDealFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: InitialDealFragmentDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.initial_deal_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.`INotificationSideChannel$Default`(_handleMissingTypeId(view), this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onConfigurationChanged(newConfig)
    }

        companion object {
            @JvmField
            val TAG = `UntypedObjectDeserializer$Vanilla`.INotificationSideChannel(InitialDealFragment::class)
        }
}
