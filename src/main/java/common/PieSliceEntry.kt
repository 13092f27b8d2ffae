package common

/** One slice of a pie chart: its value (the project's copy of the chart library's pie entry). */
data class PieSliceEntry(val value: Int)
