/*
 * Holds the input for creating a user as an immutable value, with email and password required and
 * every other field defaulting to null or an empty list. A companion factory builds one from four
 * plain arguments.
 */
package com.raltabex.dto

import org.joda.time.LocalDate

data class NewRaltabexUser
constructor(val email: String,
            val password: String,
            val allowMarketing: Boolean? = null,
            val username: String? = null,
            val hasAcceptedPolicy: Boolean? = null,
            val contractAgreements: List<ContractAgreement> = emptyList(),
            val createdFromSubscriptionId: String? = null,
            val createdFrom: String? = null,
            val firstName: String? = null,
            val lastName: String? = null,
            val height: Double? = null,
            val weight: Double? = null,
            val gender: Gender? = null,
            val location: String? = null,
            val birthday: LocalDate? = null,
            val facebookId: String? = null,
            val facebookAccessToken: String? = null,
            val ageAffirmation: Boolean? = null) {
    companion object {
        /**
         * The non-null Boolean parameter means the result always has allowMarketing set, while all
         * fields other than username, email and password keep their defaults.
         */
        fun fromJavaClass(userName: String, email: String, password: String, allowMarketing: Boolean): NewRaltabexUser {
            return NewRaltabexUser(username = userName, email = email, password = password, allowMarketing = allowMarketing)
        }
    }
}
