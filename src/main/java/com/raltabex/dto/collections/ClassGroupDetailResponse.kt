/*
 * Describes a class group's detail and its sections, adding a total summed from each section's
 * total.
 */
package com.raltabex.dto.collections

// Sum of the totals of all sections
val ClassGroupDetailResponse.total: Int
    get() {
        var summer = 0
        // Empty sections give 0; sections totalling 3 and 5 give 8.
        for (section in sections) summer += section.total
        return summer
    }

/**
 * length and instructorIds default to empty, so callers may omit them.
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
