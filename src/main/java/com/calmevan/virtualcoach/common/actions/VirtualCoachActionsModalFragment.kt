/*
 * Shows a modal whose body is a Compose screen backed by VirtualCoachActionsViewModel, which is
 * built by the injected factory. Once the view exists, the modal collects the view model's ui
 * state through handleState and gives the same view model to ActionsScreen.
 */
package com.calmevan.virtualcoach.common.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.BaseModalFragment
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.tagFor

class VirtualCoachActionsModalFragment @Inject constructor() : BaseModalFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * viewModels() reads this factory the first time viewModel is accessed, so injection must
     * happen before that point or the lateinit throws.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    protected val viewModel: VirtualCoachActionsViewModel by viewModels()

    override fun createContentView(inflater: LayoutInflater, layout: FrameLayout): View =
        inflater.inflate(R.layout.kinetic_modal_fragment, layout, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.uiState.onEach(handleState(this)).launchIn(viewLifecycleOwner.lifecycleScope)
        view.findViewById<ComposeView>(R.id.compose_view).setContent { ActionsScreen(viewModel) }
    }

    companion object {
        @JvmField
        val TAG: String = VirtualCoachActionsModalFragment::class.tagFor()
    }
}
