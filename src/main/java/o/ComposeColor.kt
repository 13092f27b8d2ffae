package o

import androidx.compose.ui.graphics.Color

/** Compose's Color, as the decompiled code here names it. */
typealias `setOnModifierChanged$ui_release` = Color

/** Compose's Color under the name other composables here give it. */
typealias ColorValue = Color

/** Color.box: the packed value of a Color as the Color itself. */
fun Color.Companion.box(value: Long): Color = Color(value.toULong())
