/*
 * Immutable value holder for an instructor's name and image locations.
 */
package com.calmevan.workoutoftheday.core.dto

/**
 * Only name is non-null; the other four fields accept null.
 */
data class InstructorInfo(
    val name: String,
    val firstName: String?,
    val lastName: String?,
    val aboutImageLocation: String?,
    val profileImagelocation: String?

)
