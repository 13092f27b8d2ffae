/*
 * Binds one AccessToken at construction and passes it, with two Booleans and a profile, to
 * FacebookManager2.combineTokenAndProfile.
 */
package com.raltabex.facebook

import com.facebook.AccessToken
import kotlin.Pair
import o.copyHexBytes

class TokenPairCombiner(private val token: AccessToken) : copyHexBytes<Boolean, Boolean, ProfileDTO, Pair<AccessToken, Boolean>> {

    override fun apply(t1: Boolean, t2: Boolean, t3: ProfileDTO) = FacebookManager2.combineTokenAndProfile(token, t1, t2, t3)
}
