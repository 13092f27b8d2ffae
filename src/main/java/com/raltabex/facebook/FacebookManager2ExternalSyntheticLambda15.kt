/*
 * Captures a FacebookManager2 and an AccessToken in a SubscribeHandler. Every subscription reuses
 * both captured values and hands them, with the incoming ConnectionPool1, to a FacebookManager2
 * helper.
 */
package com.raltabex.facebook

import com.facebook.AccessToken

import o.ConnectionPool1
import reactive.SubscribeHandler

class `FacebookManager2$$ExternalSyntheticLambda15`(@JvmField val manager: FacebookManager2, @JvmField val token: AccessToken) : SubscribeHandler {

    override fun subscribe(busCallback: ConnectionPool1) {
        FacebookManager2.`$r8$lambda$qp82XnDFuQxw5LbfaWk0I8v_lcs`(this.manager, this.token, busCallback)
    }
}
