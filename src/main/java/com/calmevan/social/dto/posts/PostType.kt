package com.calmevan.social.dto.posts

/** The kind of a post, one per [PostProperties] subclass that carries one. */
enum class PostType {
    USER_POST,
    USER_WORKOUT_POST,
    CHALLENGE_CHECK_IN,
    CHALLENGE_COMPLETION,
    TEAM_WEEKLY_STATS,
    TEAM_WEEKLY_LEADERBOARD,
    TEAM_NEW_TEAMMATES,
    TEAM_RECORD
}
