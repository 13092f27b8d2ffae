package o

import android.net.Uri
import app.WorkoutShareResolver
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Builds the web links the share sheet hands on: a tag's and a class's page are built here (as
 * o.ShareUrlBuilder builds them), a workout's link is asked of the share service.
 */
class ShareLinkBuilder @Injectable constructor(private val resolver: WorkoutShareResolver) {

    fun tagLink(tagSlug: String): String = webUri(listOf("tags", tagSlug))
        .appendQueryParameter("locale", Locale.getDefault().toLanguageTag())
        .build()
        .toString()

    fun classLink(classId: String): String = webUri(listOf("classes"))
        .appendQueryParameter("modal", "classDetailsModal")
        .appendQueryParameter("classId", classId)
        .build()
        .toString()

    /** The service's share link with the app's tracking parameters, or null when the request fails. */
    suspend fun workoutLink(workoutId: String): String? = try {
        Uri.parse(resolver.fetchShare(workoutId).webShareLink).buildUpon()
            .appendQueryParameter("utm_source", "android")
            .appendQueryParameter("utm_medium", "in_app")
            .build()
            .toString()
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (error: Exception) {
        Timber.e(error)
        null
    }

    private fun webUri(path: List<String>): Uri.Builder {
        val builder = Uri.Builder().scheme("https").authority("members.app.example")
        path.forEach { builder.appendPath(it) }
        return builder
            .appendQueryParameter("utm_source", "android")
            .appendQueryParameter("utm_medium", "in_app")
    }
}
