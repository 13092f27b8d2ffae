/*
 * Builds this screen's view from composed content and connects it to FeedPostsViewModel in both
 * directions. When the view is created, each view-model event flow is collected in the view
 * lifecycle's scope, and each event or result is handed to a collector built around this fragment.
 * Three child-fragment result listeners then turn dialog answers read from a Bundle back into
 * view-model calls. Because all of this is registered in onViewCreated against viewLifecycleOwner,
 * it ends with the view and is set up again for each new view.
 */
package com.calmevan.social.feed.posts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.social.confirmationmodal.ConfirmationModalFragment
import com.calmevan.social.flagging.ContentDeletionConfirmationFragment
import com.calmevan.social.flagging.FlagContentFragment
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BackStackNavigationHelper
import common.BoundViewModelProvider
import o.ExternalBrowserLauncher
import javax.inject.Inject
import o.LifecycleScopeHelper
import o.OpenProfileHelper
import o.TeamsNavigator
import o.ToastCreator
import o.collectAsResults
import o.setContent

class FeedPostsFragment : DaggerViewHostFragment() {

    /**
     * Resolved through boundViewModel on every read, so it throws if read before injection has
     * filled that lateinit field.
     */
    private val viewModel: FeedPostsViewModel
        get() = boundViewModel.get()

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<FeedPostsViewModel>

    @Inject
    lateinit var openProfileHelper: OpenProfileHelper

    @Inject
    lateinit var fragmentOnBackStackNavigationHelper: BackStackNavigationHelper

    @Inject
    lateinit var externalBrowserLauncher: ExternalBrowserLauncher

    @Inject
    lateinit var teamsNavigator: TeamsNavigator

    @Inject
    lateinit var toastCreator: ToastCreator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = setContent {
        // The composed content gets the view model from the getter above.
        FeedPostsFragmentContent(viewModel = viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each navigation event builds a fresh NavigationCollector, and collection stops when the
        // view's lifecycle scope ends.
        viewModel.navigationEvents
            .onEach {
                NavigationCollector(this).emit(it)
            }
            .launchIn(LifecycleScopeHelper.lifecycleScopeOf(viewLifecycleOwner))

        viewModel.postsUpdates
            .onEach {
                PostsUpdatesCollector(this).emit(it)
            }
            .launchIn(LifecycleScopeHelper.lifecycleScopeOf(viewLifecycleOwner))
        viewModel.errorEvents
            .onEach {
                ErrorEventsCollector(this).emit(it)
            }
            .launchIn(LifecycleScopeHelper.lifecycleScopeOf(viewLifecycleOwner))

        // Confirmation requests go out through this flow, and the answer comes back through the
        // "CONFIRMATION_MODAL" listener below, closing the loop through the view model's
        // confirmation wrapper.
        viewModel.confirmationResults
            .collectAsResults { result ->
                ConfirmationResultCollector(this).emit(result)
            }.launchIn(LifecycleScopeHelper.lifecycleScopeOf(viewLifecycleOwner))

        // Each result listener falls back to its default when the bundle carries no result
        val defaultConfirmationResult = ConfirmationModalFragment.ConfirmationResult.CANCELED
        // The bound reference reads the viewModel getter once, here, so the listener keeps calling
        // the instance resolved when the view was created.
        val onConfirmationModalResult = viewModel::onConfirmationModalResult
        // The result is read from the bundle under the request key itself, so the dialog must
        // store its parcelable under that same string.
        childFragmentManager.setFragmentResultListener("CONFIRMATION_MODAL", viewLifecycleOwner) { requestKey, bundle ->
            val result = bundle.getParcelable<ConfirmationModalFragment.ConfirmationResult>(requestKey)
                ?: defaultConfirmationResult
            onConfirmationModalResult.invoke(result)
        }

        viewModel.flagContentResults
            .collectAsResults { result ->
                FlagContentResultCollector(this).emit(result)
            }.launchIn(LifecycleScopeHelper.lifecycleScopeOf(viewLifecycleOwner))

        // An empty or mismatched bundle under "FLAG_CONTENT_RESULT_KEY" is reported to the view
        // model as NotFlagged.
        val defaultFlagContentResult = FlagContentFragment.Result.NotFlagged
        val onFlagContentResult = viewModel::onFlagContentResult
        childFragmentManager.setFragmentResultListener("FLAG_CONTENT_RESULT_KEY", viewLifecycleOwner) { requestKey, bundle ->
            val result = bundle.getParcelable<FlagContentFragment.Result>(requestKey)
                ?: defaultFlagContentResult
            onFlagContentResult.invoke(result)
        }

        viewModel.contentDeletionResults
            .collectAsResults { result ->
                ContentDeletionResultCollector(this).emit(result)
            }.launchIn(LifecycleScopeHelper.lifecycleScopeOf(viewLifecycleOwner))

        // The content-deletion dialog answers under "BAN_USER_RESULT_KEY", and a missing value
        // counts as dismissal with no ban request.
        val defaultBanResult = ContentDeletionConfirmationFragment.Result.DialogDismissedWithoutBanRequest
        val onContentDeletionConfirmationDialogResult = viewModel::onContentDeletionConfirmationDialogResult
        childFragmentManager.setFragmentResultListener("BAN_USER_RESULT_KEY", viewLifecycleOwner) { requestKey, bundle ->
            val result = bundle.getParcelable<ContentDeletionConfirmationFragment.Result>(requestKey)
                ?: defaultBanResult
            onContentDeletionConfirmationDialogResult.invoke(result)
        }
    }

    companion object
}
