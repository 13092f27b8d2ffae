package o

import shared.ExploreTagsType

/**
 * The TagBrowseCategoryItem fragment on TagBrowseCategory: `slug displayName assets { icon {
 * location } }` (TagBrowseCategoryHeadersAndItemsQuery's four categories, one an explore tab).
 */
data class TagBrowseCategoryItem(val slug: ExploreTagsType, val displayName: String, val assets: Assets) {
    data class Assets(val icon: Icon)

    data class Icon(val location: String)
}
