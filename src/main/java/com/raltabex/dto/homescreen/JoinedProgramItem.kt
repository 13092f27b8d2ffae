package com.raltabex.dto.homescreen

import org.joda.time.DateTime

/** A program the member has joined, as KotshiJoinedProgramItemJsonAdapter reads and writes it. */
data class JoinedProgramItem(
    override val id: String,
    val programEndDate: DateTime,
    val weekNumber: Int,
    val weekStartDate: DateTime,
    val weekEndDate: DateTime,
    val weekNumClassesCompleted: Int,
    val totalWeekNumClasses: Int,
    val program: Program
) : PolymorphicDto
