/*
 * Shows the content moderation screen in a modal. onCreateContentView inflates a layout holding a
 * ComposeView, then onViewCreated fetches the injected view model once and renders
 * ContentModerationScreen inside AppTheme and the injected window size coordinator. Back presses
 * go to the view model's onBackPressed. Callers build instances through newInstance, which
 * attaches the view model params with withParams.
 */
package com.calmevan.moderation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import o.AppTheme
import shared.ContentModerationScreen
import shared.ContentModerationViewModel
import javax.inject.Inject as Injected
import o.WindowSizeCoordinatorContainer as ProvideWindowSizeCoordinator
import shared.R
import common.BoundViewModelProvider as ValueProvider
import shared.WindowSizeCoordinator
import shared.handleBackPressed
import common.tagFor
import common.withArgs as withParams

class ContentModerationModalFragment : ModalFragment() {

    /**
     * Both lateinit fields must be injected before onViewCreated runs, or reading them throws.
     */
    @Injected
    lateinit var viewModel: ValueProvider<ContentModerationViewModel>

    @Injected
    lateinit var windowSizeCoordinator: WindowSizeCoordinator

    override val modalConfig: ModalConfig = ModalConfig.Default

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.compose_view_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetched once, outside setContent, so the composition and the back handler share the same
        // view model instance.
        val contentViewModel = viewModel.get()
        // R.id.compose_view must exist in the layout inflated by onCreateContentView.
        val composeView: ComposeView = view.findViewById(R.id.compose_view)
        composeView.setContent {
            AppTheme {
                ProvideWindowSizeCoordinator(windowSizeCoordinator) {
                    ContentModerationScreen(contentViewModel)
                }
            }
        }

        handleBackPressed {
            contentViewModel.onBackPressed()
        }
    }

    /** What the block-user modal answers its opener under [BLOCK_USER_REQUEST_KEY]. */
    enum class BlockUserResult {
        BLOCKED,
        NOT_BLOCKED,
    }

    companion object {
        const val FRAGMENT_VERSION = 8

        /** The request key its opener (the team members admin screen) listens on for the [BlockUserResult]. */
        const val BLOCK_USER_REQUEST_KEY = "CONTENT_MODERATION_BLOCK_USER_MODAL_REQUEST_KEY"

        val TAG = tagFor(ContentModerationModalFragment::class)

        fun newInstance(params: ContentModerationViewModelParams): ContentModerationModalFragment {
            // The cast gives callers the concrete type and throws if withParams returns an object
            // of another type.
            return ContentModerationModalFragment().withParams(params) as ContentModerationModalFragment
        }
    }
}
