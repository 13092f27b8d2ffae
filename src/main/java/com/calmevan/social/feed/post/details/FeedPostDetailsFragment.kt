/*
 * Hosts the post details screen as a Compose view and turns view model events into Android side
 * effects. Dependency injection fills in the helpers and the bound view model provider before the
 * view is built, and FeedPostDetailsContainer draws the UI from the view model. Once the view
 * exists, four event flows are collected: profile opens, back navigation, URL opens and toasts,
 * each sent to one helper. UiActions groups the callbacks the screen uses for taps, long presses,
 * input changes and sheet state.
 */
package com.calmevan.social.feed.post.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.social.team.posts.create.PostDetailsToastData
import com.raltabex.dagger.support.DaggerViewHostFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BackStackNavigationHelper
import common.BoundViewModelProvider
import common.Dismissible
import o.ExternalBrowserLauncher
import o.OpenProfileHelper
import o.ToastCreator
import o.createComposeView
import javax.inject.Inject
import common.tagFor
import o.ydd

class FeedPostDetailsFragment : DaggerViewHostFragment(), Dismissible {

    companion object {
        /**
         * Computed once from the class via tagFor.
         */
        val TAG: String = tagFor(FeedPostDetailsFragment::class)
    }

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<FeedPostDetailsViewModel>
    /**
     * Resolved through the provider on every read, so it must not be read before injection has set
     * boundViewModel, or lateinit access throws.
     */
    val viewModel: FeedPostDetailsViewModel
        get() = boundViewModel.get()

    @Inject
    lateinit var openProfileHelper: OpenProfileHelper

    @Inject
    lateinit var fragmentOnBackStackNavigationHelper: BackStackNavigationHelper

    @Inject
    lateinit var externalBrowserLauncher: ExternalBrowserLauncher

    @Inject
    lateinit var toastCreator: ToastCreator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The whole layout is one Compose view; no XML is inflated, so inflater and container go
        // unused.
        return createComposeView {
            FeedPostDetailsContainer(
                viewModel = viewModel,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each flow is collected with launchIn in the scope that ydd.y returns for
        // viewLifecycleOwner, so subscriptions are made again every time the view is created.
        // requireActivity here throws if an event arrives while the fragment is detached.
        viewModel.openProfileEvents.onEach { openProfileHelper.openProfile(requireActivity(), it) }.launchIn(ydd.y(viewLifecycleOwner))
        viewModel.navigateBackEvents.onEach { fragmentOnBackStackNavigationHelper.navigateBack(this@FeedPostDetailsFragment) }.launchIn(ydd.y(viewLifecycleOwner))
        viewModel.openUrlEvents.onEach { externalBrowserLauncher.launch(requireContext(), it) }.launchIn(ydd.y(viewLifecycleOwner))
        viewModel.toastEvents.onEach(::handleToast).launchIn(ydd.y(viewLifecycleOwner))
    }

    private fun handleToast(toastData: PostDetailsToastData) {
        toastCreator.show(toastData)
    }

    /**
     * Callbacks the post details screen reports user interactions through.
     */
    data class UiActions(
        val onPostUserInfoClick: () -> Unit,
        val onRetryButtonClick: () -> Unit,
        val onBackPressed: () -> Unit,
        val onAttachmentClick: (Any?) -> Unit,
        val onMentionedUserClick: (Any?) -> Unit,
        val onPostDestinationClick: () -> Unit,
        val onReactionClick: (Any?) -> Unit,
        val onCommentInputValueChanged: (Any?) -> Unit,
        val onNonInteractiveCommentTap: () -> Unit,
        val onCommentMenuOptionSelected: (Any?, Any?) -> Unit,
        val onBottomSheetStateChanged: (Any?) -> Unit,
        val onPostCommentClick: () -> Unit,
        val onCommentReactionClick: (Any?, Any?) -> Unit,
        val onCommentReactionLongPressed: (Any?, Any?) -> Unit,
        val onReactionLongPressed: (Any?) -> Unit,
    )
}
