/*
 * Shows the onboarding follow-friends step as a Compose screen inside a fragment. onCreateView
 * returns a bare ComposeView, and onViewCreated gives it content that collects the view model's
 * state and redraws on each change. renderContent picks one of three screens from that state:
 * loading, a list of people with follow and next actions, or an empty screen that only offers
 * next. The view model comes through an injected provider, so injection must finish before the
 * view is created.
 */
package com.calmevan.onboarding.digital.followfriends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import core.BaseFragment
import common.BoundViewModelProvider
import core.ContentState
import core.DiscoverPeople
import common.Dismissible
import javax.inject.Inject
import core.OnboardingEmptyScreen
import core.OnboardingStep
import core.PartnerLoadingScreen
import o.PerformanceMonitor
import o.PerformanceMonitorFactory
import o.PerformanceMonitorRequest
import core.ViewState
import core.dataOrNull
import core.emptyImmutableList
import core.simpleFragmentName

class OnboardingFollowFriendsFragment : BaseFragment(), Dismissible {

    companion object {
        private val TAG = OnboardingFollowFriendsFragment::class.simpleFragmentName()
    }

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<FollowFriendsViewModel>

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    /**
     * Each read goes through the provider's get(). Reading it before injection throws, because the
     * lateinit field is still unset.
     */
    val viewModel: FollowFriendsViewModel
        get() = boundViewModel.get()

    /**
     * The trace is named after the FOLLOW_FRIENDS step's event name. A null return means no
     * monitor is available.
     */
    fun createPerformanceMonitor(): PerformanceMonitor? {
        val trace = PerformanceMonitorRequest.create(OnboardingStep.FOLLOW_FRIENDS.eventName)
        return performanceMonitorUtilFactory.create(trace)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setContent {
            val contentState = viewModel.state.collectAsState()
            this@OnboardingFollowFriendsFragment.renderContent(contentState.value)
        }
    }

    @Composable
    fun renderContent(contentState: ContentState) {
        // When the state equals ClassDetailsStateLoaded, the loading screen is shown and no items
        // are read.
        if (contentState.state == ViewState.ClassDetailsStateLoaded) {
            PartnerLoadingScreen(null)
        } else {
            // Without loaded suggestions an empty list is shown
            val items = contentState.state.dataOrNull()?.items ?: emptyImmutableList()
            // For example, a state with no data gives size 0, so only the empty screen with a next
            // action appears.
            if (items.size > 0) {
                DiscoverPeople(items, viewModel::onFollowClick, viewModel::onNextClick, null)
            } else {
                OnboardingEmptyScreen(null, viewModel::onNextClick)
            }
        }
    }
}
