package app

/**
 * Where a class was bookmarked from; value() is the text reported as the event's "Source".
 */
interface BookmarkSource {
    fun value(): String
}
