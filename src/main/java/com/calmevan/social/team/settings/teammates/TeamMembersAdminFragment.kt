/*
 * Hosts the admin screen for team members as a Compose view and connects it to
 * TeamMembersAdminViewModel. The view model is fetched from the injected BoundViewModelProvider on
 * every access. Once the view exists, onViewCreated registers a refresh callback and collects the
 * block-user state. It also listens for block-user results from the moderation modal, pops the
 * back stack on dismissal events, and forwards the view model's result flow to the parent fragment
 * manager.
 */
package com.calmevan.social.team.settings.teammates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.moderation.ContentModerationModalFragment
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.BoundViewModelProvider
import o.BreadcrumbsHelper
import common.Dismissible
import o.FragmentResultSetter
import javax.inject.Inject
import o.PerformanceMonitorFactory
import o.lifecycleCoroutineScope
import o.onEachLatest
import o.ownerCoroutineScope
import o.refreshCallback
import o.toFragmentTag

/**
 * Fragment for managing Team Members, admins only
 */
class TeamMembersAdminFragment : DaggerViewHostFragment(), Dismissible {

    companion object {
        val TAG: String = TeamMembersAdminFragment::class.toFragmentTag()
    }

    interface ResultListener {
        fun onResult(result: String)
    }

    @Inject
    lateinit var bugsnagBreadcrumbsHelper: BreadcrumbsHelper

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject
    lateinit var fragmentResultSetter: FragmentResultSetter

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<TeamMembersAdminViewModel>

    /**
     * This calls boundViewModel.get() on every read. Reading it before injection throws, because
     * the field is lateinit.
     */
    internal val viewModel: TeamMembersAdminViewModel
        get() = boundViewModel.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val view = ComposeView(context)
        view.setContent {
            // The screen receives the view model, the hosting ComposeView and this fragment.
            TeamMembersAdminScreen(viewModel, view, this@TeamMembersAdminFragment)
        }
        return view
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each refresh calls refreshData on the view model.
        refreshCallback {
            viewModel.refreshData()
        }

        // Each block-user state is passed back to the view model. The collection is launched in
        // the scope built for viewLifecycleOwner.
        onEachLatest(viewModel.blockUserState) { blockUserState ->
            viewModel.onBlockUserState(blockUserState)
        }.launchIn(ownerCoroutineScope(viewLifecycleOwner))

        // Set up for processing modal results
        val defaultResult = ContentModerationModalFragment.BlockUserResult.NOT_BLOCKED
        // This is bound to the view model instance read at this moment, not looked up again for
        // each result.
        val onBlockUserResult: (ContentModerationModalFragment.BlockUserResult) -> Unit = viewModel::onBlockUserResult
        val fragmentManager = parentFragmentManager
        // The listener is tied to viewLifecycleOwner. The result bundle stores its value under the
        // request key itself.
        fragmentManager.setFragmentResultListener(
            "CONTENT_MODERATION_BLOCK_USER_MODAL_REQUEST_KEY",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            val blockUserResult = bundle.getSerializable(requestKey) as? ContentModerationModalFragment.BlockUserResult
                ?: defaultResult
            // A missing entry, or a value of another type, becomes NOT_BLOCKED before it reaches
            // the view model.
            onBlockUserResult(blockUserResult)
            // The stored result for this key is cleared so that it is not delivered again.
            fragmentManager.clearFragmentResult(requestKey)
        }

        // Dismisses the fragment when the view model asks for it
        viewModel.dismissalState.onEach {
            // Every emission pops the back stack. The emitted value is ignored.
            parentFragmentManager.popBackStack()
        }.launchIn(ownerCoroutineScope(viewLifecycleOwner))

        // Forwards the view model's results to the parent fragment manager
        fragmentResultSetter.bind(viewModel.resultFlow, parentFragmentManager, lifecycleCoroutineScope(lifecycle))
    }
}
