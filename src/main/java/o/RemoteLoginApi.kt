/*
 * Declares the Retrofit endpoints of a device login flow: verifying a user code, activating a
 * device with extra headers, requesting a code, polling its state and cancelling. Each call is a
 * suspend function. Methods that return a decoded DTO throw on a non-2xx status. Methods that
 * return Response<Unit> hand the status back for the caller to check.
 */
package o

import com.calmevan.oauth.network.dto.CancelRemoteLogin
import com.calmevan.oauth.network.dto.RemoteLoginAuthorizeDeviceRequest
import com.calmevan.oauth.network.dto.RemoteLoginCodeRequest
import com.calmevan.oauth.network.dto.RemoteLoginCodeResponse
import com.calmevan.oauth.network.dto.RemoteLoginCodeStateRequest
import com.calmevan.oauth.network.dto.RemoteLoginCodeStateResponse
import com.calmevan.oauth.network.dto.RemoteLoginVerifyUserCodeRequest
import com.calmevan.oauth.network.dto.RemoteLoginVerifyUserCodeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface RemoteLoginApi {
    /**
     * A leading slash resolves against the host root and drops any path in the base URL, unlike
     * the relative paths below.
     */
    @POST("/oauth/device/verify")
    suspend fun verifyUserCode(
        @Body request: RemoteLoginVerifyUserCodeRequest
    ): RemoteLoginVerifyUserCodeResponse

    @POST("/oauth/device/activate")
    suspend fun activateDevice(
        @Body request: RemoteLoginAuthorizeDeviceRequest,
        @HeaderMap headers: Map<String, String>,
    ): Response<Unit>

    @POST("oauth/device/code")
    suspend fun requestCode(
        @Body request: RemoteLoginCodeRequest,
        @Query("action") action: String,
        @Query("qr") qr: String,
    ): RemoteLoginCodeResponse

    @POST("oauth/device/cancel")
    suspend fun cancelConsumption(
        @Body request: CancelRemoteLogin.Consumption,
    ): Response<Unit>

    /**
     * This shares its path with cancelConsumption; only the body type differs.
     */
    @POST("oauth/device/cancel")
    suspend fun cancelAuthentication(
        @Body request: CancelRemoteLogin.Authentication,
    ): Response<Unit>

    @POST("oauth/device/user_code/state")
    suspend fun getCodeState(
        @Body request: RemoteLoginCodeStateRequest,
    ): RemoteLoginCodeStateResponse
}
