package app

/** Formats a workout's date as text: o.DateTextFormatter (format(DateTime)), under the name this package's callers use. */
typealias WorkoutDateFormatter = o.DateTextFormatter
