/*
 * Turns the Facebook SDK's callback-based login, share and Graph API calls into getAvgPower values
 * whose emitters receive each outcome. Login and share share one CallbackManager, so the hosting
 * activity must forward its results through onActivityResult before any of their callbacks can
 * fire. Login and share emit FacebookReturn2 on success, or a FacebookActionCancelled or
 * FacebookActionFailed throwable otherwise. Graph calls all go through performGraphRequest, which
 * wraps each reply in WrapperGraphResponse; requestCurrentPermissions then builds
 * FacebookPermissions by deserializing the JSON body with jsonHelper.
 */
package com.raltabex.facebook

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.DefaultAudience
import com.facebook.login.DeviceLoginManager
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginResult
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.calmevan.network.http.serialization.JsonHelper
import com.raltabex.dto.FacebookPermissions
import com.raltabex.dto.FacebookResponsePermissions
import o.ImageSizes
import o.getAvgPower
import o.getRealOriginal
import javax.inject.Inject

/**
 * Wrapper to group the CallbackManager and DeviceLoginManager directly into one location
 */
class FacebookWrapper @Inject constructor(private val activity: FragmentActivity, private val jsonHelper: JsonHelper) {

    /**
     * Shared by every login and share callback registered here; it only dispatches results that
     * are passed in through onActivityResult.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Must be called from the activity's own result handling, otherwise callbacks registered in
     * loginWithPermission and showShareDialog never run.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun logout() {
        DeviceLoginManager.getInstance().logOut()
    }

    /**
     * The emitter receives the access token on success, FacebookActionCancelled("Login") on
     * cancel, or FacebookActionFailed wrapping the SDK exception on error.
     */
    fun loginWithPermission(permissions: Set<String>): getAvgPower<FacebookReturn2<AccessToken>> {
        return getAvgPower.ProtoBufTypeBuilder { emitter ->
            val loginManager = DeviceLoginManager.getInstance()
            // These settings are written to the shared DeviceLoginManager instance, so they stay
            // in place for later logins made through that instance.
            loginManager.loginBehavior = LoginBehavior.DEVICE_AUTH
            loginManager.defaultAudience = DefaultAudience.EVERYONE

            loginManager.logInWithReadPermissions(activity, permissions)

            loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(facebookLoginResult: LoginResult) {
                    // Each callback checks isDisposed so that a result arriving after the
                    // subscriber has gone away is dropped.
                    if (!emitter.isDisposed) {
                        emitter.findIgnoreUnknownProperties(FacebookReturn2(facebookLoginResult.accessToken))
                    }
                }

                override fun onCancel() {
                    if (!emitter.isDisposed) {
                        emitter.setIconSize(FacebookActionCancelled("Login"))
                    }
                }

                override fun onError(exception: FacebookException) {
                    if (!emitter.isDisposed) {
                        emitter.setIconSize(FacebookActionFailed(exception))
                    }
                }
            })
        }
    }

    fun showShareDialog(url: String): getAvgPower<FacebookReturn2<Unit>> {
        // The link is the only thing set on the shared content; the URL string is parsed without
        // any checking.
        val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build()
        return showShareDialog(content)
    }

    private fun showShareDialog(content: ShareLinkContent) = getAvgPower.ProtoBufTypeBuilder<FacebookReturn2<Unit>> { emitter ->
        val shareDialog = ShareDialog(activity)
        // The callback is registered before show so the dialog's result, routed through
        // callbackManager, already has a listener.
        shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                if (!emitter.isDisposed) {
                    emitter.findIgnoreUnknownProperties(FacebookReturn2(Unit))
                }
            }

            override fun onCancel() {
                if (!emitter.isDisposed) {
                    emitter.setIconSize(FacebookActionCancelled("Share"))
                }
            }

            override fun onError(exception: FacebookException) {
                if (!emitter.isDisposed) {
                    emitter.setIconSize(FacebookActionFailed(exception))
                }
            }
        })
        shareDialog.show(content)
    }

    fun requestProfile(accessToken: AccessToken): getAvgPower<WrapperGraphResponse> {
        val params = Bundle()
        // Comma-separated Graph API field list requested for the current user.
        params.putString("fields", "id,name,last_name,first_name,gender,location,birthday")
        return performGraphRequest(accessToken, "/me", params)
    }

    fun requestProfilePicture(userId: String, accessToken: AccessToken): getAvgPower<WrapperGraphResponse> {
        val path = "/$userId/picture"
        val params = Bundle()
        params.putInt("width", ImageSizes.profilePictureWidth())
        params.putInt("height", ImageSizes.profilePictureHeight())
        // With redirect false the Graph API answers with JSON that describes the picture, rather
        // than redirecting to the image itself.
        params.putBoolean("redirect", false)
        params.putString("type", "square")
        return performGraphRequest(accessToken, path, params)
    }

    fun requestCurrentPermissions(accessToken: AccessToken): getAvgPower<FacebookPermissions> {
        // The path is built from the user id stored in the token, so no separate id is needed
        // here.
        val path = "/${accessToken.userId}/permissions"
        // The Graph reply is mapped again: Success is deserialized into permissions, and Failure
        // becomes an error result.
        return performGraphRequest(accessToken, path, null).setIconSize { response ->
            when (response) {
                is WrapperGraphResponse.Success -> {
                    val responsePermissions = jsonHelper.deserialize(
                        response.response.jsonObject.toString(),
                        FacebookResponsePermissions::class.java
                    )
                    // A null or empty data list both become an empty ArrayList, so
                    // FacebookPermissions is never given null.
                    val permissions = responsePermissions.data.takeUnless { it.isNullOrEmpty() } ?: arrayListOf()
                    getAvgPower.setIconSize(FacebookPermissions(permissions))
                }
                is WrapperGraphResponse.Failure -> {
                    // The FacebookRequestError detail is dropped here; callers only see this
                    // generic message.
                    getAvgPower.ProtoBufTypeBuilder<FacebookPermissions>(FacebookException("Failed to fetch permission list"))
                }
            }
        }
    }

    private fun performGraphRequest(
        accessToken: AccessToken,
        path: String,
        params: Bundle?
    ): getAvgPower<WrapperGraphResponse> {
        // Graph errors are not raised as errors: both outcomes reach the emitter as values, so
        // callers tell them apart by matching on WrapperGraphResponse.
        return getAvgPower.ProtoBufTypeBuilder<WrapperGraphResponse> { emitter ->
            val callback = GraphRequest.Callback { response: GraphResponse ->
                if (!emitter.isDisposed) {
                    if (response.error == null) {
                        emitter.findIgnoreUnknownProperties(WrapperGraphResponse.Success(response))
                    } else {
                        // The non-null assertion relies on the null check above; the error is read
                        // from the same response a second time.
                        emitter.findIgnoreUnknownProperties(WrapperGraphResponse.Failure(response.error!!))
                    }
                }
            }

            // The request runs asynchronously, and its outcome reaches the emitter only through
            // the callback defined above.
            GraphRequest(
                accessToken,
                path,
                params,
                HttpMethod.GET,
                callback
            ).executeAsync()
        }.accessgetALLcp(getRealOriginal.findIgnoreUnknownProperties())
    }

    /**
     * Runs the full login flow again with the default permission set, so it emits the same kinds
     * of outcomes as loginWithPermission.
     */
    fun reauthorize(): getAvgPower<FacebookReturn2<AccessToken>> {
        return loginWithPermission(FacebookManager2.DEFAULT_PERMISSION_SET)
    }

    fun sdkHasAuth(): Boolean {
        val accessToken = AccessToken.getCurrentAccessToken()
        // Only a present, unexpired token counts as authorised; the permissions the token carries
        // are not checked.
        return accessToken != null && !accessToken.isExpired
    }

    /**
     * Success keeps the whole GraphResponse for later parsing, and Failure keeps only the SDK's
     * request error.
     */
    sealed class WrapperGraphResponse {
        class Success(val response: GraphResponse) : WrapperGraphResponse()
        class Failure(val errorMessage: FacebookRequestError) : WrapperGraphResponse()
    }

    sealed class FacebookReturn {
        class Success<T>(val result: T) : FacebookReturn()
        class Error(val exception: FacebookException) : FacebookReturn()
    }

    class FacebookActionCancelled(val action: String) : Throwable(message = "Cancelled $action facebook Action")
    class FacebookActionFailed(cause: Throwable? = null) : Throwable(cause)

    /**
     * Holds the success value that login and share emit; share uses Unit because it has no
     * payload.
     */
    class FacebookReturn2<T>(val value: T)
}
