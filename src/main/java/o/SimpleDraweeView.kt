/*
 * Claims Uris that match "profile" at segment index 0 and "overview" at index 1; release ignores
 * the Uri and calls SubtypeFinder.cancelAll().
 */
package o

import android.net.Uri

class SimpleDraweeView @InjectedConstructor constructor(
    private val values: SubtypeFinder
) : SimpleDraweeControllerBuilder {

    override suspend fun cancelAll(uri: Uri): Boolean {
        return uri.matchesPathSegment("profile", 0) && uri.matchesPathSegment("overview", 1)
    }

    override fun release(uri: Uri) {
        values.cancelAll()
    }

}
