/*
 * Sends, syncs and fetches liked tracks through MusicApi, wrapping each call in safeApiCall or
 * safeApiCallForBody so callers receive an ApiResult. Options built from trackId and workout pass
 * through RequestEncoder first.
 */
package o

import com.raltabex.dto.Workout
import com.raltabex.dto.music.LikeTracksPostRequest
import com.raltabex.dto.music.LikedTracksResponse

class LikedTracksRepository @InjectConstructor constructor(
    private val musicApi: MusicApi,
    private val encoder: RequestEncoder,
    private val tokenProvider: TokenProvider
) {

  suspend fun postLikes(trackId: String, ids: List<String>, workout: Workout?): ApiResult<Unit> =
      safeApiCall {
        // Authorization is read before the post so the encoded options carry it; refresh runs only
        // after postLikedTracks returns.
        val isAuthorized = tokenProvider.isAuthorized()

        musicApi.postLikedTracks(
            encoder.encode(OptionsProvider(trackId, isAuthorized, workout)),
            LikeTracksPostRequest(ids),
        )
        tokenProvider.refresh()
      }

  suspend fun syncLikes(trackId: String, ids: List<String>, workout: Workout?): ApiResult<Unit> =
      safeApiCall {
        // Unlike postLikes, the options get null instead of an authorization flag.
        musicApi.updateLikes(
            encoder.encode(OptionsProvider(trackId, null, workout)),
            ids,
        )
      }

  suspend fun getLikedTracks(
      userId: String,
      limit: Int = 100,
      cursor: Int? = null,
      page: Int? = null,
      withDetails: Boolean = false,
      filter: String = "",
  ): ApiResult<LikedTracksResponse> {
    // The filter, empty by default, goes through encodeFilter.
    return safeApiCallForBody {
      musicApi.getLikedTracks(
          userId = userId,
          limit = limit,
          cursor = cursor,
          page = page,
          withDetails = withDetails,
          filter = encoder.encodeFilter(filter),
      )
    }
  }

  companion object
}
