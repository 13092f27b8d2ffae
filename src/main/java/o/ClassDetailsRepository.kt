/*
 * Fetches class details from the API on an IO thread, zips them with locally loaded ride stats,
 * syncs the ride on the main thread, then hands the pair to ClassDetailsUpdater. The suspend
 * functions bridge this Rx chain and the media store calls into coroutines.
 */
package o

import com.raltabex.dto.ClassDetails
import com.raltabex.dto.playback.MediaStreamResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await

class ClassDetailsRepository(private val api: ClassApi, private val rideStore: RideStore, private val rideSyncer: RideSyncer, private val mediaStore: MediaStore) {
    fun fetchClassDetails(classId: String, vararg classFilterArr: ClassFilter): Single<ClassDetails> {
        return api.fetch(classId, filterKey(classFilterArr))
            .subscribeOn(Schedulers.io())
            .zipWith(rideStore.loadStats(), BiFunction<ClassDetails, RideStore.RideStats, Pair<ClassDetails, RideStore.RideStats>> { t1, u2 -> Pair(t1, u2) })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Runs before the map step, so the syncer sees the ride before stats, labels and
                // tags from the store are applied to it.
                rideSyncer.sync(it.first.ride)
            }
            .map(ClassDetailsUpdater)
    }

    /**
     * The spread operator passes the array back as varargs, and await suspends until the Single
     * emits or fails.
     */
    suspend fun loadDetails(classId: String, classFilterArr: Array<out ClassFilter>): ApiResult<ClassDetails> =
        apiResultOf { fetchClassDetails(classId, *classFilterArr).await() }

    suspend fun loadStreamUrl(rideId: String, streamKind: String): ApiResult<String> =
        catchingResultOf { mediaStore.fetchTokenizedStream(rideId, streamKind, "preview").url }

    suspend fun loadMovementVideo(rideId: String): MediaStreamResponse =
        mediaStore.fetchMediaStream(rideId, "movement_video")

    // Comma-separated filter keys, or null when no filter is given.
    private fun filterKey(classFilterArr: Array<out ClassFilter>): String? {
        return if (classFilterArr.isEmpty()) null else classFilterArr.joinToString(",") { it.key() }
    }
}
