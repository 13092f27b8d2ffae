/*
 * A Parcelable sealed target that names either a post by its id or a comment by its post id and
 * comment id.
 */
package com.calmevan.social.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class PostOrComment : Parcelable {

    @Parcelize
    data class Comment(
        val postId: String,
        val commentId: String
    ) : PostOrComment()

    @Parcelize
    data class Post(
        val postId: String
    ) : PostOrComment()

}
