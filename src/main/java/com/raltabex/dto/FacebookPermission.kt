/*
 * Immutable pair of a permission name and its status, compared by value.
 */
package com.raltabex.dto

data class FacebookPermission(val status: String, val permission: String)
