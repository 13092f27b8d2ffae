/*
 * Wraps the two FacebookService calls so each returns a getAvgPower whose emitter receives a
 * result object in both outcomes. Completion of the service call emits a FacebookTokenResult or
 * FacebookCredentialsResult keyed by userId, and an error emits the same result type carrying the
 * throwable. Failures therefore arrive as values that callers must inspect.
 */
package com.raltabex.facebook

import com.facebook.AccessToken
import com.raltabex.dto.FacebookAccessData
import o.FacebookCredentialsResult
import o.FacebookTokenResult
import o.PermissionsProperty
import o.PropertyEncoder
import o.PropertyEntry
import o.getAvgPower
import javax.inject.Inject
import o.requestUnbufferedDispatch
import org.joda.time.DateTime

class FacebookRepository @Inject constructor(private var facebookService: FacebookService, private val encodeProperties: PropertyEncoder) {

    fun deactivateFacebookToken(userId: String): getAvgPower<FacebookTokenResult> {
        return getAvgPower.ProtoBufTypeBuilder { emitter ->
            facebookService.deactivateFacebookToken(userId).ProtoBufTypeBuilder(object : requestUnbufferedDispatch() {
                // Each callback checks isDisposed first, so nothing is emitted after the
                // subscriber has gone away.
                override fun onComplete() {
                    if (!emitter.isDisposed) emitter.findIgnoreUnknownProperties(FacebookTokenResult(userId))
                }

                override fun onError(throwable: Throwable) {
                    if (!emitter.isDisposed) emitter.findIgnoreUnknownProperties(FacebookTokenResult(throwable, userId))
                }
            })
        }
    }

    fun addFacebookCredentials(accessToken: AccessToken, userId: String, clientDeatils: String): getAvgPower<FacebookCredentialsResult> {
        // These values are read from accessToken when the method is called, before the emitter
        // lambda is built.
        val expires = DateTime(accessToken.expires)
        val facebookUserId = accessToken.userId
        val token = accessToken.token
        val data = FacebookAccessData(token, facebookUserId, expires)

        return getAvgPower.ProtoBufTypeBuilder { emitter ->

            val properties: Array<PropertyEntry> = listOf(
                    PermissionsProperty(clientDeatils, accessToken.permissions.joinToString(","))
            ).toTypedArray()

            // The permissions are joined with commas, so [email, public_profile] becomes
            // "email,public_profile". That string is paired with clientDeatils and encoded into
            // the value sent as the client-details header.
            facebookService.addFacebookCredentials(userId, encodeProperties.encode(*properties), data)
                    .ProtoBufTypeBuilder(object : requestUnbufferedDispatch() {
                        override fun onComplete() {
                            // On success, the same data object that was sent is the one reported
                            // back.
                            if (!emitter.isDisposed) emitter.findIgnoreUnknownProperties(FacebookCredentialsResult(data, userId))
                        }

                        override fun onError(throwable: Throwable) {
                            if (!emitter.isDisposed) emitter.findIgnoreUnknownProperties(FacebookCredentialsResult(throwable, userId))
                        }
                    })
        }
    }

}
