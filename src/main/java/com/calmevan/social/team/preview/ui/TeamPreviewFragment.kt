/*
 * Shows the team preview as a modal whose content is TeamPreviewRoute, bound to an injected view
 * model. Once the view exists, the view model decides when the preview closes. Its dismissal
 * signals pop the parent back stack, and a back press goes to the view model's navigation.
 */
package com.calmevan.social.team.preview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calmevan.ui.common.modal.ModalFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.BoundViewModelProvider
import common.Dismissible
import javax.inject.Inject as Injected
import common.addBackPressedCallback
import common.createView
import common.nameForAnalytics
import androidx.lifecycle.lifecycleScope

class TeamPreviewFragment : ModalFragment(), Dismissible {

    /**
     * Supplies the view model instance. It must be injected before viewModel() is first called, or
     * the lateinit access throws.
     */
    @Injected
    lateinit var boundViewModel: BoundViewModelProvider<TeamPreviewViewModel>

    override fun isDismissAllowed(): Boolean = true

    override fun onCreateContentView(inflater: LayoutInflater, rootView: ViewGroup?): View = createView {
        TeamPreviewRoute(viewModel = viewModel())
    }

    fun isFullScreen() = false

    fun viewModel(): TeamPreviewViewModel = boundViewModel.get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closes the preview whenever the view model asks for it, for as long as the view lives.
        viewModel().dismissalListener
            .onEach { parentFragmentManager.popBackStack() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A back press goes to the view model, which pops this preview by TAG and the entries
        // above it.
        addBackPressedCallback {
            viewModel().launchNavigation()
        }
    }

    companion object {
        val TAG = TeamPreviewFragment::class.nameForAnalytics
    }
}
