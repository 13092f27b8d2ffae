package com.raltabex.dto

import support.StringDecoder

/**
 * Represents a guest pass access code group.
 *
 * @property name of the access code.
 * @property code denoting the access code.
 */
data class GuestPassAccessCodeGroup(
    val name: String,
    val code: String
) {
    /**
     * Both fields are required and non-null, and code gets no format check here.
     */
    init {
        StringDecoder.load(-5036524499459516630L)
    }
}
