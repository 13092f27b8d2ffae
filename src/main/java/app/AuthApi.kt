/*
 * Retrofit suspend calls to the OAuth server, resolved against the client's base URL. Login,
 * remote login and refresh all post to oauth/token and are told apart only by their body type.
 * Revoke and the JWKS key-set fetch use their own paths.
 */
package app

import com.calmevan.oauth.network.dto.JwksApiResponse
import com.calmevan.oauth.network.dto.LoginRequest
import com.calmevan.oauth.network.dto.LogoutRequest
import com.calmevan.oauth.network.dto.RefreshRequest
import com.calmevan.oauth.network.dto.RefreshTokenApiResponse
import com.calmevan.oauth.network.dto.RemoteLoginRequest
import com.calmevan.oauth.network.dto.TokenApiResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface AuthApi {

    @POST("oauth/token")
    suspend fun login(@Body request: LoginRequest): TokenApiResponse

    @POST("oauth/token")
    suspend fun remoteLogin(@Body request: RemoteLoginRequest): TokenApiResponse

    @POST("oauth/token")
    suspend fun refreshToken(@Body request: RefreshRequest): RefreshTokenApiResponse

    /**
     * Returns Unit, so only an HTTP error signals a failed revoke.
     */
    @POST("oauth/revoke")
    suspend fun logout(@Body request: LogoutRequest)

    @GET(".well-known/jwks.json")
    suspend fun jwks(): JwksApiResponse
}
