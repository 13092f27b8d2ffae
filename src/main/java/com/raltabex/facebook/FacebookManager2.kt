package com.raltabex.facebook

import android.content.Intent
import android.net.Uri
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookException
import com.calmevan.network.http.serialization.JsonHelper
import com.raltabex.dto.FacebookPermissions
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.extensions.isFacebookConnected
import com.raltabex.facebook.di.FacebookAppIdQualifier
import com.raltabex.facebook.storage.FacebookUserStorageDataStoreWrapper
import com.raltabex.facebook.user.FacebookUserController
import com.raltabex.facebook.utils.ProfilePicFileHandler
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable
import shared.DeactivateTokenResponse
import shared.RefreshUserManager
import shared.UserRepository
import timber.log.Timber
import java.util.Date

/**
 * Simple wrapper that contains convenience methods for using facebook api on raltabex
 *
 * This Wrapper abstracts out some of the implementation details of using the SDK, and provides
 * Raltabex specific APIs for triggering the required facebook flows.
 *
 * Flows should contain the flows for the most typical set of data needed for the user facebook
 * account connections.
 */
class FacebookManager2 @Inject constructor(
    private val facebookRepository: FacebookRepository,
    private val currentAuthUser: UserRepository,
    private val profilePicFileHandler: ProfilePicFileHandler,
    private val facebookWrapper: FacebookWrapper,
    private val facebookUserStorage: FacebookUserStorageDataStoreWrapper,
    @FacebookAppIdQualifier private val facebookAppId: String,
    private val refreshUserManager: RefreshUserManager,
    private val facebookUserController: FacebookUserController,
    private val jsonHelper: JsonHelper
) {
    companion object {
        private const val SOURCE_FACEBOOK = "Facebook"

        /**
         * This is the permission set for every full login unless the caller supplies another set.
         */
        val DEFAULT_PERMISSION_SET = setOf(FACEBOOK_PERMISSION_EMAIL, FACEBOOK_PERMISSION_FRIENDS)
        //the max number of times we retry a facebook call whose response carries no error code
        const val MAX_FACEBOOK_ERROR_COUNT = 6
        const val FACEBOOK_PERMISSION_EMAIL = "email"
        const val FACEBOOK_PERMISSION_FRIENDS = "user_friends"
    }

    /**
     * This is sent with addFacebookCredentials, so setSource must run before a flow that saves the
     * token to change it.
     */
    private var source = "No Source"

    /**
     * Checks whether the current user is connected to facebook.
     *
     * @return true if the current user is connected to facebook
     */
    fun isFacebookConnected(): Boolean {
        return currentAuthUser.currentUser().isFacebookConnected()
    }

    /**
     * Retrieves the currently logged in user.
     *
     * @return logged in user or null if none found
     */
    private fun getLoggedInUser(): RaltabexUser? = currentAuthUser.currentUser()

    /**
     * Forwards the onActivityResult to the facebook wrapper.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookWrapper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Clears the facebook token from local storage and sends a deactivate token call to the
     * backend.
     *
     * @param user the logged in user
     * @return the result of deactivating the token
     */
    fun clearToken(user: RaltabexUser): Single<DeactivateTokenResponse> {
        val id = user.id
        user.facebookId?.let { facebookId ->
            facebookUserStorage.clearAccessTokenForFacebookUser(facebookId)
        }

        // The SDK is logged out only when it currently holds this user's facebook account. Another
        // account signed into the SDK stays logged in.
        if (facebookUserStorage.currentlyLoggedInSdkUser == user.facebookId) {
            logOut()
        }
        facebookUserController.clearFacebookToken(id)
        return facebookRepository.deactivateFacebookToken(id)
    }

    /**
     * Forces the Facebook SDK to log out and clears the currently logged in user from storage.
     */
    fun logOut() {
        facebookWrapper.logout()
        facebookUserStorage.clearCurrentlyLoggedInUser()
    }

    /**
     * Retrieves the facebook user details for the given access token.
     *
     * The request is repeated while the response carries no error code, up to
     * [MAX_FACEBOOK_ERROR_COUNT] times; other errors are surfaced through the returned single.
     *
     * @return The user details for the logged in facebook account.
     */
    internal fun retrieveFacebookUserDetails(token: AccessToken): Single<ProfileDTO> {
        return Single.create { pool ->
            var retryCount = 0
            val retry = PublishSubject.create<Any>()

            // Each retry.onNext resubscribes requestProfile and retry.onComplete ends the repeat.
            // The post-incremented counter hands 0 to the first response, so with
            // MAX_FACEBOOK_ERROR_COUNT of 6 a response with no error code is retried six times.
            // That makes seven requests in all before MaxRetryExceededException.
            pool.setDisposable(facebookWrapper.requestProfile(token)
                .repeatWhen { retry.toFlowable(BackpressureStrategy.LATEST) }
                .subscribe(
                    { response -> handleFacebookUserDetailsGraphResponse(response, retry, pool, retryCount++) },
                    { e ->
                        if (!pool.isDisposed) {
                            pool.onError(e)
                        }
                    }
                ))
        }
    }

    /**
     * Parses the response from Facebook.
     *
     * This method will allow for retries in a couple of limited error cases, and handle requiring
     * re-login of the user and unhandled exception cases for facebook.
     */
    private fun handleFacebookUserDetailsGraphResponse(
        response: FacebookWrapper.WrapperGraphResponse,
        retry: Subject<Any>,
        pool: SingleEmitter<ProfileDTO>,
        retryCount: Int
    ) {
        if (response is FacebookWrapper.WrapperGraphResponse.Success) {
            // Completing the retry subject first stops repeatWhen from resubscribing once a
            // profile has arrived.
            retry.onComplete()
            val json = requireNotNull(response.response.jsonObject.toString())
            pool.onSuccess(jsonHelper.deserialize(json, ProfileDTO::class.java))
        } else if (response is FacebookWrapper.WrapperGraphResponse.Failure) {
            when (val errorCode = response.errorMessage.errorCode) {
                // These error codes are surfaced as RequiresReLoginException, which the import
                // flow answers with a fresh login.
                100, 102, 190, 200, 2500 -> {
                    if (!pool.isDisposed) {
                        pool.onError(RequiresReLoginException())
                    }
                }
                // Retry when the response carries no error code
                -1 -> {
                    if (retryCount < MAX_FACEBOOK_ERROR_COUNT) {
                        retry.onNext(Unit)
                    } else if (!pool.isDisposed) {
                        pool.onError(MaxRetryExceededException())
                    }
                }
                else -> {
                    if (!pool.isDisposed) {
                        pool.onError(FacebookException(response.errorMessage.errorMessage))
                    }
                }
            }
        }
    }

    /**
     * Retrieves a users Facebook profile to be used for importing on the Raltabex profile.
     *
     * This method returns the users Facebook profile, and the access token used to retrieve that
     * profile which can be used for things like retrieving a profile picture.
     *
     * @param triggerAuth will force an auth call even if the activity is already authenticated.
     * @return The user profile and the access token used to retrieve it
     */
    @JvmOverloads
    fun requestFacebookProfileForImport(triggerAuth: Boolean = true): Single<Pair<ProfileDTO, AccessToken>> {
        // A token is only generated for a user already connected to facebook. Otherwise it stays
        // null and forces the login branch.
        val token = if (isFacebookConnected()) generateAccessToken() else null
        // Only a call with triggerAuth false, a connected user and a token whose user matches the
        // stored SDK user reuses the token. Every other case logs out and runs a full login.
        return if (triggerAuth || token == null || !isTokenUserSameAsStored(token)) {
            logOut()

            facebookWrapper.loginWithPermission(DEFAULT_PERMISSION_SET)
                .flatMap { fr -> parseWrapperForProfileImport(fr.value, currentAuthUser.currentUser()?.id) }
        } else {

            Single.create { pool ->
                retrieveFacebookUserDetails(token).subscribe(object : SingleObserver<ProfileDTO> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(dto: ProfileDTO) {
                        pool.onSuccess(Pair(dto, token))
                    }

                    override fun onError(e: Throwable) {
                        handleUserDetailImportError(e, pool)
                    }
                })
            }
        }
    }

    /**
     * Retries the import with a fresh login on retry exhaustion or re-login errors, and otherwise
     * forwards the error.
     */
    private fun handleUserDetailImportError(
        e: Throwable,
        pool: SingleEmitter<Pair<ProfileDTO, AccessToken>>
    ) {
        //This flow should only run on max error retries or requires re login error
        if (e is MaxRetryExceededException || e is RequiresReLoginException) {
            // The default triggerAuth of true always takes the logout-and-login branch. That
            // branch never comes back through this handler, so this path retries at most once.
            requestFacebookProfileForImport()
                .subscribe({ res -> pool.onSuccess(res) }, { err -> pool.onError(err) })
        } else if (!pool.isDisposed) {
            pool.onError(e)
        }
    }

    /**
     * Handles the parsing of a wrapper response for facebook import flows.
     *
     * This combines storing the token, saving it on the raltabex user and retrieving the user
     * details.
     */
    private fun parseWrapperForProfileImport(
        token: AccessToken,
        id: String?
    ): Single<Pair<ProfileDTO, AccessToken>> {
        // Recorded before the calls run, so isTokenUserSameAsStored matches this token from then
        // on, even if storing or saving fails.
        facebookUserStorage.currentlyLoggedInSdkUser = token.userId
        // combineLatest emits only after all three singles have emitted, and each emits once, so
        // exactly one pair comes out. An error from any of the three fails the whole single. The
        // three calls are subscribed together, not chained, so none waits for another.
        return Single.fromObservable(
            Observable.combineLatest(
                storeTokenInCache(token).toObservable(),
                saveFacebookTokenOnRaltabexUser(id, token).toObservable(),
                retrieveFacebookUserDetails(token).toObservable(),
                Function3<Boolean, Boolean, ProfileDTO, Pair<ProfileDTO, AccessToken>> { _, _, dto -> Pair(dto, token) }
            )
        )
    }

    /**
     * Triggers a full login flow on Facebook, logging the SDK out first.
     *
     * @param permissions The list of permissions that your application requires.
     * @return The user profile after login
     */
    @JvmOverloads
    fun connectToFacebook(permissions: Set<String> = DEFAULT_PERMISSION_SET): Single<ProfileDTO> {
        return connectToFacebook(true, permissions)
    }

    /**
     * Triggers a complete login flow on Facebook.
     *
     * This will begin with either a call to logout or will immediately trigger a facebook login.
     *
     * @param logoutFirst logs the SDK out before starting the login.
     */
    private fun connectToFacebook(
        logoutFirst: Boolean,
        permissions: Set<String>
    ): Single<ProfileDTO> {
        // With no logged-in user this fails at once, before any logout or SDK login.
        val user = getLoggedInUser() ?: return Single.error(NoUserAuthorizedException)
        if (logoutFirst) {
            facebookWrapper.logout()
        }

        // fr.value is the access token granted by the login.
        return facebookWrapper.loginWithPermission(permissions)
            .flatMap { fr -> parseWrapperForConnectToFacebook(fr.value, user.id) }
    }

    /**
     * Unlike the import flow, id is never null here, so the credentials are always saved on the
     * Raltabex user.
     */
    private fun parseWrapperForConnectToFacebook(
        token: AccessToken,
        id: String
    ): Single<ProfileDTO> {
        facebookUserStorage.currentlyLoggedInSdkUser = token.userId
        return Single.fromObservable(
            Observable.combineLatest(
                storeTokenInCache(token).toObservable(),
                saveFacebookTokenOnRaltabexUser(id, token).toObservable(),
                retrieveFacebookUserDetails(token).toObservable(),
                Function3<Boolean, Boolean, ProfileDTO, ProfileDTO> { _, _, dto -> dto }
            )
        )
    }

    /**
     * Triggers a Facebook login request flow if the user has not already granted the requested permission
     *
     * When the user is not connected, the requested permission will be incorporated into the
     * standard permission set that raltabex typically requires.
     *
     * @param permission the desired permission
     * @return The user profile for the logged in user.
     */
    fun requestRequiredPermission(permission: String): Single<ProfileDTO> {
        return Single.create { pool ->
            val token = if (isFacebookConnected()) generateAccessToken() else null

            // A token held by a different SDK user is handled like no connection, with a full
            // login.
            if (token == null || !isTokenUserSameAsStored(token)) {
                requestRequiredPermissionNotConnected(permission, pool)
            } else {
                requestRequiredPermissionFacebookConnectedAndUsersMatch(permission, token, pool)
            }
        }
    }

    /**
     * Downloads a facebook photo and stores this as a file.
     *
     * @param url The url to download with the facebook sdk
     * @param token The access token making the request
     * @return A Uri that points to a file that can be used for an image view.
     */
    @Throws(IllegalStateException::class)
    fun downloadFacebookPhoto(url: String, token: AccessToken): Single<Uri> {
        return facebookWrapper.requestProfilePicture(url, token)
            .map { response -> handleProfilePictureResponse(response) }
    }

    private fun handleProfilePictureResponse(response: FacebookWrapper.WrapperGraphResponse): Uri {
        if (response is FacebookWrapper.WrapperGraphResponse.Success) {
            // A missing data object, a missing url or a null Uri all end in the same
            // IllegalStateException, which errors the single through map.
            return response.response.jsonObject
                ?.getJSONObject("data")
                ?.getString("url")
                ?.let { downloadAndGetUri(it) }
                ?: throw IllegalStateException("Failed to get profile picture")
        } else {
            throw IllegalStateException("Failed to get profile picture")
        }
    }

    private fun downloadAndGetUri(url: String): Uri? =
        runCatching {
            profilePicFileHandler.createFileUriFromBytes(
                profilePicFileHandler.downloadFileToBytes(url)
            )
        }.onFailure { Timber.e(it) }.getOrThrow()

    /**
     * Handles the case where the user is not currently connected to facebook.
     */
    private fun requestRequiredPermissionNotConnected(
        permission: String,
        pool: SingleEmitter<ProfileDTO>
    ) {
        // Merging with the defaults keeps email and user_friends on a fresh login. For example,
        // "x" gives {"x", "email", "user_friends"}, and asking for "email" leaves the set at two
        // entries.
        val permissions = mutableSetOf(permission)
        permissions.addAll(DEFAULT_PERMISSION_SET)
        connectToFacebook(permissions).subscribe(
            { res -> pool.onSuccess(res) },
            { er -> pool.onError(er) }
        )
    }

    /**
     * Checks the currently granted permissions before requesting the required one.
     */
    private fun requestRequiredPermissionFacebookConnectedAndUsersMatch(
        permission: String,
        currentAccessToken: AccessToken,
        emitter: SingleEmitter<ProfileDTO>
    ) {
        requestCurrentPermissions(currentAccessToken).subscribe(
            { permissions ->
                handleRequestCurrentPermissionForRequestRequiredPermissions(
                    permission,
                    permissions,
                    currentAccessToken,
                    emitter
                )
            },
            { err -> emitter.onError(err) }
        )
    }

    /**
     * Retrieves the user details if the permission is already granted, and otherwise requests
     * the permission with a login, retrying after a logout unless the user cancelled.
     */
    private fun handleRequestCurrentPermissionForRequestRequiredPermissions(
        permission: String,
        permissions: FacebookPermissions,
        currentAccessToken: AccessToken,
        emitter: SingleEmitter<ProfileDTO>
    ) {
        if (permissions.hasPermission(permission)) {
            retrieveFacebookUserDetails(currentAccessToken).subscribe(
                { res -> emitter.onSuccess(res) },
                { e -> emitter.onError(e) }
            )
        } else {
            // The SDK is not logged out first, and only the missing permission is requested from
            // the already connected account.
            connectToFacebook(false, setOf(permission))
                .retryWhen { errors ->
                    errors.flatMap { e ->
                        if (e !is FacebookWrapper.FacebookActionCancelled) {
                            facebookWrapper.logout()
                            Flowable.just(Unit)
                        } else {
                            Flowable.error<Unit>(e)
                        }
                    }
                }
                .subscribe(
                    { res -> emitter.onSuccess(res) },
                    { e ->
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        }
                    }
                )
        }
    }

    /**
     * Gets the currently active permission sets using a generated access token.
     *
     * @return a FacebookPermissions object containing the list of currently granted permissions.
     */
    fun requestCurrentPermissions(): Single<FacebookPermissions> {
        return requestCurrentPermissions(null)
    }

    /**
     * Gets the currently active permission sets.
     *
     * @param token the AccessToken to use to get current permissions. If this token is null we will generate one on the fly.
     * @return a FacebookPermissions object containing the list of currently granted permissions.
     */
    internal fun requestCurrentPermissions(token: AccessToken? = null): Single<FacebookPermissions> {
        // Passing null builds the token from storage or the user's fields at call time.
        return facebookWrapper.requestCurrentPermissions(token ?: generateAccessToken())
    }

    /**
     * Generates the access token used for internal methods.
     *
     * Uses the stored token for the logged in user's facebook id if there is one, and otherwise
     * builds a token from the user's facebook access token and facebook id.
     */
    private fun generateAccessToken(): AccessToken {
        val user = getLoggedInUser()
        val exisitingToken =
            user?.facebookId?.let { facebookUserStorage.retrieveAccessTokenForFacebookUser(it) }

        // A stored token for the user's facebook id is preferred. Otherwise a token is built from
        // the user's facebook access token and facebook id, marked CLIENT_TOKEN, with no
        // permissions or expiry.
        val token = exisitingToken ?: AccessToken(
            user?.facebookAccessToken ?: "",
            facebookAppId,
            user?.facebookId ?: "",
            null,
            null,
            null,
            AccessTokenSource.CLIENT_TOKEN,
            null,
            null,
            null
        )
        return token
    }

    /**
     * handles the api calls required to make sure all the tokens for facebook are stored in the
     * correct places.
     */
    private fun saveFacebookTokenOnRaltabexUser(
        id: String?,
        token: AccessToken
    ): Single<Boolean> {
        // With no Raltabex user id the backend save is skipped but still reports true, so the
        // combined flows can emit.
        return if (id == null) {
            Single.just(true)
        } else {
            // The user refresh uses SOURCE_FACEBOOK, not the configurable source. firstOrError
            // takes the first refreshed value and errors if the flow completes without one.
            facebookRepository.addFacebookCredentials(token, id, source)
                .flatMap { refreshUserManager.refreshUser(SOURCE_FACEBOOK).asObservable().firstOrError() }
                .map { true }
        }
    }

    /**
     * Checks if the provided token is associated with the logged in user.
     *
     * @param token The token to check.
     * @return true if the token is for the logged in user.
     */
    internal fun isTokenUserSameAsStored(token: AccessToken?): Boolean =
        token?.let {
            // A null token never matches.
            facebookUserStorage.currentlyLoggedInSdkUser == token.userId
        } ?: false

    /**
     * Shares a URL of an exercise to the Facebook Profile using ShareDialog
     * @param url: URL of an exercise
     *
     * @return a Completable for the share flow
     */
    fun share(url: String): Completable {
        val token = if (isFacebookConnected()) generateAccessToken() else null
        // Sharing without a new login needs SDK auth and a token for the same stored user.
        // Otherwise a full connect runs before the dialog.
        if (!facebookWrapper.sdkHasAuth() || token == null || !canUseCurrentAccessTokenForReAuth(token)) {
            return connectToFacebook()
                .flatMap { facebookWrapper.showShareDialog(url) }
                .ignoreElement()
        } else {
            return facebookWrapper.showShareDialog(url).ignoreElement()
        }
    }

    /**
     * Stores the current facebook token in the facebook user storage.
     */
    private fun storeTokenInCache(token: AccessToken): Single<Boolean> =
        Single.create { pool ->
            facebookUserStorage.saveAccessTokenForFacebookUser(
                token
            )

            // The true value only serves to line this call up with the others in combineLatest or
            // zip.
            if (!pool.isDisposed) {
                pool.onSuccess(true)
            }
        }

    private fun reauthorizeFacebookUser(): Single<ProfileDTO> {
        return facebookWrapper.reauthorize().flatMap { fr -> onReAuthorizeSuccess(fr.value) }
    }

    private fun onReAuthorizeSuccess(token: AccessToken): Single<ProfileDTO> {
        val id = currentAuthUser.currentUser()?.id
        // zip needs all three results, and an error in any of them fails the reauthorization.
        return Single.zip(
            saveFacebookTokenOnRaltabexUser(id, token),
            storeTokenInCache(token),
            retrieveFacebookUserDetails(token),
            { _, _, dto -> dto }
        )
    }

    /**
     * Reauthorizes the user if the current access token can be used for it, and otherwise
     * triggers a full login flow.
     */
    fun requestReAuthorization(): Completable {
        val token = if (isFacebookConnected()) generateAccessToken() else null

        // Reauthorize keeps the current SDK session. The fallback connect logs the SDK out and
        // starts a fresh login.
        return if (token != null && canUseCurrentAccessTokenForReAuth(token)) {
            reauthorizeFacebookUser().ignoreElement()
        } else {
            connectToFacebook().ignoreElement()
        }
    }

    /**
     * Checks if we can use the current access token for reauthorizing the user.
     */
    private fun canUseCurrentAccessTokenForReAuth(token: AccessToken): Boolean {
        return if (!isTokenUserSameAsStored(token)) {
            false
        } else {
            // This is true for any finite expiry. Only a token whose data access expiration equals
            // Long.MAX_VALUE milliseconds is rejected.
            token.dataAccessExpirationTime.before(Date(Long.MAX_VALUE))
        }
    }

    /**
     * Sets the source string for any signups done through the flows.
     */
    fun setSource(source: String) {
        this.source = source
    }

    /**
     * Returns the current source string for the facebook flows.
     */
    fun getSource(): String = this.source
}
