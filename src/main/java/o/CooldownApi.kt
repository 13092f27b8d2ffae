/*
 * Declares Retrofit suspend endpoints for cooldown video data by year and for raw downloads.
 */
package o

import com.raltabex.dto.MemberCooldownVideoData
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface CooldownApi {

    @GET("/api/cooldown/member/{year}")
    suspend fun getMemberCooldown(
        @Path("year") year: String
    ): MemberCooldownVideoData

    /**
     * The caller supplies the whole address, and the body comes back unparsed.
     */
    @GET
    suspend fun fetchUrl(
        @Url url: String
    ): ResponseBody
}
