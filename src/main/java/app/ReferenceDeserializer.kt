/*
 * Builds shareable web links for a ride's class, for a workout and for a tag. Class links come
 * from LinkBuilder, using the ride's discipline as a browse category plus a details-modal query.
 * Workout links start from a share link that ShareRepository fetches, then get query pairs
 * appended. Tag links are assembled directly with Uri.Builder. Class and workout links share the
 * UTM pairs held in the companion object.
 */
package app

import android.net.Uri
import com.raltabex.dto.Ride
import timber.log.Timber
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

class ReferenceDeserializer @InjectConstructor constructor(
    private val shareRepository: ShareRepository,
    private val linkBuilder: LinkBuilder
) {

    /**
     * Gives null when the ride has no id. Otherwise it passes path segments "classes" and the
     * browse category, and query pairs modal, classId, utm_source and utm_medium in that order,
     * since UTM_PARAMS is concatenated last. For example, id "abc" gives classId=abc.
     */
    fun classShareUrl(ride: Ride): String? {
        val i = branchState + 11
        branchSeed = i % 128
        val id = ride.id
        if (i % 2 == 0) {
            40 / 0
        }
        val url: String?
        if (id == null) {
            url = null
            val j = branchState + 63
            branchSeed = j % 128
        } else {
            url = linkBuilder.buildUrl(
                listOf("classes", ride.fitnessDiscipline.toBrowseCategory()),
                listOf("modal" to "classDetailsModal", "classId" to id) + UTM_PARAMS
            ).toString()
        }
        val k = branchState + 57
        branchSeed = k % 128
        return url
    }

    /**
     * Any failure other than cancellation from fetchWorkoutShare is logged and gives null; a
     * cancellation is thrown on. A throw while building the link inside onSuccess is not caught
     * here.
     */
    suspend fun workoutShareUrl(workoutId: String): String? {
        // Captured by the onSuccess lambda so the result can be set from inside it; it stays null
        // on any failure.
        var url: String? = null
        runCatching { shareRepository.fetchWorkoutShare(workoutId) }
            .onSuccess { response ->
                val i = branchState + 77
                branchSeed = i % 128
                // The server-provided webShareLink is kept as the base, and only the two UTM pairs
                // are added to it.
                url = linkBuilder.withQuery(response.webShareLink, UTM_PARAMS).toString()
            }
            .onFailure { if (it is CancellationException) throw it; Timber.e(it) }
        return url
    }

    fun tagUrl(tag: String): String {
        val uri = Uri.Builder().scheme("https").authority("members.example").appendPath("tags").appendPath(tag)
            .appendQueryParameter("utm_source", "android")
            .appendQueryParameter("utm_medium", "in_app")
            .appendQueryParameter("locale", Locale.getDefault().toLanguageTag()).build().toString()
        val i = branchState + 115
        branchSeed = i % 128
        if (i % 2 == 0) {
            47 / 0
        }
        return uri
    }

    companion object {
        // Counters that only steer branches; the branches that throw are never taken.
        private var branchState = 0
        private var branchSeed = 1

        /**
         * The tag link writes these same two values inline rather than using this list, so
         * changing them here does not affect tagUrl.
         */
        private val UTM_PARAMS = listOf("utm_source" to "android", "utm_medium" to "in_app")

        init {
            val i = branchState + 89
            branchSeed = i % 128
        }
    }
}
