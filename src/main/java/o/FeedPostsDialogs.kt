package o

import com.calmevan.social.confirmationmodal.ConfirmationModalFragment
import com.calmevan.social.feed.posts.FeedPostsViewModel
import com.calmevan.social.feed.posts.dialog.FlagContentDialogData
import com.calmevan.social.flagging.ContentDeletionConfirmationFragment
import com.calmevan.social.flagging.ContentDeletionConfirmationViewModel
import com.calmevan.social.flagging.FlagContentFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

// The dialogs that the feed posts screen shows for its view model: each wrapper's [results] are the
// requests that the fragment shows as a dialog, whose answer comes back through onResult.

/** The confirmation modal's requests (the texts it shows) and answers. */
class ConfirmationDialogWrapper @Inject constructor() {
    private val helper = DialogLaunchHelper<ConfirmationModalFragment.Request, ConfirmationModalFragment.ConfirmationResult>()
    val results: Flow<ConfirmationModalFragment.Request> = helper.requests

    suspend fun confirm(request: ConfirmationModalFragment.Request): ConfirmationModalFragment.ConfirmationResult =
        helper.launch(request, ConfirmationModalFragment.ConfirmationResult.CANCELED)

    fun onResult(result: ConfirmationModalFragment.ConfirmationResult) = helper.onResult(result)
}

/** The content deletion confirmation's requests and answers. */
class ContentDeletionDialogWrapper @Inject constructor() {
    private val helper = DialogLaunchHelper<ContentDeletionConfirmationViewModel.Parameter, ContentDeletionConfirmationFragment.Result>()
    val results: Flow<ContentDeletionConfirmationViewModel.Parameter> = helper.requests

    fun onResult(result: ContentDeletionConfirmationFragment.Result) = helper.onResult(result)
}

/** The flag content dialog's requests and answers. */
class FlagContentWrapper @Inject constructor() {
    private val helper = DialogLaunchHelper<FlagContentDialogData, FlagContentFragment.Result>()
    val results: Flow<FlagContentDialogData> = helper.requests

    fun onResult(result: FlagContentFragment.Result) = helper.onResult(result)
}

/** Finds the member's friends for the feed (the feed posts screen asks it nothing yet). */
class FindFriendsUseCase @Inject constructor()

/** The post menu options that the feed hides: none. */
class SuppressedMenuOptionsProvider @Inject constructor() {
    val options: Set<String> = emptySet()

    val suppressedMenuOptions = MutableStateFlow<Set<com.calmevan.social.dto.posts.CommentMenuOptionType>>(emptySet())
}

/** The team of the feed's post being looked at, as the feed's team screens read it. */
interface TeamSubscriptionSource : TeamImmutables {
    /** The team's colour, from its context (no answer of this build names it). */
    fun observeTeamColor(): Flow<com.calmevan.social.dto.colors.TeamColor> =
        shared.TeamColorFlow(shared.TeamContextStore(this).contextState)
}

/**
 * The feed screen's view model, as the dialogs that the screen shows reach it. The reaction list
 * hands it its actions on a post (by id), which open that post.
 */
class FragmentBridge(val viewModel: FeedPostsViewModel) :
    com.calmevan.social.team.post.reactionlist.TeamPostReactionListFragment.Actions {
    override fun onAction(action: String, id: String) = viewModel.handlePostNavigation(id, PostSubPage.Details)
}
