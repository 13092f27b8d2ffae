/*
 * Holds one program class entry; of its fields, only the image URL may be null.
 */
package com.raltabex.dto.polaris

data class PolarisNextProgramClass(
    val classId: String,
    val classImageUrl: String?,
    val classTitle: String,
    val instructorName: String,
    val programClassId: String,
    val programClassNumber: Int
)
