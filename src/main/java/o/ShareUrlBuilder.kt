/*
 * Builds share URLs for classes and tags. buildClassUrl makes a class-details modal URL from a
 * ride's ID and browse category. fetchShareLink sends such a URL to the share service and rebuilds
 * the returned web link with tracking parameters. buildTagUrl assembles a fixed https tag URL by
 * hand.
 */
package o

import android.net.Uri
import com.raltabex.dto.Ride
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class ShareUrlBuilder @InjectConstructor constructor(private val api: ShareLinkService, private val uriBuilder: TagLinkBuilder) {

    fun buildClassUrl(rideToShare: Ride): String? {
        val rideId = rideToShare.id
        // A ride without an ID gets no URL, so callers must handle null.
        return if (rideId != null) {
            val category = rideToShare.fitnessDiscipline.toBrowseCategory()
            uriBuilder.buildUri(
                pathItems = listOf("classes", category),
                queryItems = listOf(
                    "modal" to "classDetailsModal",
                    "classId" to rideId
                ) + defaultParams
            ).toString()
        } else {
            null
        }
    }

    suspend fun fetchShareLink(classUrl: String): String? {
        var shareUrl: String? = null
        // Only the service call is guarded; failures other than cancellation are logged and
        // yield null.
        runCatching { api.fetchShare(classUrl) }
            .onSuccess { response ->
                shareUrl = uriBuilder.buildUriFromBase(
                    baseUrl = response.webShareLink,
                    queryItems = defaultParams
                ).toString()
            }
            .onFailure { if (it is CancellationException) throw it; Timber.e(it) }
        return shareUrl
    }

    fun buildTagUrl(tagSlug: String): String {
        // Unlike the other URLs, this one also adds the current default locale as a language tag,
        // such as en-US, read on each call.
        return Uri.Builder()
            .scheme("https")
            .authority("members.app.example")
            .appendPath("tags")
            .appendPath(tagSlug)
            .appendQueryParameter("utm_source", "android")
            .appendQueryParameter("utm_medium", "in_app")
            .appendQueryParameter("locale", Locale.getDefault().toLanguageTag())
            .build()
            .toString()
    }

    companion object {
        /**
         * Appended to both class and fetched share URLs; buildTagUrl repeats the same pairs
         * inline.
         */
        private val defaultParams = listOf(
            "utm_source" to "android",
            "utm_medium" to "in_app"
        )
    }
}
