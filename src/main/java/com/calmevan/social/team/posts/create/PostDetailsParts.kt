package com.calmevan.social.team.posts.create

import javax.inject.Inject

// The parts of creating a post or comment that a post's page names.

/** The toasts that a post's page shows (the team post page's fragment writes each one's text). */
sealed class PostDetailsToastData {
    data object FailedToSubscribeToComments : PostDetailsToastData()
    data object FailedToUnsubscribeFromComments : PostDetailsToastData()
    data class InvalidParameter(val param: String) : PostDetailsToastData()
}

/** The button that sends a new post or comment: not shown until there is text to send. */
sealed class CreatePostButtonState {
    data object Hidden : CreatePostButtonState()
}

class TextPostOrCommentCreationErrorHelper @Inject constructor()
