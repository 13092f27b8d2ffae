/*
 * Holds one class's identifiers, program details and progress dates as an immutable value that
 * Java serialization can carry.
 */
package com.raltabex.dto.trainingprograms

import java.io.Serializable

/**
 * Only the four ids and isEligibleForCredit are required; other fields default to empty strings,
 * zero, empty lists or null, and dates stay unparsed strings.
 */
data class ClassTrainingProgramData(
    val classId: String,
    val programClassId: String,
    val programProgressId: String,
    val joinToken: String,
    val programId: String = "",
    val programName: String = "",
    val programDuration: Int = 0,
    val programInstructorList: List<String> = emptyList(),
    val programDisciplineList: List<String> = emptyList(),
    val programTotalClasses: Int = 0,
    val programClassNumber: Int = 0,
    val programClassWeekNumber: Int = 0,
    val programProgressStartDate: String = "",
    val programProgressEndDate: String = "",
    val isEligibleForCredit: Boolean,
    val featuredModule: String ? = null
) : Serializable
