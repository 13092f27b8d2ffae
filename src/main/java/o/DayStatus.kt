package o

/** The guidance day's status (taken, not taken, skipped), as the mark-day-as-complete args carry it. */
typealias DayStatus = com.calmevan.guidance.dto.GuidanceDayStatus
