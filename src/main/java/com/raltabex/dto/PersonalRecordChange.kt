/*
 * Pairs a record change's direction with its value as text, for Java serialization.
 */
package com.raltabex.dto

import java.io.Serializable

data class PersonalRecordChange(
    val direction: PersonalRecordChangeDirection,
    val value: String,
) : Serializable
