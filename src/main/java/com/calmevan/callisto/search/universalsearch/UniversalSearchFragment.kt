/*
 * Hosts the universal search screen as Compose content and gets its UniversalSearchViewModel
 * through the injected factory. On resume it posts a Run action to the view model. Once the view
 * is created, it collects navigation events for the view's lifetime and passes each one to the
 * SearchNavigator. Below API level 30 it also sets the activity's soft input mode to resize while
 * the view exists, and sets it to adjust nothing when the view is destroyed.
 */
package com.calmevan.callisto.search.universalsearch

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.calmevan.dagger.support.DaggerViewModelFragment

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import common.PerformanceLogger
import common.PolarisTabStore
import common.SearchNavigator
import common.TrainingProgramsNavigationStore
import common.TrainingProgramsNavigator
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelTask

class UniversalSearchFragment : DaggerViewModelFragment() {
    @Inject
    public lateinit var performanceLogger: PerformanceLogger
    @Inject
    public lateinit var polarisTabStore: PolarisTabStore
    @Inject
    public lateinit var searchNavigator: SearchNavigator
    @Inject
    public lateinit var trainingProgramsNavigationStore: TrainingProgramsNavigationStore
    @Inject
    public lateinit var trainingProgramsNavigator: TrainingProgramsNavigator
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * viewModels() resolves through defaultViewModelProviderFactory, so viewModelFactory must
     * already be injected when viewModel is first read.
     */
    public val viewModel: UniversalSearchViewModel by viewModels()

    public override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                UniversalSearchScreen(this@UniversalSearchFragment)
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Older platforms need the soft input mode reset by hand once the search screen is gone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel
        // trySend doesn't suspend; if the actions channel can't accept the element, the Run action
        // is dropped without any error.
        viewModel.actions.trySend(UniversalSearchAction.Run(ViewModelTask(viewModel, 16), 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Older platforms need the window resized by hand so the keyboard doesn't cover the results.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // launchIn on the view lifecycle scope cancels this collection when the view is destroyed,
        // so a recreated view starts one fresh collector instead of adding a second.
        viewModel.navigationEvents
            .onEach(::navigateTo)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private suspend fun navigateTo(navigationType: UniversalSearchNavigationType) {
        searchNavigator.navigateTo(navigationType)
    }

    companion object {
    }
}
