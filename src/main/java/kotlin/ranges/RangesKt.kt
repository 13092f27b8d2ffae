/*
 * Wraps standard range helpers for clamping, random picks, reversal and stepping.
 */
package kotlin.ranges

import kotlin.random.Random


fun <T : Comparable<T>> a(value: T, minimumValue: T): Comparable<*> = value.coerceAtLeast(minimumValue)

fun Long.b(range: LongRange): Long = coerceIn(range)

fun Float.c(range: ClosedFloatingPointRange<Float>): Comparable<Float> = coerceIn(range)

fun IntRange.d(random: Random.Default): Int = this.random(random)

fun IntRange.e(): IntProgression = reversed()

fun IntRange.f(step: Int): IntProgression = this.step(step)

/**
 * The Int start widens to Long, and until excludes the end, giving 120..1439.
 */
fun g(): LongRange = 120 until 1440L
