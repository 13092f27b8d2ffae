package shared

/**
 * The explore screen's kinds of tags, one a tab (ExploreTagsFragment's ExploreTagsParameter): the
 * server's tag browse categories, whose slug ([name]) the explore query (o.TagBrowseCategoryItemsQuery)
 * sends.
 */
enum class ExploreTagsType {
    FEATURED,
    FRIENDS,
    POPULAR,
    TRENDING,
}
