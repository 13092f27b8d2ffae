package o

/** One day (1..7) of a day picker, marked when it is the selected one. */
data class DayItem(val day: Int, val isSelected: Boolean)
