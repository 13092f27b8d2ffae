/*
 * Accepts every RaltabexUser, because invoke always returns true.
 */
package com.raltabex.facebook

import com.raltabex.dto.RaltabexUser

object FacebookTokenUserPredicate : Function1<RaltabexUser, Boolean> {

    override fun invoke(p1: RaltabexUser): Boolean {
        return true
    }

}
