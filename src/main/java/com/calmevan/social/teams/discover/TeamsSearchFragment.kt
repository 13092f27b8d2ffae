/*
 * Shows the teams search screen through ComposeHost and passes the view model straight to
 * TeamsSearchScreen. Once the view exists, it routes back presses to the view model's onDismiss().
 * It also sends each navigation event to TeamsNavigator and each keyboard event to a hide-keyboard
 * call. Both event streams are collected only while the fragment's view is alive.
 */
package com.calmevan.social.teams.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.BackStackNavigationHelper
import common.BoundViewModelProvider
import shared.BreadcrumbsHelper
import shared.ComposeHost
import shared.KeyboardUtil
import o.PerformanceMonitorFactory
import shared.TeamsNavigator
import shared.TeamsSearchState
import shared.registerBackPress

class TeamsSearchFragment : DaggerViewHostFragment() {
    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<TeamsSearchViewModel>

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject
    lateinit var fragmentOnBackStackNavigationHelper: BackStackNavigationHelper

    @Inject
    lateinit var keyboardUtil: KeyboardUtil

    @Inject
    lateinit var bugsnagBreadcrumbsHelper: BreadcrumbsHelper

    @Inject
    lateinit var teamsNavigator: TeamsNavigator

    lateinit var searchSession: TeamsSearchState

    fun getViewModel(): TeamsSearchViewModel {
        return boundViewModel.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeHost.composeInto(
            fragment = this,
            content = {
                TeamsSearchScreen(getViewModel())
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses go to the view model, which decides how the search is dismissed.
        registerBackPress {
            getViewModel().onDismiss()
        }
        // Collecting in viewLifecycleOwner's scope cancels the collector when the view is
        // destroyed, so a recreated view never adds a second collector.
        getViewModel().navigationEvents
            .onEach { teamsNavigator.navigate(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The event content is ignored; any keyboard event hides the keyboard. requireView() is
        // safe here because this collector is cancelled together with the view.
        getViewModel().keyboardEvents
            .onEach { keyboardUtil.hideKeyboard(requireView()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object
}
