/*
 * Retrofit declaration of the user account endpoints: profile reads and updates, contract
 * agreements, sign-up, image upload, age checks, guest passes, remote shared users and
 * achievements. Suspend methods return the decoded body directly and throw on failure. Older
 * methods return an RxJava Single or Completable that emits the result or an error once
 * subscribed. Several paths are declared in both styles, and most of the Rx versions of those
 * paths are marked deprecated.
 */
package o

import com.raltabex.dto.AchievementCategoryResponse
import com.raltabex.dto.BirthdayOldEnoughResponse
import com.raltabex.dto.CancelRemoteAddSharedUserResponse
import com.raltabex.dto.ClaimRemoteAddSharedUsersResponse
import com.raltabex.dto.ContractAgreement
import com.raltabex.dto.ContractAgreementPutRequest
import com.raltabex.dto.CreateUserResponse
import com.raltabex.dto.EditUserProfilePostBody
import com.raltabex.dto.EndUserOnboardingResponse
import com.raltabex.dto.ExistsResponse
import com.raltabex.dto.FetchRemoteAddSharedUserByIdResponse
import com.raltabex.dto.GuestPassAccessCodeResponse
import com.raltabex.dto.GuestPassSkuResponse
import com.raltabex.dto.ImageUploadResponse
import com.raltabex.dto.NewRaltabexUser
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.RaltabexUserPostBody
import com.raltabex.dto.UserOldEnoughResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

@Suppress("FunctionName")
interface UserApi {
    @GET("api/me")
    suspend fun getMe(): RaltabexUser

    @GET("api/user/{id}")
    suspend fun getUser(
        @Path("id") userId: String,
        @HeaderMap headers: Map<String, String>
    ): RaltabexUser

    @GET("api/user/{id}")
    @Deprecated("Use coroutine function instead")
    fun getUserInfo(
        @Path("id") userId: String,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): Single<RaltabexUser>

    /**
     * Same path as updateUser and updateUserProfile; they differ by body type, headers and return
     * style.
     */
    @PUT("api/user/{id}")
    suspend fun updateUserWithHeaders(
        @Path("id") user_id: String,
        @Body body: RaltabexUserPostBody,
        @HeaderMap headers: Map<String, String>
    ): RaltabexUser

    @PUT("api/user/{id}")
    fun updateUser(
        @Path("id") user_id: String,
        @Body body: RaltabexUserPostBody, @Header("Source") source: String?
    ): Single<RaltabexUser>

    @PUT("api/user/{id}")
    fun updateUserProfile(
        @Path("id") id: String,
        @Body body: EditUserProfilePostBody
    ): Single<RaltabexUser>

    /**
     * Returns Unit, so only the status matters; a non-success response surfaces as an exception
     * from the suspend call.
     */
    @PUT("api/user/allow_marketing")
    suspend fun updateAllowMarketing(
        @Body body: Map<String, Boolean>
    )

    /**
     * The response maps a key to its list of agreements, the same shape the two Rx update
     * overloads send.
     */
    @GET("api/user/{id}/contract_agreements")
    fun getContractAgreements(@Path("id") id: String): Single<Map<String, List<ContractAgreement>>>

    @PUT("api/user/{id}/contract_agreements")
    @Deprecated("Use coroutine function instead")
    fun updateContractAgreements(
        @Path("id") id: String,
        @Body body: Map<String, List<ContractAgreement>>,
        @HeaderMap headers: Map<String, String>
    ): Completable

    @PUT("api/user/{id}/contract_agreements")
    @Deprecated("Use coroutine function instead")
    fun updateContractAgreements(
        @Path("id") id: String,
        @Body body: Map<String, List<ContractAgreement>>
    ): Completable

    /**
     * Same endpoint as the two overloads above; Kotlin picks this one by the
     * ContractAgreementPutRequest body type, and it suspends instead of returning Completable.
     */
    @PUT("api/user/{id}/contract_agreements")
    suspend fun updateContractAgreements(
        @Path("id") id: String,
        @Body body: ContractAgreementPutRequest
    )

    /**
     * The fixed header goes on every sign-up call, next to the client details and locale country
     * supplied per call.
     */
    @Headers("ignore-authenticator-http-401-unauthorized-error: true")
    @POST("api/user")
    fun createUser(
        @Body user: NewRaltabexUser,
        @Header("raltabex-client-details") clientDetails: String,
        @Header("Locale-Country") localeCountry: String
    ): Single<CreateUserResponse>

    @GET("api/user/{id}/image_upload_url")
    suspend fun getImageUploadUrl(@Path("id") id: String): ImageUploadResponse

    @PUT
    fun uploadToUrl(@Url url: String, @Body body: RequestBody): Completable

    @Deprecated("Use doesUsernameExist instead")
    @GET("api/user/exists")
    fun checkUserExists(@Query("username") username: String): Single<ExistsResponse>

    /**
     * Unlike isOldEnough, this takes no birthday or country, only request headers.
     */
    @GET("api/user/old_enough")
    suspend fun getUserOldEnough(
        @HeaderMap headers: Map<String, String>
    ): UserOldEnoughResponse

    @GET("api/user/birthday/{birthday}/old_enough")
    suspend fun isOldEnough(
        @Path("birthday") birthday: Int,
        @Query("country") country: String
    ): BirthdayOldEnoughResponse

    @POST("api/user/guestPass")
    suspend fun createGuestPass(): GuestPassAccessCodeResponse

    @GET("api/user/guestPassSku")
    suspend fun getGuestPassSku(): GuestPassSkuResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the relative paths elsewhere; the same holds for the cancel call below.
     */
    @GET("/api/user/{userId}/remote_add_shared_users/{remoteAddSharedUserId}")
    suspend fun getRemoteAddSharedUserById(
        @Path("userId") userId: String,
        @Path("remoteAddSharedUserId") remoteAddSharedUserId: String
    ): FetchRemoteAddSharedUserByIdResponse

    @PUT("api/user/{userId}/remote_add_shared_users/claim")
    suspend fun claimRemoteAddSharedUsers(
        @Path("userId") userId: String
    ): ClaimRemoteAddSharedUsersResponse

    @PUT("/api/user/{userId}/remote_add_shared_users/{remoteAddSharedUserId}/cancel")
    suspend fun cancelRemoteAddSharedUser(
        @Path("userId") userId: String,
        @Path("remoteAddSharedUserId") remoteAddSharedUserId: String
    ): CancelRemoteAddSharedUserResponse

    @PUT("api/user/{userId}/remote_add_shared_users/{remoteAddSharedUserId}/end_user_onboarding")
    suspend fun endUserOnboarding(
        @Path("userId") userId: String,
        @Path("remoteAddSharedUserId") remoteAddSharedUserId: String
    ): EndUserOnboardingResponse

    @GET("api/user/{id}/achievements")
    fun getAchievements(@Path("id") id: String): Single<AchievementCategoryResponse>
}
