package util

/** The value, or 0 when it is null (OffsetsAPI compares its optional bounds this way). */
fun Int?.orZero(): Int = this ?: 0
