package com.raltabex.dto.polaris

import com.raltabex.dto.homescreen.Program
import org.joda.time.DateTime

/** A program the member is taking, as KotshiPolarisProgramInProgressJsonAdapter reads and writes it. */
data class PolarisProgramInProgress(
    override val id: String,
    val programEndDate: DateTime,
    val weekNumber: Int,
    val totalWeeks: Int,
    val weekStartDate: DateTime,
    val weekEndDate: DateTime,
    val weekNumClassesCompleted: Int,
    val totalWeekNumClasses: Int,
    val program: Program,
    val nextProgramClass: PolarisNextProgramClass?,
) : PolarisPolymorphicDto
