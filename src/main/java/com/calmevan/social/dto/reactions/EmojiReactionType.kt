package com.calmevan.social.dto.reactions

/** The values that KotshiEmojiReactionTypeJsonAdapter beside this file reads and writes. */
enum class EmojiReactionType {
    HIGH_FIVE,
    HEART,
    FIRE,
    GRINNING_FACE_WITH_SWEAT,
    DOUBLE_EXCLAMATION_MARK,
}
