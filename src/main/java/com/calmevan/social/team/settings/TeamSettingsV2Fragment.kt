/*
 * Shows the team settings screen as a Compose view driven by `TeamSettingsV2ViewModel`, and turns
 * the view model's navigation requests into calls on `teamSettingsNavigator`. When the view is
 * created, a collector for those requests is bound to the view lifecycle. Any deep-link sub-page
 * request the view model stored is then handed to that same flow. Each resume triggers another
 * team-context fetch in the view model's scope.
 */
package com.calmevan.social.team.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.BoundViewModelProvider
import o.ClassTagHelper
import common.Dismissible
import javax.inject.Inject as Injected
import o.LifecycleScopeHelper
import o.PerformanceMonitorFactory
import o.TeamSettingsNavigator
import o.ViewModelScopeHelper
import o.createComposeView

class TeamSettingsV2Fragment : DaggerViewHostFragment(), Dismissible {

    @Injected
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Injected
    lateinit var teamSettingsNavigator: TeamSettingsNavigator

    interface Actions
    @Injected
    lateinit var boundViewModel: BoundViewModelProvider<TeamSettingsV2ViewModel>

    /**
     * Each access asks `boundViewModel` again, so methods below copy it into a local `model` once.
     */
    val viewModel: TeamSettingsV2ViewModel
        get() = boundViewModel.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: ComposeView = createComposeView {
            TeamSettingsScreen(viewModel)
        }

        // Collection is set up before the pending request is emitted below, because the shared
        // flow keeps no replay and an emission with no subscriber is lost.
        viewModel.navigationRequestsFlow.onEach(::onNavigateRequest)
            .launchIn(LifecycleScopeHelper.scopeOf(viewLifecycleOwner))

        // Hand a pending deep-link sub-page request over to the navigation flow and clear it.
        val model = viewModel
        // `update` returns null in every case, so the pending slot is always cleared and a request
        // is emitted at most once per stored value.
        model.deepLinkNavRequestHelper.pendingNavRequest.update { request ->
            if (request != null) {
                model._navigationRequests.tryEmit(request)
            }
            null
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Runs in the view model's scope on the io dispatcher, so the fetch is not cancelled when
        // the fragment pauses. Failures are reported inside `fetchTeamContext` rather than here.
        ViewModelScopeHelper.scopeOf(model).launch(model.dispatchers.io) {
            model.fetchTeamContext()
        }
    }

    /**
     * Runs inside `onEach` on the view lifecycle scope, so no navigation happens after the view is
     * destroyed.
     */
    private suspend fun onNavigateRequest(request: SubPageNavigationRequest) {
        teamSettingsNavigator.navigate(request)
    }

    companion object {
        /** Tag for this fragment. */
        @JvmField
        val tag: String = ClassTagHelper.tagFor(TeamSettingsV2Fragment::class)
    }
}
