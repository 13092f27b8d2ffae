/*
 * A serializable location value: a numeric id and an optional name that defaults to null.
 */
package com.raltabex.facebook

import java.io.Serializable

data class Location(val id: Long, val name: String? = null) : Serializable
