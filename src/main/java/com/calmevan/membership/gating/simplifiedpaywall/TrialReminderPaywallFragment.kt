/*
 * Hosts the trial reminder paywall as Compose content inside an inflated layout, reaching its
 * TrialReminderPaywallViewModel only through the injected BoundViewModelProvider. Once the view
 * exists, it sends model events to onViewEvent, collects navigation routes and sets the Compose
 * content. When the view is torn down, it tells the model's dismiss listener before the base
 * teardown runs.
 */
package com.calmevan.membership.gating.simplifiedpaywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.membership.gating.R
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.launch
import common.BoundViewModelProvider
import javax.inject.Inject
import o.PaywallActions
import common.fragmentTag
import androidx.lifecycle.lifecycleScope
import o.observe
import o.wrap

class TrialReminderPaywallFragment :

    DaggerViewHostFragment(),

    PaywallActions {

    @Inject

    lateinit var boundViewModel: BoundViewModelProvider<TrialReminderPaywallViewModel>

    override fun isSkipAllowed(): Boolean {

        return boundViewModel.get().skipAllowed

    }

    /**
     * Close permission reads the same skipAllowed flag as skip, so the two always agree.
     */
    override fun isCloseAllowed(): Boolean {

        return boundViewModel.get().skipAllowed

    }

    override fun onCreateView(

        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?,

    ): View = inflater

        .wrap()

        .inflate(R.layout.fragment_trial_reminder_paywall, container, false)

    override fun onDestroyView() {

        // Called before super.onDestroyView on every destruction of the view, not only when the
        // user leaves the paywall.
        boundViewModel.get().dismissListener.onDismiss()

        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        with(boundViewModel.get()) {

            this@TrialReminderPaywallFragment.observe(events(), this::onViewEvent)

            // Launched in the view's lifecycle scope, so route collection stops when the view is
            // destroyed; Noop routes do nothing.
            viewLifecycleOwner.lifecycleScope.launch {

                PreferencesNavigator.getRouting(this@with).collect { route ->

                    when (route) {

                        is PreferencesRouting.Action -> handleNavigation(route)

                        is PreferencesRouting.Noop -> {}

                    }

                }

            }

            view.findViewById<ComposeView>(R.id.compose_view).apply {

                setContent {

                    TrialReminderPaywall(

                        this@with,

                    )

                }

            }

        }

    }

    companion object {

        @JvmField

        val TAG: String = SimplifiedTierSelectionPaywallFragment::class.fragmentTag()

    }

}
