package o

/** A toggle's remote or cached value, and its local override beside it (null when none is set). */
data class ToggleState<T>(val value: T, val localValue: T?)
