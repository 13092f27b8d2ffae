/*
 * Copies a goal's id, type and target into parcelable set-goal parameters.
 */
package com.calmevan.goals.model

import com.calmevan.goals.dto.GoalGeneric
import com.calmevan.goals.dto.GoalType

fun GoalGeneric<GoalType>.toSetGoalParams(): SetGoalParams {
    return SetGoalParams(id, type, target)
}
