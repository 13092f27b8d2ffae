package o

typealias ScheduleItem = com.calmevan.schedule.core.common.dto.ScheduleItem
