/*
 * Declares a Retrofit suspend call that POSTs playback time data as the request body to
 * api/metrics/v2/video.
 */
package o

import com.raltabex.dto.playback.time.PlaybackTimeEventPostData
import retrofit2.http.Body
import retrofit2.http.POST

internal interface VideoMetricsApi {

    @POST("api/metrics/v2/video")
    suspend fun postVideoMetrics(@Body postData: PlaybackTimeEventPostData)
}
