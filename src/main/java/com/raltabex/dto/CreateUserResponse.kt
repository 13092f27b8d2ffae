/*
 * Holds one read-only string id, with value-based equals, hashCode and copy.
 */
package com.raltabex.dto

data class CreateUserResponse(val id: String)
