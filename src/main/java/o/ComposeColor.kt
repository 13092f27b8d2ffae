package o

import androidx.compose.ui.graphics.Color

/** Compose's Color under the name other composables here give it. */
typealias ColorValue = Color

/** Color.box: the packed value of a Color as the Color itself. */
fun Color.Companion.box(value: Long): Color = Color(value.toULong())

/** Compose's Color under a third name here (palettes, fixed colour providers). */
typealias PackedValue = Color

// Color's static helpers over the packed Long, as PackedValue's callers name them.
fun Color.Companion.areEqual(a: Long, b: Long): Boolean = PackedColor.areEqual(a, b)

fun Color.Companion.hash(value: Long): Int = PackedColor.hash(value)

fun Color.Companion.format(value: Long): String = PackedColor.describe(value)
