/*
 * Turns a reauthorization result into a profile stream by passing the carried access token to the
 * manager's onReAuthorizeSuccess.
 */
package com.raltabex.facebook

import com.facebook.AccessToken
import o.ObservableSource

class ReauthorizeFacebookUserMapper(
    private val manager: FacebookManager2
) : (FacebookWrapper.FacebookReturn2<AccessToken>) -> ObservableSource<out ProfileDTO> {
    override fun invoke(value: FacebookWrapper.FacebookReturn2<AccessToken>): ObservableSource<out ProfileDTO> {
        return manager.onReAuthorizeSuccess(value.value)
    }
}
