package o

// Adds the block's value only when the flag maps to a non-null Boolean.
fun Long.addIf(flag: Boolean, block: () -> Long): Long {
    return BooleanExt.nullableOf(flag)?.let { this + block() } ?: this
}

fun Long.percentOf(total: Long): Double {
    // Example: 25 of 200 gives 12.5; a zero total yields Infinity or NaN, not an exception.
    return (this.toDouble() / total) * 100.0
}
