/*
 * Holds one personal record entry for Java serialization; slug and the deprecated displayName must
 * be present, while every other field may be null.
 */
package com.raltabex.dto

import java.io.Serializable

data class PersonalRecordItem(
    @Deprecated("Use name instead")
    val displayName: String,

    val slug: String,
    val name: String?,
    val displayCategory: PersonalRecordCategory?,
    val value: String?,
    val change: PersonalRecordChange?
) : Serializable {

    companion object {
        /**
         * Pinned so Java serialization checks this number instead of one computed from the class
         * shape.
         */
        private const val serialVersionUID: Long = 63837320460629788
    }
}
