/*
 * Shows a share bottom sheet built from its view model and turns the view model's event flows into
 * actions: dismissing, opening the Android sharesheet, showing toasts, copying a link, and showing
 * the community guidelines before post creation. Every collector runs in the view lifecycle scope,
 * so it starts in onViewCreated and stops with the view. Results from the post-creation screen
 * come back through a listener on the parent fragment manager and go to the view model. The
 * results this sheet produces leave through fragmentResultSetter.
 */
package com.calmevan.social.externalsharing.v2

import android.os.Parcelable
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.social.dto.posts.PostInTeam
import com.calmevan.social.team.posts.create.CreateNewPostCommunityGuidelinesFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import o.addOnBackPressedHandler
import o.composeContent
import o.lifecycleCoroutineScope

public class SocialShareBottomsheetWithTeamsFragment : com.calmevan.ui.common.modal.ModalFragment() {

    @o.Inject
    public lateinit var boundViewModel: common.BoundViewModelProvider<com.calmevan.social.externalsharing.v2.SocialShareBottomSheetWithTeamsViewModel>

    @o.Inject
    public lateinit var fragmentResultSetter: o.FragmentResultSetter

    @o.Inject
    public lateinit var clipboardHelper: o.ClipboardHelper

    @o.Inject
    public lateinit var externalUrlHelper: o.ExternalUrlHelper

    @o.Inject
    public lateinit var toastCreator: o.ToastCreator

    @o.Inject
    public lateinit var shareClassToTeamNavigator: o.ShareClassToTeamNavigator

    /**
     * Resolved through boundViewModel and cast on every access rather than cached in a field.
     */
    public val viewModel: com.calmevan.social.externalsharing.v2.SocialShareBottomSheetWithTeamsViewModel
        get() = boundViewModel.get() as com.calmevan.social.externalsharing.v2.SocialShareBottomSheetWithTeamsViewModel

    @JvmField
    public val dismissOnOutsideTap: Boolean = true

    /**
     * Returns dismissOnOutsideTap, so it is true.
     */
    fun isFullScreen(): Boolean = dismissOnOutsideTap

    override val modalConfig: com.calmevan.ui.common.modal.ModalConfig
        get() = com.calmevan.ui.common.modal.ModalConfig.BottomSheet(
            true,
        )

    override val isDraggable: Boolean = true

    /**
     * Dismissal is allowed exactly when the sheet is draggable, which is always true here.
     */
    override fun isDismissAllowed(): Boolean = isDraggable

    /**
     * Reports that no sharing happened; the view model decides what follows, such as emitting a
     * dismissal.
     */
    override fun onDismissRequested() {
        viewModel.onSocialShareResult(
            Result.FragmentDismissedWithoutSharing,
        )
    }

    /**
     * Held as one instance so onDestroyView removes the same object that onViewCreated added.
     */
    @JvmField
    public val bottomSheetCallback: BottomSheetCallback = BottomSheetCallback(this)

    override fun onCreateContentView(
        inflater: android.view.LayoutInflater,
        layout: android.view.ViewGroup?,
    ): android.view.View {
        return composeContent { SocialShareBottomsheetWithTeamsScreen(viewModel) }
    }

    /**
     * Undoes the callback and result-listener registrations from onViewCreated, so a recreated
     * view does not add a second bottom-sheet callback.
     */
    override fun onDestroyView() {
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        parentFragmentManager.clearFragmentResultListener(CreateNewTeamPostFragment.RESULT_KEY)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Any emission closes the sheet; the emitted value is ignored.
        viewModel.dismissalResults
            .onEach { dismiss() }
            .launchIn(viewLifecycleOwner.lifecycleCoroutineScope())

        viewModel.teamEvents
            .onEach(externalUrlHelper::showAndroidSharesheet)
            .launchIn(viewLifecycleOwner.lifecycleCoroutineScope())

        viewModel.snackbarMessages
            .onEach {
                toastCreator.show(it)
            }.launchIn(viewLifecycleOwner.lifecycleCoroutineScope())

        // HideModal closes the sheet, and CopyUrlToClipboard copies the URL with the snackbar
        // turned off.
        viewModel.fragmentEvents
            .onEach { event ->
                when (event) {
                    SocialShareBottomSheetWithTeamsViewModel.OtherFragmentEvents
                        .HideModal,
                    -> dismiss()

                    is SocialShareBottomSheetWithTeamsViewModel.OtherFragmentEvents
                        .CopyUrlToClipboard,
                    -> clipboardHelper.copyToClipboard(
                        text = event.url,
                        description = "Share Link",
                        useSnackbar = false,
                    )
                }
            }.launchIn(viewLifecycleOwner.lifecycleCoroutineScope())

        // The collector suspends inside showCommunityGuidelinesAndShare, so a later share event
        // waits until the previous guidelines and post flow returns.
        viewModel.shareEvents
            .onEach { event ->
                showCommunityGuidelinesAndShare(event)
            }.launchIn(viewLifecycleOwner.lifecycleCoroutineScope())

        // Pushes each value of fragmentResultFlow to the parent fragment manager while the view is
        // alive.
        fragmentResultSetter.setFragmentResults(
            viewModel.fragmentResultFlow,
            parentFragmentManager,
            viewLifecycleOwner.lifecycleCoroutineScope(),
        )

        addOnBackPressedHandler { dismiss() }

        // When bottomSheetBehavior is null, no callback is added and collapsing the sheet is not
        // reported.
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)

