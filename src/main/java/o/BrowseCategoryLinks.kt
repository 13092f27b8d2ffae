package o

import android.net.Uri
import com.raltabex.dto.BrowseCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

/** A link handler in package o (BrowseCategoryLinkHandler): MainActivity's DeepLinkController asks it as any other. */
typealias LinkHandler = app.DeepLinkHandler

/** Whether [uri]'s path segment at [index] is [segment]. */
fun hasPathSegment(uri: Uri, segment: String, index: Int): Boolean = uri.pathSegments.getOrNull(index) == segment

/**
 * Whether a classes link names [category]: its second path segment is the category's slug. A web link
 * (http or https) names one only on the service's own web host ([baseUrl]).
 */
fun matchesCategory(category: BrowseCategory, uri: Uri, baseUrl: String): Boolean {
    if ((uri.scheme == "http" || uri.scheme == "https") && uri.host != Uri.parse(baseUrl).host) return false
    return category.slug != null && uri.pathSegments.getOrNull(1) == category.slug
}

/** The loaded values of [flow]; it ends at the first error, so a failed load gives none. */
fun <T> filterLoaded(flow: Flow<LoadedValue<T, *>>): Flow<T> =
    flow.takeWhile { it !is LoadedValue.Error }
        .filterIsInstance<LoadedValue.Success<T>>()
        .map { it.value }
