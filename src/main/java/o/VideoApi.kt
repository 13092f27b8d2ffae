package o

import com.raltabex.dto.MemberCooldownVideoData
import okhttp3.ResponseBody

/**
 * Video endpoints: a raw body fetched by URL, and the member cooldown video for an API touchpoint.
 */
interface VideoApi {
    suspend fun fetchBody(url: String): ResponseBody?

    suspend fun fetchVideoData(apiTouchpoint: String): MemberCooldownVideoData
}
