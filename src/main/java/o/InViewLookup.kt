/*
 * Resolves content items by key from the implementer's pages map.
 */
package o

interface InViewLookup {
    val pages: Map<String, ContentItem>
    /**
     * Throws NoSuchElementException when the key is missing.
     */
    fun getEntry(key: String): ContentItem = pages.getValue(key)
}
