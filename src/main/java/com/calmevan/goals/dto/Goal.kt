package com.calmevan.goals.dto

/**
 * Goal whose type has not been validated.
 */
typealias BackendGoalResponse = GoalGeneric<UnvalidatedGoalType>

/**
 * Goal with a known type.
 */
typealias BackendGoalRequest = GoalGeneric<GoalType>

/**
 * Goal with a known type.
 */
typealias Goal = GoalGeneric<GoalType>

/**
 * Maps from a BackendGoalResponse to a Goal
 * Returns null if the BackendGoalResponse's type is not known.
 */
public fun BackendGoalResponse.toValidGoalOrNull(): Goal? = this.type.toValidGoalTypeOrNull()
    ?.let {
        // An unrecognised type yields null for the whole goal, not a goal with a fallback type;
        // every other field is passed through unchanged.
        GoalGeneric(
            id = this.id,
            type = it,
            target = this.target,
            progress = this.progress,
            frequency = this.frequency,
            startDate = this.startDate,
            endDate = this.endDate
        )
    }

/**
 * Maps from a Goal to a BackendGoalResponse
 */
public fun Goal.toUnvalidatedGoal(): BackendGoalResponse = GoalGeneric(
    id = this.id,
    type = this.type.toUnvalidatedGoalType(),
    target = this.target,
    progress = this.progress,
    frequency = this.frequency,
    startDate = this.startDate,
    endDate = this.endDate
)
