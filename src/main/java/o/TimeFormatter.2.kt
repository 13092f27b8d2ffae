/*
 * Supplies the current time and a lazily built time-of-day formatter.
 */
package o

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Current time in milliseconds.
 */
fun now() = System.currentTimeMillis()

/**
 * Locale.ROOT keeps the output independent of the device locale.
 */
private val formatterLazy = lazy { SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT) }
