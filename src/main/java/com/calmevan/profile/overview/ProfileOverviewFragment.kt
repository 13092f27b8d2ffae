/*
 * Hosts the profile overview as Compose content. Its view model is built by the injected factory.
 * On each resume it launches a refresh of that view model on the IO dispatcher. When the view
 * model's skip flag is set, the flag is cleared instead and only that one resume goes without a
 * refresh.
 */
package com.calmevan.profile.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.DeviceInfo
import app.FragmentNavigator as Navigator
import o.PerformanceMonitorFactory
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.tagFor

class ProfileOverviewFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject
    internal lateinit var profileNavigator: Navigator

    @Inject
    internal lateinit var deviceInfo: DeviceInfo

    private val viewModel: ProfileOverviewViewModel by viewModels()

    /**
     * Overriding the default factory makes `by viewModels()` build the view model through the
     * injected factory. So viewModelFactory must be injected before viewModel is first read.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ProfileOverviewScreen(viewModel = viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        // A pending skip consumes this resume without refreshing.
        if (viewModel.skipNextRefresh) {
            viewModel.skipNextRefresh = false
            return
        }
        // The refresh runs on the view model's scope rather than the fragment's. It therefore
        // keeps running after this fragment pauses or is destroyed, and is cancelled only when the
        // view model is cleared.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io()) {
            viewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.uiState
            .onEach { state ->

            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        /**
         * The navigator uses this tag both to find an existing overview and to name its back stack
         * entry.
         */
        val TAG: String = tagFor(ProfileOverviewFragment::class)
    }
}
