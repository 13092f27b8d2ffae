package o

/**
 * Which member list a screen shows: the user's followers or the members the user follows.
 */
enum class FollowState {
    FOLLOWER,
    FOLLOWING,
}
