/*
 * Wraps a list of Friend values; loading the class and every construction call
 * StringDecoder.prepare with one constant.
 */
package com.calmevan.social.connectcontacts.dto

import support.StringDecoder

data class SuggestedFriends(
    val suggestedFriends: List<Friend>
) {
    init {
        StringDecoder.prepare(2887656708771226363L)
    }

    companion object {
        init {
            StringDecoder.prepare(2887656708771226363L)
        }
    }
}