        // Captured before the listener so the lambda holds a fixed fallback and the method
        // reference.
        val defaultResult = CreateNewTeamPostFragment.Result.FragmentDismissedWithoutCreatingPost
        val onResult = viewModel::onCreateNewPostResultReceived
        parentFragmentManager.setFragmentResultListener(
            CreateNewTeamPostFragment.RESULT_KEY,
            viewLifecycleOwner,
        ) { _, bundle ->
            val result =
                bundle.getParcelable<Parcelable>(
                    CreateNewTeamPostFragment.RESULT_BUNDLE_KEY,
                ) as? CreateNewTeamPostFragment.Result
                    ?: defaultResult
            // A missing bundle entry or a parcelable of another type becomes
            // FragmentDismissedWithoutCreatingPost, so the view model always receives a result.
            onResult(result)
        }
    }

    // Shows the community guidelines first and opens post creation only when the user proceeds
    public suspend fun showCommunityGuidelinesAndShare(
        data: SocialShareBottomSheetWithTeamsViewModel.ShareContentToTeamData,
    ) {
        // Suspends until the guidelines screen gives its answer.
        val communityGuidelinesResult =
            shareClassToTeamNavigator.showCommunityGuidelines(parentFragmentManager)

        when (communityGuidelinesResult) {
            // OTHER does nothing, and the share sheet stays as it is.
            CreateNewPostCommunityGuidelinesFragment.Result.OTHER -> {}
            CreateNewPostCommunityGuidelinesFragment.Result.PROCEED ->
                shareClassToTeamNavigator.showCreatePost(parentFragmentManager, data.shareContext, data.contentToPostToTeam)
        }
    }

    /**
     * Describes what is being shared: a class carries its tracker and whether a guest pass code
     * applies, while a program carries only its id.
     */
    public sealed class SocialShareInfoForTeams : Parcelable {
        @Parcelize
        public data class Class(
            val id: String,
            val navigationTracker: NavigationTracker,
            val shouldApplyGuestPassCode: Boolean,
        ) : SocialShareInfoForTeams()

        @Parcelize
        public data class Program(
            val id: String,
        ) : SocialShareInfoForTeams()
    }

    /**
     * Outcomes that this sheet reports, with the created post attached when posting succeeds.
     */
    public sealed class Result : Parcelable {
        @Parcelize
        public data object FragmentDismissedWithoutSharing : Result()

        @Parcelize
        public data object LinkCopiedToClipboard : Result()

        @Parcelize
        public data object LinkSharedToAndroidSharesheet : Result()

        @Parcelize
        public data class PostSuccessfullyCreated(
            val postData: PostInTeam,
        ) : Result()
    }

    public class BottomSheetCallback(
        private val fragment: SocialShareBottomsheetWithTeamsFragment,
    ) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(
            bottomSheet: View,
            newState: Int,
        ) {
            // Only the collapsed state counts as leaving without sharing; all other states,
            // including hidden, are ignored here.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                fragment.viewModel.onSocialShareResult(Result.FragmentDismissedWithoutSharing)
            }
        }

        override fun onSlide(
            bottomSheet: View,
            slideOffset: Float,
        ) {
            // no op
        }
    }

    public companion object
}
