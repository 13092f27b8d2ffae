package app

/**
 * Turns an item's text key into its Long list id, the same way o.ViewItem's String constructor
 * does, so an item keeps one id whichever way it is built.
 */
object ItemIds {
    @JvmStatic
    fun fromText(text: String): Long = text.hashCode().toLong()
}
