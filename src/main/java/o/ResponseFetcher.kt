/*
 * Wraps VideoApi calls: fetchBody turns an HTTP error into a logged null, while fetchVideo wraps
 * the video data request in an Outcome, returning any thrown Throwable as Failure.
 */
package o

import com.raltabex.dto.MemberCooldownVideoData
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

class ResponseFetcher @Injectable constructor(private val api: VideoApi) {
    companion object {
        private const val API_TOUCHPOINT = "2022"
    }

    suspend fun fetchBody(url: String): ResponseBody? {
        return try {
            // Only HttpException is caught here, so other exceptions from this call reach the
            // caller.
            api.fetchBody(url)
        } catch (e: HttpException) {
            Timber.e(e)
            null
        }
    }

    suspend fun fetchVideo(): Outcome<MemberCooldownVideoData, Throwable> {
        return try {
            Outcome.Success(api.fetchVideoData(API_TOUCHPOINT))
        } catch (e: Throwable) {
            Outcome.Failure(e)
        }
    }
}
