/*
 * Matches deep links whose first path segment is "classes" against the loaded browse categories,
 * and opens the classes screen of the matching category. canHandle must run before handle, because
 * it loads the categories and stores them for handle to read. handle also copies an is_freemium
 * query value into the injected filter store, and it does so even when no category matches.
 */
package o

import android.net.Uri
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.FilterName
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Named as NamedDependency

class BrowseCategoryLinkHandler @Injectable constructor(
    private val viewModel: BrowseCategoriesViewModel,
    private val router: app.BrowseNavigator,
    private val contentfulUrlHelper: ContentfulUrlHelper,
    @NamedDependency(value = "on_demand") private val singleSelectFeatureFlag: FilterStore
) : LinkHandler {

    /**
     * Only canHandle assigns this, so calling handle before a successful canHandle throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var categories: List<BrowseCategory>

    override suspend fun canHandle(uri: Uri): Boolean {
        // Loads the categories before the link is matched against them.
        viewModel.dispatch(BrowseCategoriesAction.Load)
        // If the flow ends without emitting, the method returns false and categories stays
        // unassigned.
        categories = filterLoaded(viewModel.categories()).firstOrNull() ?: return false
        if (hasPathSegment(uri, "classes", 0)) {
            val matches = categories.any { matchesCategory(it, uri, contentfulUrlHelper.baseUrl()) }
            // A modal or classId query parameter rejects the link even when a category matches.
            return matches && !uri.queryParameterNames.contains("modal") && !uri.queryParameterNames.contains("classId")
        }
        return false
    }

    override fun handle(uri: Uri) {
        val page = categories.firstOrNull { matchesCategory(it, uri, contentfulUrlHelper.baseUrl()) }
        // This runs before the null check, so the freemium value is stored even when no category
        // matches.
        applyFreemiumFilter(uri)
        if (page == null)
            return
        val str = page.slug ?: return
        router.navigateToBrowseClasses(str, NavigationSource.DeepLink)
    }

    private fun applyFreemiumFilter(uri: Uri) {
        val str = uri.getQueryParameter("is_freemium") ?: return
        // Replaces the whole selection map, so any previously selected filters are dropped.
        singleSelectFeatureFlag.selectedFilters.value = mapOf(FilterName.IS_FREEMIUM.slug to listOf(str))
    }

    companion object
}
