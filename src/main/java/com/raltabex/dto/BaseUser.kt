/*
 * Serializable user profile value; only id may be null, and the other strings default to empty.
 */
package com.raltabex.dto

import java.io.Serializable

data class BaseUser(
    val id: String? = null,
    val username: String = "",
    val imageUrl: String = "",
    val location: String = ""
) : Serializable
