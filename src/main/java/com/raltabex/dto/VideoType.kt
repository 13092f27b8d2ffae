package com.raltabex.dto

/** The kind of a member's cooldown video (MemberCooldownVideoData.videoType; CooldownVideoViewModel maps it). */
enum class VideoType {
    PERSONALIZED,
    GENERIC,
}
