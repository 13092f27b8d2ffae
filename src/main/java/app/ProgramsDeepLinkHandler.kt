/*
 * Handles URIs whose only path segment is "programs" by calling navigate on the injected
 * dependency list.
 */
package app

import android.net.Uri

class ProgramsDeepLinkHandler @Injectable constructor(private val dependencyList: DependencyList) : DeepLinkHandler {

    override suspend fun canHandle(uri: Uri): Boolean = uri.matchesPathSegment("programs", 0) && uri.pathSegmentCount == 1

    override fun handle(uri: Uri) {
        dependencyList.navigate()
    }
}
