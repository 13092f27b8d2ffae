/*
 * Sorts the given permission entries into granted and declined name lists once, at construction,
 * then answers every permission lookup against the granted list alone, so later checks never
 * rescan the input.
 */
package com.raltabex.dto

data class FacebookPermissions(private val inputPermissions: List<FacebookPermission>) {

    private val grantedPermissions = mutableListOf<String>()
    private val declinedPermissions = mutableListOf<String>()

    init {
        groupPermissions(inputPermissions)
    }

    private fun groupPermissions(permissions: List<FacebookPermission>) {
        // Any status other than exactly "granted", including a different letter case, puts the
        // entry in the declined list.
        permissions.forEach { permission ->
            if (permission.status == "granted") grantedPermissions += permission.permission
            else declinedPermissions += permission.permission
        }
    }

    fun hasUserFriendsPermission() = hasPermission("user_friends")

    fun hasPermission(permission: String) = grantedPermissions.contains(permission)
}
