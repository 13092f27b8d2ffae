/*
 * True when any element's magnitude exceeds 0.0001; an empty array gives false.
 */
package o

import kotlin.math.abs

fun DoubleArray.hasSignificantValue() = find { abs(it) > 0.0001 } != null
