package com.raltabex.dto.programs

/**
 * Image URLs may be null; length and instructorIds default to empty when the constructor omits
 * them.
 */
data class ClassGroupDetailResponse(
    val id: String,
    val name: String,
    val type: String,
    val thumbnailImageUrl: String?,
    val heroImageUrl: String?,
    val heroImageCenteredUrl: String?,
    val label: String,
    val length: String = "",
    val description: String,
    val displaySubNav: Boolean,
    val instructorIds: List<String> = emptyList(),
    val classTypeIds: List<String>,
    val heroImageDisplayOption: ClassGroupHero,
    val sections: List<ClassGroupDetailSection>,
)
