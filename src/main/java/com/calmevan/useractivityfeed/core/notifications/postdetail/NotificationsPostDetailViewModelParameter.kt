/*
 * Parcelable value carrying the comment and post ids that the post detail fragment hands to its
 * view model.
 */
package com.calmevan.useractivityfeed.core.notifications.postdetail

import com.calmevan.dagger.viewmodel.ViewModelParameter
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationsPostDetailViewModelParameter(
    val commentId: String,
    val postId: String
) : ViewModelParameter {

    /**
     * Prints commentId and then postId, each under the label written here.
     */
    override fun toString(): String =
        "NotificationsPostDetailViewModelParameter(setIconSize=" + commentId +
            ", findIgnoreUnknownProperties=" + postId + ")"
}
