package com.calmevan.goals.model

/** A goal's type (active days, time, workouts) under the name the goal screens import it by. */
typealias GoalType = com.calmevan.goals.dto.GoalType
