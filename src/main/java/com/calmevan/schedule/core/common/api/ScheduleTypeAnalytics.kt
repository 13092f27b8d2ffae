package com.calmevan.schedule.core.common.api

/** The analytics name of a scheduled class's type (a session counts as On-Demand). */
fun ScheduledClasses.ScheduledClass.ScheduleType.analyticsValue() = when (this) {
    ScheduledClasses.ScheduledClass.ScheduleType.LIVE -> "Live"
    ScheduledClasses.ScheduledClass.ScheduleType.ENCORE -> "Encore"
    ScheduledClasses.ScheduledClass.ScheduleType.PREMIERE -> "Premiere"
    ScheduledClasses.ScheduledClass.ScheduleType.SESSION, ScheduledClasses.ScheduledClass.ScheduleType.ON_DEMAND -> "On-Demand"
}
