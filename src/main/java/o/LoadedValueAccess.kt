package o

/** The loaded value of [value], or null while it is loading or when it failed. */
fun <T> valueOrNull(value: LoadedValue<T, *>): T? = value.valueOrNull()
