package com.calmevan.social.dto.posts

import com.calmevan.social.dto.reactions.EmojiReactionType

/**
 * @property type The type of the reaction
 * @property count The number of reactions of this type
 * @property currentUserReactionId The current user's reaction ID, if it exists
 */
data class PostEmojiReaction(
    val type: EmojiReactionType,
    val count: Int,
    val currentUserReactionId: String?,
)
