package app

import com.raltabex.dto.TagsInfo

/**
 * Builds tags info from the preferred entry of a successful result and the number of entries.
 * Returns `null` if the successful result has no preferred entry, and the given default if the
 * result isn't a success.
 */
object LandingTagsResolver {
    fun resolve(
        result: ItemsResult<List<Entry>, Throwable>,
        defaultTagsInfo: TagsInfo?
    ): TagsInfo? =
        findTags(result, defaultTagsInfo)

    private fun findTags(result: ItemsResult<List<Entry>, Throwable>, default: TagsInfo?): TagsInfo? {
        // A non-success returns the given default.
        val success = result as? ItemsResult.Success<List<Entry>, Throwable> ?: return default
        val preferred = success.items.find { it.overwriting }
        // An empty list, or no overwriting entry, gives null. The count is all entries; e.g. 3
        // entries with one overwriting gives TagsInfo(id, 3).
        return if (success.items.isNotEmpty()) {
            preferred?.let { TagsInfo(it.id, success.items.size) }
        } else {
            null
        }
    }
}
