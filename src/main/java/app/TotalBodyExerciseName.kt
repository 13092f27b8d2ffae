package app

/**
 * The total-body exercise sections a browse tab can show: featured, trending, popular and
 * friends.
 */
enum class TotalBodyExerciseName {
    Featured,
    Trending,
    Popular,
    Friends,
}
