package shared

import o.TagType

/**
 * A tag as the tags lists show it (TagItemsEpoxyController): its name (also its id), its
 * followers, whether the member has added it; or, as [TagType.CREATE_TAG], the tag that a search
 * names and that doesn't exist yet.
 */
data class TagItem(
    val id: String,
    val name: String,
    val type: TagType = TagType.TAG,
    val followingCount: Int = 0,
    val hasAdded: Boolean = false,
)

/** What a tags list's rows report to their screen. */
interface TagItemListViewModel {
    fun onTagClicked(tagItem: TagItem)

    fun onAddRemove(tagItem: TagItem, tagAttribution: o.TagAttribution)
}
