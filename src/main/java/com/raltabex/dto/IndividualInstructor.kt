/*
 * Serializable value with id, name and image URL, naturally ordered by name.
 */
package com.raltabex.dto

import java.io.Serializable

data class IndividualInstructor (
    val id:String,
    val name:String,
    val imageUrl: String
):Comparable<IndividualInstructor>, Serializable {
    /**
     * Compares names case-sensitively and ignores id, so two instructors with equal names return 0
     * even when equals reports them different.
     */
    override fun compareTo(other: IndividualInstructor): Int {
        return this.name.compareTo(other.name)
    }
}
