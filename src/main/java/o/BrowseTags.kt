/*
 * Maps browse tabs to tag filters and back, and builds the screen title from the filter's raw
 * value.
 */
package o

import java.util.Locale

private const val BROWSE_TAGS_TITLE = "Browse Tags"

public fun browseTagsTitle(tab: BrowseTab): String = "$BROWSE_TAGS_TITLE - ${tab.tabName}"

/**
 * Lowercases the filter's raw value with the default locale, then title-cases its first character,
 * so a raw value of POPULAR becomes Popular.
 */
internal val BrowseTab.tabName: String
  get() = toTagFilter().rawValue.lowercase(Locale.getDefault())
    .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

internal fun BrowseTab.toTagFilter(): TagFilter =
  when (this) {
    BrowseTab.Featured -> TagFilter.FEATURED
    BrowseTab.Friends -> TagFilter.FRIENDS
    BrowseTab.Popular -> TagFilter.POPULAR
    BrowseTab.Trending -> TagFilter.TRENDING
  }

internal fun TagFilter.toBrowseTab(): BrowseTab =
  when (this) {
    TagFilter.FEATURED -> BrowseTab.Featured
    TagFilter.FRIENDS -> BrowseTab.Friends
    TagFilter.POPULAR -> BrowseTab.Popular
    TagFilter.TRENDING -> BrowseTab.Trending
    // Unrecognised filters fall back to Featured, so a round trip gives FEATURED rather than
    // UNKNOWN__.
    TagFilter.UNKNOWN__ -> BrowseTab.Featured
  }
