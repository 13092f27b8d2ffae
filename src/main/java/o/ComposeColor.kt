package o

import androidx.compose.ui.graphics.Color

/** Compose's Color, as the decompiled code here names it. */
typealias `setOnModifierChanged$ui_release` = Color
