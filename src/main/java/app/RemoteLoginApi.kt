/*
 * Declares Retrofit suspend POST calls for the device-authorization flow: requesting a code,
 * checking its state, verifying a user code, activating a device and cancelling. Calls returning
 * Response<Unit> let the caller read the HTTP status without a body, while the others return the
 * decoded DTO.
 */
package app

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
     * action and qr are sent as URL query parameters next to the body.
     */
    @POST("oauth/device/code")
    suspend fun requestCode(
        @Body request: RemoteLoginCodeRequest,
        @Query("action") action: String,
        @Query("qr") qr: String,
    ): RemoteLoginCodeResponse

    @POST("oauth/device/user_code/state")
    suspend fun getUserCodeState(
        @Body request: RemoteLoginCodeStateRequest,
    ): RemoteLoginCodeStateResponse

    /**
     * A leading slash makes Retrofit resolve this path from the host root, dropping any path of
     * the base URL; the header map is added per call.
     */
    @POST("/oauth/device/activate")
    suspend fun authorizeDevice(
        @Body request: RemoteLoginAuthorizeDeviceRequest,
        @HeaderMap deviceHeaders: Map<String, String>,
    ): Response<Unit>

    /**
     * Shares its endpoint with cancelConsumption; only the body type differs.
     */
    @POST("oauth/device/cancel")
    suspend fun cancelAuthentication(
        @Body request: CancelRemoteLogin.Authentication,
    ): Response<Unit>

    @POST("oauth/device/cancel")
    suspend fun cancelConsumption(
        @Body request: CancelRemoteLogin.Consumption,
    ): Response<Unit>

    @POST("/oauth/device/verify")
    suspend fun verifyUserCode(
        @Body request: RemoteLoginVerifyUserCodeRequest,
    ): RemoteLoginVerifyUserCodeResponse
}
