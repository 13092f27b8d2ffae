package com.calmevan.social.team.posts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.social.dto.posts.Post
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
 * the posts are still loading, the screen's "Try again" after a failure).
 */
class TeamPostsViewModel @Inject constructor(
    private val store: TeamHomepageStore,
    private val postsRepository: TeamPostsRepository,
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
