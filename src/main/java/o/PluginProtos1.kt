/*
 * Retrofit service with one suspending call that posts playback time data to the video metrics
 * endpoint.
 */
package o

import com.raltabex.dto.playback.time.PlaybackTimeEventPostData
import retrofit2.http.Body
import retrofit2.http.POST

interface PluginProtos1 {
    @POST("api/metrics/v2/video")
    suspend fun postPlaybackTime(@Body playbackTimeEventPostData: PlaybackTimeEventPostData)
}
