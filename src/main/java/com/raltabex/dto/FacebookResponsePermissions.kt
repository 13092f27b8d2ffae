/*
 * Wraps a response's permission entries, whose list may be null.
 */
package com.raltabex.dto

data class FacebookResponsePermissions(val data: List<FacebookPermission>?)
