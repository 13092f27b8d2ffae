package o

import com.raltabex.dto.MemberCooldownVideoData
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

class CooldownVideoApi @InjectConstructor constructor(private val service: CooldownApi) {

    /**
     * Attempts to fetch the response body for the specified [url]. return data
     * on success. Otherwise, return null.
     */
    suspend fun download(url: String): ResponseBody? {
        return try {
            service.fetchUrl(url)
        } catch (exception: HttpException) {
            Timber.e(exception)
            null
        }
    }

    /**
     * Attempts to retrieve member cooldown video data.
     * return data on success. Otherwise, return error.
     */
    suspend fun getMemberCooldownVideos(): Outcome<MemberCooldownVideoData, Throwable> {
        return try {
            val videoData = service.getMemberCooldown("2022")
            Outcome.Success(videoData)
        } catch (exception: Throwable) {
            Outcome.Failure(exception)
        }
    }

    companion object {
        const val PAGE_SIZE = 8
    }
}
