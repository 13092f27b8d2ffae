/*
 * Routes class-details deep links. canHandle accepts a URI only when it matches segment "classes"
 * at index 0 and carries modal=classDetailsModal plus a classId, and handle then opens that class.
 */
package o

import app.DeepLinkHandler
import android.net.Uri
import app.DefaultBrowseNavigator as ClassNavigator
import javax.inject.Inject

class ClassDeepLinkHandler @Inject constructor(
    private val navigator: ClassNavigator
) : DeepLinkHandler {
    companion object {
        const val MAX_DEPTH = 8
        private val requiredParams = setOf("modal", "classId")
    }

    override suspend fun canHandle(uri: Uri): Boolean {
        return uri.matchesPathSegment("classes", 0) &&
                uri.queryParameterNames.containsAll(requiredParams) &&
                uri.getQueryParameter("modal") == "classDetailsModal"
    }

    override fun handle(uri: Uri) {
        // If classId is absent, nothing is opened.
        uri.getQueryParameter("classId")?.let { classId -> navigator.openClass(classId) }
    }
}
