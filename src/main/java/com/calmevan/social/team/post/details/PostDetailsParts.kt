package com.calmevan.social.team.post.details

import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.map
import com.calmevan.social.dto.posts.comments.Comment
import com.calmevan.social.dto.user.TeamRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import o.CommentRowComment
import o.CommentRows
import o.FeedPostsRepository
import o.PostRowItem
import javax.inject.Inject

// A post's page's comments: the store of those loaded, their pages and their rows.

/** A comment of the post, marked deleted while its deletion is asked of the server. */
data class PostComment(val comment: Comment, val isDeleted: Boolean = false)

/** Which part of the post's page shows under the post. */
enum class SectionToShow { Comments }

/** The post's comments loaded so far, by id, in the order they came. */
class PostDetailsState {
    private val store = MutableStateFlow<Map<String, PostComment>>(emptyMap())
    val comments: StateFlow<Map<String, PostComment>> = store

    fun add(comments: List<Comment>) = store.update { current -> current + comments.associate { it.id to PostComment(it) } }

    fun getComment(commentId: String): PostComment? = store.value[commentId]

    fun updateComment(commentId: String, update: (PostComment) -> PostComment) = store.update { current ->
        current[commentId]?.let { current + (commentId to update(it)) } ?: current
    }
}

/** Pages of the post's comments from the social service; each page loaded joins [state]. */
class CommentsPagingSource(
    private val postId: String,
    private val repository: FeedPostsRepository,
    private val state: PostDetailsState,
) : PagingSource<String, PostComment>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, PostComment> = try {
        val page = repository.comments(postId, params.key, params.loadSize)
        state.add(page.comments)
        LoadResult.Page(page.comments.map(::PostComment), prevKey = null, nextKey = page.nextPageToken)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<String, PostComment>): String? = null

    class Factory(private val repository: FeedPostsRepository, private val state: PostDetailsState) {
        fun create(postId: String) = CommentsPagingSource(postId, repository, state)
    }
}

/** Makes the rows of the post's comments: each offers the menu options that the post's permissions allow. */
class CommentsMapper @Inject constructor() {

    fun toCommentRow(userId: String, role: TeamRole, comment: PostComment, menuOptions: PostRowItem.CommentMenuOptions): CommentRowComment {
        val options = (menuOptions as? PostRowItem.CommentMenuOptions.Allowed)?.options.orEmpty()
        return CommentRowComment(comment.comment.id, comment.comment.userInfo, comment.comment.text, comment.isDeleted, options)
    }

    fun commentRowsFlow(
        userId: String,
        role: TeamRole,
        comments: Flow<Map<String, PostComment>>,
        menuOptions: PostRowItem.CommentMenuOptions,
    ): Flow<CommentRows> = comments.map { loaded ->
        val rows = loaded.values.filterNot { it.isDeleted }.map { toCommentRow(userId, role, it, menuOptions) }
        if (rows.isEmpty()) CommentRows.Empty else CommentRows.Rows(rows)
    }

    /** A page of comments as rows: their text and author, with no menu (the page's rows hold the post's options). */
    fun mapPage(page: PagingData<PostComment>): PagingData<CommentRowComment> =
        page.map { toCommentRow("", TeamRole.ACTIVE_MEMBER, it, PostRowItem.CommentMenuOptions.None) }
}
