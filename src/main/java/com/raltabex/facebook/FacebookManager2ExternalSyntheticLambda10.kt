/*
 * Binds a FacebookManager2 and an AccessToken into a SubscribeHandler. The pair is fixed at
 * construction, so every subscribe call forwards the same manager and token, with the given
 * ConnectionPool1, to a FacebookManager2 helper.
 */
package com.raltabex.facebook

import com.facebook.AccessToken

import o.ConnectionPool1
import reactive.SubscribeHandler

class `FacebookManager2$$ExternalSyntheticLambda10`(@JvmField val manager: FacebookManager2, @JvmField val token: AccessToken) : SubscribeHandler {

    override fun subscribe(busCallback: ConnectionPool1) {
        FacebookManager2.`$r8$lambda$sSXJzVuvuJLJKiBSCSRYaem6pME`(this.manager, this.token, busCallback)
    }
}
