/*
 * Drops the two Boolean flags from the triple and returns only its profile.
 */
package com.raltabex.facebook

object ReAuthorizeSuccessMapper : (Triple<Boolean, Boolean, ProfileDTO>) -> ProfileDTO {
    override fun invoke(it: Triple<Boolean, Boolean, ProfileDTO>): ProfileDTO {
        return it.third
    }
}
