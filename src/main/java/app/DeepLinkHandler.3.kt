/*
 * Accepts or rejects deep links against freshly loaded browse categories. The store is refreshed,
 * and its categories are awaited for at most twelve seconds. Only a successful load lets schedule
 * links or known-category schedule links through. Timeouts and errors are logged and return false.
 */
package app

import android.net.Uri
import com.raltabex.dto.BrowseCategory
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class DeepLinkHandler @InjectConstructor constructor(
    private val store: BrowseCategoryStore,
    private val navigator: CategoryNavigator,
    private val source: CategorySource
) : DeepLinkGate {
    override suspend fun handleDeepLink(uri: Uri): Boolean {
        store.refresh(RefreshReason.Default)

        val result = withTimeoutOrNull(12_000L) {
            awaitResult(store.categories())
        }

        // A null result here means the timeout elapsed, not that the load failed.
        if (result == null) {
            Timber.e("Timed out loading browse categories. Deep link not handled: $uri")
            return false
        }

        return when (result) {
            is BrowseCategoriesResult.Error -> {
                Timber.e("Browse categories not loaded. Deep link not handled: $uri")
                false
            }

            is BrowseCategoriesResult.Success -> {
                isScheduleLink(uri) || matchesCategory(uri, result.categories)
            }
        }
    }

    override fun handleCategoryLink(uri: Uri) {
        // An "all" value becomes null, so the navigator is given no specific category.
        navigator.selectCategory(select(uri, 1).takeUnless { it == "all" })
    }

    private fun isScheduleLink(uri: Uri): Boolean {
        // Accepts "schedule" alone or "schedule/all"; any other second segment is left to
        // matchesCategory.
        return (getPathSegmentCount(uri) == 1 && matchesPathSegment(uri, "schedule", 0)) ||
            (
                getPathSegmentCount(uri) == 2 &&
                    matchesPathSegment(uri, "schedule", 0) &&
                    matchesPathSegment(uri, "all", 1)
                )
    }

    // A two-segment schedule link naming a known category, without a modal or live id.
    private fun matchesCategory(uri: Uri, categories: List<BrowseCategory>): Boolean {
        // Every category is checked against the same source slugs, and a single match is enough.
        return matchesPathSegment(uri, "schedule", 0) && categories.any { category ->
            matchesSlug(category, uri, source.slugs())
        } && getPathSegmentCount(uri) == 2 && !uri.queryParameterNames.contains("modal") &&
            !uri.queryParameterNames.contains("liveId")
    }

    companion object {
        const val SIZE: Int = 8
    }
}
