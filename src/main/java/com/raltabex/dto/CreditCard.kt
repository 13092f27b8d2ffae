/*
 * Carries a nullable card type and a required last4 string as immutable value data.
 */
package com.raltabex.dto

data class CreditCard(
        val cardType: String?,
        val last4: String)
