/*
 * Shows the contacts-connection screen inside a modal. It inflates a layout, fills its ComposeView
 * with ConnectContactsContent driven by the injected view model, and collects that view model's
 * flow with ConnectContactsObserver for as long as the view lives. Injection must set
 * boundViewModel before onViewCreated runs, since getBoundViewModel reads it there.
 */
package com.calmevan.social.connectcontacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment as BaseFragment
import common.BoundProvider
import app.ConnectContactsContent
import app.ConnectContactsObserver
import app.ConnectContactsViewModel
import javax.inject.Inject as Injected
import app.PerformanceMonitor
import o.PerformanceMonitorFactory
import app.PerformanceMonitorRequest
import app.launchInViewLifecycle
import common.tagFor

class ConnectContactsFragment : BaseFragment() {

    private val logger = PerformanceMonitorRequest.create(PerformanceMonitorRequest.FRAGMENT, "ConnectContactsFragment")
    private val toolbarVisible = true

    @Injected
    lateinit var boundViewModel: BoundProvider<ConnectContactsViewModel>

    @Injected
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    fun isFullBleed() = false

    override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?) =
        inflater.inflate(R.layout.fragment_connectcontacts, layout, false)

    /**
     * Builds a new monitor from the factory on every call, each one tied to this fragment's single
     * logger request.
     */
    fun getPerformanceMonitor(): PerformanceMonitor {
        return performanceMonitorUtilFactory.create(logger)
    }

    /**
     * Calls get() on every use rather than caching the result, so the content and the flow
     * collection each fetch the view model through here.
     */
    private fun getBoundViewModel() = boundViewModel.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inflated layout must contain this id, because setContent is called on the result
        // without a null check.
        val composeView = view.findViewById<ComposeView>(R.id.contacts_compose_view)
        composeView.setContent {
            ConnectContactsContent(
                viewModel = getBoundViewModel()
            )
        }

        // Handles the view model's events while the view is alive
        launchInViewLifecycle {
            // Passes this fragment to the observer so that collected events can act on it.
            getBoundViewModel().flow().collect(ConnectContactsObserver(this@ConnectContactsFragment))
        }
    }

    fun isToolbarVisible(): Boolean = toolbarVisible
    override val modalConfig: ModalConfig get() = ModalConfig.Shown

    companion object {
        val TAG: String = ConnectContactsFragment::class.tagFor()
    }
}
