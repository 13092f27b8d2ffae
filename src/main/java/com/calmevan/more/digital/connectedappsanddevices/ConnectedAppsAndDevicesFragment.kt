/*
 * A fragment whose view is a ComposeView showing CardioScoreScreen. Once the view exists, it
 * forwards navigation events to the injected navigator and launches the view model's observeState
 * on the view model's scope and dispatcher. On each resume it records a viewed analytics event.
 * The view model is resolved through the bound provider on every access, so injection must finish
 * before any of these callbacks.
 */
package com.calmevan.more.digital.connectedappsanddevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.launch
import common.BoundViewModelProvider
import o.CardioScoreScreen
import o.ConnectedAppsAndDevicesNavigator
import o.ConnectedAppsAndDevicesViewModel
import o.ConnectedAppsAndDevicesViewedEvent
import javax.inject.Inject
import common.fragmentTag
import o.observeNavigation
import androidx.lifecycle.viewModelScope

class ConnectedAppsAndDevicesFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var navigator: ConnectedAppsAndDevicesNavigator

    @Inject lateinit var boundViewModel: BoundViewModelProvider<ConnectedAppsAndDevicesViewModel>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        val composeView = ComposeView(inflater.context).apply {
            setContent {
                CardioScoreScreen()
            }
        }

        return composeView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, not just on first display.
        viewModel.analytics.trackEvent(ConnectedAppsAndDevicesViewedEvent())
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Each emitted destination goes straight to the navigator.
        observeNavigation { destination ->
            navigator.handleNavigationEvent(destination)
        }
        // Captured once so the launch and the dispatcher lookup use the same instance.
        val model = viewModel
        // viewModelScope is cancelled only when the view model is cleared, so this coroutine
        // outlives the view. A recreated view launches another one.
        model.viewModelScope.launch(model.dispatcherProvider.dispatcher()) {
            model.observeState()
        }
    }

    val viewModel: ConnectedAppsAndDevicesViewModel
        get() = boundViewModel.get()

    companion object {
        val TAG = fragmentTag(ConnectedAppsAndDevicesFragment::class)
    }
}
