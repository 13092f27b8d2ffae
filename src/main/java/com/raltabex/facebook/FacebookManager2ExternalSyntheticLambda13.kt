/*
 * Holds a FacebookManager2 and an AccessToken as a SubscribeHandler. Each subscribe call forwards
 * both fields and the caller's ConnectionPool1 to a FacebookManager2 helper, reusing the token
 * captured at construction.
 */
package com.raltabex.facebook

import com.facebook.AccessToken

import o.ConnectionPool1
import reactive.SubscribeHandler

class `FacebookManager2$$ExternalSyntheticLambda13`(@JvmField val manager: FacebookManager2, @JvmField val token: AccessToken) : SubscribeHandler {

    override fun subscribe(busCallback: ConnectionPool1) {
        FacebookManager2.`$r8$lambda$AqliiJ4PTYN0x7VzpOcfYkKdB_0`(this.manager, this.token, busCallback)
    }
}
