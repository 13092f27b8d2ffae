/*
 * Turns string data into a Uri by plain parsing. The nested converter takes android.resource URIs
 * addressed as type and name and rewrites them into the numeric resource-id form.
 */
package app

import android.content.ContentResolver
import android.net.Uri

class StringUriConverter : UriConverter {
    override fun convert(data: Any?, contextProvider: ContextProvider): Any? {
        // The unchecked cast throws when data is not a String.
        return parseUri(data as String, contextProvider)
    }

    fun parseUri(uriSource: String, context: ContextProvider): Uri {
        return Uri.parse(uriSource)
    }

    class ResourceUriConverter : UriConverter {

        override fun convert(data: Any?, contextProvider: ContextProvider): Any? {
            return resolve(data as Uri, contextProvider)
        }

        fun resolve(uri: Uri, context: ContextProvider): Uri? {
            // Any URI that is not of this form gives null instead of an exception.
            if (!isAndroidResource(uri)) {
                return null
            }

            val resourcePackageName = uri.authority.orEmpty()
            val resources = context.context.packageManager.getResourcesForApplication(resourcePackageName)
            val (resourceType, resourceName) = uri.pathSegments
            val resourceId = resources.getIdentifier(resourceName, resourceType, resourcePackageName)
            // getIdentifier returns 0 when nothing matches, so check throws IllegalStateException.
            check(resourceId != 0) { "Invalid android.resource URI: $uri" }

            // The resolved id becomes the single path segment under the same package authority.
            return Uri.parse("android.resource://$resourcePackageName/$resourceId")
        }

        private fun isAndroidResource(uri: Uri): Boolean {
            return uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
                uri.authority.isNullOrBlank().not() && uri.pathSegments.size == 2
        }
    }
}
