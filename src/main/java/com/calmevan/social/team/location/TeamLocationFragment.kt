/*
 * Shows the team location picker as a modal whose content is a Compose screen driven by an
 * injected view model. The modal config is worked out again from the platform type on each read:
 * ModalConfig.Hidden on tablets, otherwise a bottom sheet that cannot be dragged. Once the view
 * exists, each dismissal event from the view model triggers the activity's back press. These
 * events are collected only while the view lifecycle lasts, and the toolbar's navigation icon is
 * wired to navigateBack.
 */
package com.calmevan.social.team.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import common.BoundViewModelProvider
import common.Dismissible
import common.PlatformType
import common.addMenuProviderForNavigationIcon
import common.isTablet
import common.tagOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Provider
import javax.inject.Inject

class TeamLocationFragment : ModalFragment(), Dismissible {

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<TeamLocationViewModel>

    @Inject
    lateinit var platformType: Provider<PlatformType>

    /**
     * Resolved through the bound provider on every read; boundViewModel is lateinit, so reading
     * this before injection throws.
     */
    val viewModel: TeamLocationViewModel
        get() = boundViewModel.get()

    val toolbarVisible = true
    fun isFullScreen() = false
    override val modalConfig: ModalConfig get() {
        return if (isTablet(platformType.get())) {
            ModalConfig.Hidden
        } else {
            ModalConfig.BottomSheet(isDraggable = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel
            .dismissalEvents
            .onEach { requireActivity().onBackPressedDispatcher.onBackPressed() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        addMenuProviderForNavigationIcon(
            this,
            onNavigationIconClick = ::navigateBack,
        )
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        ComposeView(requireContext()).apply {
            setContent {
                TeamLocationScreen(viewModel)
            }
        }

    companion object {
        val TAG = tagOf(TeamLocationFragment::class)
    }
}
