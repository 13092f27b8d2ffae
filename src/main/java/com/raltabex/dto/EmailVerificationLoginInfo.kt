/*
 * Holds email login credentials plus registration flags as one Serializable value; isActivation
 * defaults to false when omitted.
 */
package com.raltabex.dto

import java.io.Serializable

data class EmailVerificationLoginInfo(
        val email: String,
        val password: String,
        val hasFacebookConnected: Boolean,
        val isRepeatRegistration: Boolean,
        val isActivation: Boolean = false
):Serializable {
    companion object {
        /**
         * A fixed id keeps serialized copies readable as long as the fields stay compatible.
         */
        private const val serialVersionUID = 1L
    }
}
