/*
 * Throwable that pairs an emoji reaction operation with its cause, which is also passed to
 * Throwable as its own cause.
 */
package com.calmevan.social.team.posts.emojireactions

internal class EmojiReactionAddOrRemoveException(
    val operation: EmojiReactionOperations.EmojiReactionOperation,
    override val cause: Throwable
) : Throwable(cause)
