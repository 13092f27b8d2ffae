/*
 * Carries one class group as a PolymorphicDto, overriding its id; image URLs, length and
 * instructor ids may be absent.
 */
package com.raltabex.dto.collections

import com.raltabex.dto.homescreen.PolymorphicDto

data class ClassGroup (
    override val id: String,
    val name: String,
    val type: String,
    val thumbnailImageUrl: String?,
    val heroImageUrl: String?,
    val label: String,
    val length: String?,
    val instructorIds: List<String>?,
    val contentFocusLabelId: String
): PolymorphicDto
