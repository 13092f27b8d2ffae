/*
 * Hosts a dev screen for paywalls: it inflates a fixed layout and, once the view exists, hands a
 * binder wrapping that view to the injected delegate.
 */
package com.calmevan.billing.ui.dev.paywalls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import shared.LogTags
import shared.PaywallsDelegate
import shared.PaywallsDevViewBinder
import shared.R

class PaywallsDevFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var delegate: PaywallsDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.paywalls_dev_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding runs after super.onViewCreated, so the view is inflated; reading delegate before
        // injection throws UninitializedPropertyAccessException.
        delegate.bind(PaywallsDevViewBinder(view))
    }

    companion object {
        val TAG = LogTags.tagFor(PaywallsDevFragment::class)
        const val LIMIT = 8
    }
}
