/*
 * Pairs a FacebookManager2 with a String captured at construction as a SubscribeHandler. Each
 * subscribe call passes that manager, the same text and the supplied ConnectionPool1 to a
 * FacebookManager2 helper.
 */
package com.raltabex.facebook

import o.ConnectionPool1
import reactive.SubscribeHandler

class `FacebookManager2$$ExternalSyntheticLambda14`(@JvmField val manager: FacebookManager2, @JvmField val text: String) : SubscribeHandler {

    override fun subscribe(busCallback: ConnectionPool1) {
        FacebookManager2.`$r8$lambda$hfqwjuh08oRBpWrJh1RYvzWHnWo`(this.manager, this.text, busCallback)
    }
}
