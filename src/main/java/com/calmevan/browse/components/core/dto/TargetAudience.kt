/*
 * Describes an audience by five string attributes, each nullable, so any may be absent.
 */
package com.calmevan.browse.components.core.dto

data class TargetAudience(
    val membershipType: String?,
    val country: String?,
    val deviceType: String?,
    val locale: String?,
    val appVersion: String?
)
