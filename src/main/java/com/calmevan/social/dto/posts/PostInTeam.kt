/*
 * Parcelable record tying a post to its team, so it can travel in Android bundles.
 */
package com.calmevan.social.dto.posts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostInTeam(
    val teamId: String,
    val teamName: String,
    val postId: String
) : Parcelable
