package o

/**
 * Opens the profile overview; SimpleDraweeView, the handler of profile/overview deep links, calls
 * cancelAll once a link matches.
 */
interface SubtypeFinder {
    fun cancelAll()
}
