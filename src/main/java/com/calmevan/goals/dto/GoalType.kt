package com.calmevan.goals.dto

/**
 * Converts this [UnvalidatedGoalType] to a [GoalType].
 * If the type is [UnvalidatedGoalType.UNKNOWN], this function returns null.
 */
fun UnvalidatedGoalType.toValidGoalTypeOrNull(): GoalType? = when (this) {
    UnvalidatedGoalType.UNKNOWN -> null
    UnvalidatedGoalType.ACTIVE_DAYS -> GoalType.ACTIVE_DAYS
    UnvalidatedGoalType.TIME -> GoalType.TIME
    UnvalidatedGoalType.WORKOUTS -> GoalType.WORKOUTS
}

/**
 * Converts this [GoalType] to an [UnvalidatedGoalType].
 */
fun GoalType.toUnvalidatedGoalType(): UnvalidatedGoalType = when (this) {
    GoalType.ACTIVE_DAYS -> UnvalidatedGoalType.ACTIVE_DAYS
    GoalType.TIME -> UnvalidatedGoalType.TIME
    GoalType.WORKOUTS -> UnvalidatedGoalType.WORKOUTS
}
