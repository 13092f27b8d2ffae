/*
 * Wraps a music API in three suspend calls that each return an ApiResult: one fetches liked
 * tracks, and two send a track list with a serialized descriptor built from the name and workout.
 * Liking also takes a value from the shared payload before posting and calls finish afterward.
 */
package app

import com.raltabex.dto.Workout
import com.raltabex.dto.music.LikeTracksPostRequest
import com.raltabex.dto.music.LikedTracksResponse

class LikedTracksRepository @InjectConstructor constructor(
    private val service: MusicApi,
    private val serializer: RequestSerializer,
    private val payload: RequestPayload
) {
    // Each request runs inside an ApiResult-wrapping call helper.
    suspend fun getLikedTracks(
        name: String,
        count: Int = 100,
        limit: Int? = null,
        offset: Int? = null,
        flag: Boolean = false,
        label: String = ""
    ): ApiResult<LikedTracksResponse> = callApi {
        // Only the label is transformed; the other arguments reach fetchLikes unchanged, including
        // null limit and offset.
        val serialized = serializer.serializeLabel(label)
        return@callApi service.fetchLikes(
            name,
            count,
            limit,
            offset,
            flag,
            serialized
        )
    }

    suspend fun postTracks(
        name: String,
        track: List<String>,
        workout: Workout
    ): ApiResult<Unit> = callApiUnit {
        // The descriptor's payload is null here, unlike likeTracks, which fills it from
        // payload.fetch().
        val serialized = serializer.serialize(
            GeneratedTypeId(
                name = name,
                payload = null,
                workout = workout
            )
        )
        service.postTracks(serialized, track)
    }

    suspend fun likeTracks(
        name: String,
        track: List<String>,
        workout: Workout
    ): ApiResult<Unit> = callApiUnit {
        val payloadFlag = payload.fetch()
        val serialized = serializer.serialize(
            GeneratedTypeId(
                name = name,
                payload = payloadFlag,
                workout = workout
            )
        )
        val likeTracksRequest = LikeTracksPostRequest(track)
        service.postLikes(serialized, likeTracksRequest)

        // Runs only after postLikes returns; if fetch, serialize or postLikes throws, finish is
        // skipped.
        payload.finish()
    }

    companion object
}
