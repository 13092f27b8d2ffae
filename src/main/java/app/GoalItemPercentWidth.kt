package app

import androidx.compose.runtime.Composable

@Composable
fun goalItemPercentWidth(
    maxGoalsOnScreen: Int,
    minWidth: Int? = null
): Float {
    val minimumWidth = minWidth ?: defaultMaxGoalsOnScreen()

    // On a large screen with five goals, each item gets 1 / 2.2 ≈ 0.45 of the width. Two goals get
    // 0.5 each.
    return 1 / if (maxGoalsOnScreen > minimumWidth) {
        // minimumWidth items plus a fifth of the next one
        minimumWidth + 0.2f
    } else {
        maxGoalsOnScreen.toFloat()
    }
}

@Composable
private fun defaultMaxGoalsOnScreen(): Int =
    if (DeviceLayout.current.isLargeScreen) {
        // 2.2 items on the screen for large screens
        2
    } else {
        // 1.2 items on the screen default
        1
    }
