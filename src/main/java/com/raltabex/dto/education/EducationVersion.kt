/*
 * Holds an education version number with active and viewed flags, defaulting to zero and false.
 */
package com.raltabex.dto.education

data class EducationVersion(
    val version: Int = 0,
    val isActive: Boolean = false,
    val hasViewed: Boolean = false
) {
    companion object {
        /**
         * Lies below the default version of zero.
         */
        const val TEST_VERSION = -1
    }
}
