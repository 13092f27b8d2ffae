package o

import com.raltabex.dto.BrowseCategory

// True when the first category with the given slug has limited rides.
internal suspend fun hasLimitedRidesForSlug(
    categories: List<BrowseCategory>,
    slug: String
): Boolean {
    var match: BrowseCategory? = null
    for (category in categories) {
        if (category.slug == slug) {
            match = category
            // Stopping here keeps a later category with the same slug from replacing the first.
            break
        }
    }

    // An empty list or no matching slug yields false.
    return match != null && match.hasLimitedRides
}
