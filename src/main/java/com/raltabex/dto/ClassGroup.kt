/*
 * Immutable record of a class group, usable wherever a PolymorphicDto is expected.
 */
package com.raltabex.dto

import com.raltabex.dto.homescreen.PolymorphicDto

data class ClassGroup(
    override val id: String,
    val name: String,
    val type: String,
    val thumbnailImageUrl: String?,
    val heroImageUrl: String?,
    val label: String,
    val length: String?,
    val instructorIds: List<String>?,
    val contentFocusLabelId: String
) : PolymorphicDto
