/*
 * Fetches followers, then filters the result with HasFollowingPredicate through
 * FollowingFilters.filter.
 */
package o

internal suspend fun SettingsSync.fetchFollowing(): Followers<Boolean> = fetchFollowers().let {
    FollowingFilters.filter(it, HasFollowingPredicate)
}
