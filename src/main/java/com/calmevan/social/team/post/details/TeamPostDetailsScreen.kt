package com.calmevan.social.team.post.details

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import com.calmevan.callisto.R
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.dto.FeedOrTeamPost
import com.calmevan.social.dto.PostOrComment
import com.calmevan.social.dto.posts.Post
import com.calmevan.social.dto.posts.PostProperties
import com.calmevan.social.dto.reactions.EmojiReactionType
import com.calmevan.social.team.post.reactionlist.TeamPostReactionListFragment
import com.calmevan.social.teams.homepage.TeamHomepageNavigator
import com.calmevan.social.team.posts.create.PostDetailsToastData
import common.BaseViewModel
import common.ModerationResult
import common.PostDetailsOrigin
import common.StartHooks
import common.TeamPostsRepository
import common.dismiss
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import o.ViewModelScope
import shared.TeamHomepageStore
import javax.inject.Inject

/**
 * A team post's page, for the fragment's view model: the post of the homepage's team at the parameter's
 * id, loaded through the team posts' source once the view model has its parameter, and again on "Try
 * again". (Its view model TeamPostDetailsViewModel.kt is another version's: kept out.)
 */
class TeamPostDetailsViewModel @Inject constructor(
    private val store: TeamHomepageStore,
    private val teamPostsRepository: TeamPostsRepository,
    private val navigator: TeamHomepageNavigator,
) : BaseViewModel<TeamPostDetailsViewModel.Parameter>(), StartHooks {

    @Parcelize
    data class Parameter(
        val postId: String,
        val postSubPage: TeamSubPageNavRequest.PostInPostsTab.SubPage,
        val fromOrigin: PostDetailsOrigin,
        val shouldPopTeamHomepageParentOnBackPress: Boolean,
    ) : ViewModelParameter

    sealed class ViewState {
        abstract val teamName: String
        abstract val shouldShowViewTeamButton: Boolean

        data class Loading(override val teamName: String, override val shouldShowViewTeamButton: Boolean) : ViewState()

        data class Error(
            override val teamName: String,
            override val shouldShowViewTeamButton: Boolean,
            val throwable: Throwable,
            val shouldShowRefreshPrompt: Boolean,
        ) : ViewState()

        data class Success(override val teamName: String, override val shouldShowViewTeamButton: Boolean, val post: Post) : ViewState()
    }

    private val mutableViewState = MutableStateFlow<ViewState>(ViewState.Loading("", false))
    val viewState: StateFlow<ViewState> = mutableViewState

    // A toast sent while the page's view is away (or not yet made) waits, the newest one only.
    private val actions = Channel<PostDetailsToastData>(1, BufferOverflow.DROP_OLDEST)
    val actionFlow: Flow<PostDetailsToastData> = actions.receiveAsFlow()

    override fun activate() = fetchDetails()

    // The "view team" button appears only when the post was opened from the aggregate feed.
    fun shouldShowViewTeamButton(): Boolean = parameter.fromOrigin == PostDetailsOrigin.AggregateFeed

    /** Loads the post; a blank id is no post's, so it is not asked for and the page says which parameter was wrong. */
    fun fetchDetails() {
        val postId = parameter.postId
        val showViewTeam = shouldShowViewTeamButton()
        if (postId.isBlank()) {
            mutableViewState.value = ViewState.Error(store.teamName, showViewTeam, IllegalArgumentException("blank post id"), false)
            actions.trySend(PostDetailsToastData.InvalidParameter("postId"))
            return
        }
        mutableViewState.value = ViewState.Loading(store.teamName, showViewTeam)
        ViewModelScope.of(this).launch {
            mutableViewState.value = when (val result = teamPostsRepository.fetchPost(store.teamId, postId)) {
                is ModerationResult.Success -> ViewState.Success(store.teamName, showViewTeam, result.value)
                is ModerationResult.Failure -> ViewState.Error(store.teamName, showViewTeam, result.throwable, true)
            }
        }
    }

    /** The post's reactions of [reactionType], shown in the homepage's child manager. */
    fun openPostReactions(reactionType: EmojiReactionType) = TeamPostReactionListFragment.show(
        navigator.fragmentManager, FeedOrTeamPost.TeamPost, PostOrComment.Post(parameter.postId), reactionType,
    )
}

/** Back on the post's page leaves it; a page opened with its homepage leaves the homepage too. */
class TeamPostDetailsCallback(private val fragment: TeamPostDetailsFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val homepage = fragment.parentFragment
        fragment.dismiss()
        if (fragment.viewModel.parameter.shouldPopTeamHomepageParentOnBackPress) homepage?.dismissParent()
    }

    private fun androidx.fragment.app.Fragment.dismissParent() = parentFragmentManager.popBackStack()
}

/**
 * The post's page: a spinner while the post loads, then its text (a member's post; another post shows
 * its type), its comment count and its reaction counts, each opening those reactions; or the teams' error, with "Try again" where loading again may help.
 */
@Composable
fun TeamPostDetailsScreen() {
    val viewModel = LocalView.current.findFragment<TeamPostDetailsFragment>().viewModel
    when (val state = viewModel.viewState.collectAsState().value) {
        is TeamPostDetailsViewModel.ViewState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        is TeamPostDetailsViewModel.ViewState.Error -> Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.teams_general_error_msg))
            if (state.shouldShowRefreshPrompt) {
                TextButton(onClick = viewModel::fetchDetails) { Text(stringResource(R.string.try_again)) }
            }
        }
        is TeamPostDetailsViewModel.ViewState.Success -> Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            val properties = state.post.properties
            Text(if (properties is PostProperties.TeamUserPost) properties.body else state.post.type)
            Text(state.post.commentCount.toString())
            state.post.emojiReactions.forEach { reaction ->
                TextButton(onClick = { viewModel.openPostReactions(reaction.type) }) { Text("${reaction.type.name} ${reaction.count}") }
            }
        }
    }
}
