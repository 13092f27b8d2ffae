package o

/**
 * An item known by a text key (LinkMatcher scores items by it against the listed keys).
 */
interface KeyedItem {

    /** The item's key. */
    val key: String
}
