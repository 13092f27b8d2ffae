/*
 * Immutable value for one schedule entry of a plan, read and written through the schedule list
 * adapter; the data class supplies equality, copy and toString.
 */
package com.calmevan.virtualcoach.onboarding.api.dto

import com.calmevan.virtualcoach.common.plans.api.dto.ScheduleActivityType
import hooks.ClassLoadHook

data class PlanSchedule(
    val slug: String,
    val dayDisplayName: String,
    val dayType: ScheduleActivityType,
    val focusDisplayName: String,
    val isCompleted: Boolean
) {
    init {
        ClassLoadHook.onLoad(-7762566021442541246L)
    }

    companion object {
        init {
            ClassLoadHook.onLoad(-7762566021442541246L)
        }
    }
}
