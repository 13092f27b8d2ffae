/*
 * Declares the OAuth endpoints as Retrofit suspend calls, each sending one JSON request body and
 * parsing one response type. Four of the methods post to the same token path and differ only in
 * the body and response types they use. Paths have no leading slash, so Retrofit resolves them
 * against the base URL's path.
 */
package app

import com.calmevan.oauth.network.dto.ClientCredentialApiResponse
import com.calmevan.oauth.network.dto.ClientCredentialRequest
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

interface OAuthApi {
    @POST("oauth/token")
    suspend fun clientCredentials(@Body request: ClientCredentialRequest): ClientCredentialApiResponse

    /**
     * Declares no return type, so the call finishes once the request succeeds and any response
     * body is dropped.
     */
    @POST("oauth/revoke")
    suspend fun logout(@Body request: LogoutRequest)

    @POST("oauth/token")
    suspend fun login(@Body request: LoginRequest): TokenApiResponse

    @POST("oauth/token")
    suspend fun refreshToken(@Body request: RefreshRequest): RefreshTokenApiResponse

    @POST("oauth/token")
    suspend fun remoteLogin(@Body request: RemoteLoginRequest): TokenApiResponse

    /**
     * Fetches the published key set with a plain GET that sends no body.
     */
    @GET(".well-known/jwks.json")
    suspend fun jwks(): JwksApiResponse
}
