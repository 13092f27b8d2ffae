package com.calmevan.social.team.post.reactionlist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import shared.PostReaction
import shared.PostReactionSummaryStore
import shared.PostsRepository

/**
 * The pages of a post's reactions, of the reaction type [store] has selected (all when none): each
 * page after the token of the one before. A failed request ends the load with its error.
 */
class PostsPagingSource(
    private val repository: PostsRepository,
    private val store: PostReactionSummaryStore,
) : PagingSource<String, PostReaction>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, PostReaction> = try {
        val page = repository.reactions(store.postOrComment, store.selectedReactionType, params.key, params.loadSize)
        LoadResult.Page(page.reactions, prevKey = null, nextKey = page.nextPageToken)
    } catch (e: IOException) {
        LoadResult.Error(e)
    }

    /** A new source starts from the first page. */
    override fun getRefreshKey(state: PagingState<String, PostReaction>): String? = null

    /** Makes the sources of one post's list. */
    class Factory(private val repository: PostsRepository, private val store: PostReactionSummaryStore) {
        fun create(): PostsPagingSource = PostsPagingSource(repository, store)
    }
}

/** The reaction list's state beside its pages: the reaction type whose tab is selected (all when null). */
data class PostUiStateHolder(val selectedReaction: com.calmevan.social.dto.reactions.EmojiReactionType? = null) {
    companion object {
        val DEFAULT = PostUiStateHolder()
    }
}
