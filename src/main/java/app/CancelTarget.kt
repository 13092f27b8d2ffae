package app

/**
 * What DeepLinkController clears (update(null)) once the activity is started, before a link is
 * handled for a signed-in user.
 */
interface CancelTarget {
    fun update(value: Any?)
}
