package com.calmevan.social.team.posts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import com.calmevan.social.dto.posts.Post
import com.calmevan.social.dto.posts.PostProperties
import com.calmevan.social.flagging.FlagContentFragment
import com.calmevan.social.teams.homepage.TeamHomepageNavigator
import common.ModerationResult
import common.TeamPostsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import o.Loader
import shared.TeamHomepageStore
import shared.ViewState

/**
 * The team homepage's posts tab: the posts of the homepage's team, loaded through the team posts'
 * source when the tab is made and again through [loader] (the fragment refreshes it on resume while
 * the posts are still loading, the screen's "Try again" after a failure). A member's post that the
 * member may flag (its PostFlag permission) is flagged through the homepage's flag-content sheet, and a
 * flagged post goes on to the homepage ([TeamPostsFragment.Callbacks]).
 */
class TeamPostsViewModel @Inject constructor(
    private val store: TeamHomepageStore,
    private val postsRepository: TeamPostsRepository,
    private val navigator: TeamHomepageNavigator,
    private val callbacks: TeamPostsFragment.Callbacks,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ViewState<List<Post>>>(ViewState.Loading)
    val state: StateFlow<ViewState<List<Post>>> = mutableState.asStateFlow()

    val loader: Loader = object : Loader {
        override fun refresh() = load()
    }

    val teamId: String get() = store.teamId

    init {
        load()
    }

    /** Whether [post] offers "Flag": a member's post whose permissions let the member flag it. */
    fun canFlag(post: Post): Boolean =
        post.properties is PostProperties.TeamUserPost && post.permissions.orEmpty().contains(Post.Permission.PostFlag)

    /** Flags [post] as the signed-in member; once it was flagged, the homepage takes it on. */
    fun flagPost(post: Post) {
        val author = (post.properties as? PostProperties.TeamUserPost)?.userInfo ?: return
        val userInfo = FlagContentUserInfo(author.userId, author.username, author.imageUrl)
        val whatToFlag = WhatToFlag.Post(post.postId)
        viewModelScope.launch {
            when (navigator.flagContent(store.userId, store.teamId, whatToFlag, userInfo, false)) {
                FlagContentFragment.Result.NotFlagged -> Unit
                is FlagContentFragment.Result.WasFlagged -> callbacks.onContentFlagged(whatToFlag, userInfo)
            }
        }
    }

    private fun load() {
        mutableState.value = ViewState.Loading
        viewModelScope.launch {
            mutableState.value = when (val result = postsRepository.fetchPosts(store.teamId)) {
                is ModerationResult.Success -> ViewState.Loaded(result.value)
                is ModerationResult.Failure -> ViewState.Error(result.throwable)
            }
        }
    }
}
