/*
 * Window helpers that set window flags, set the decor view's system UI visibility, test its
 * visibility bits, and register an insets observer. observeWindowInsets packs the window and
 * callback into an array, and dispatchAttachInsetsListener forwards it to attachInsetsListener.
 * That function hands the decor view and a WindowInsetsCallback to ViewCallbackHelper. Every
 * function shares the file-level counters seedA and seedB, and most use a counter's parity to pick
 * a branch.
 */
package o

import android.util.DisplayMetrics
import android.view.Window

/**
 * Each function adds a constant to one counter, stores that sum mod 128 in the other, and some
 * test the sum's parity to choose a branch.
 */
private var seedA = 0
private var seedB = 1

/**
 * Only os is used; first, second and timestamp never affect the result.
 */
fun dispatchAttachInsetsListener(
    os: Array<Any?>,
    first: Int,
    second: Int,
    timestamp: Int
): Any? {
    return attachInsetsListener(os)
}

/**
 * Hands the window's decor view to [ViewCallbackHelper] together with a callback that
 * reports the display metrics and root window insets to the given function.
 */
private fun attachInsetsListener(os: Array<Any?>): Any? {
    val window = os[0] as Window
    @Suppress("UNCHECKED_CAST")
    val function = os[1] as Function1<WindowInsetsInfo, Unit>
    val displayMetrics: DisplayMetrics = window.getContext().getResources().getDisplayMetrics()
    ViewCallbackHelper.dispatchViewCallback(arrayOf<Any?>(window.getDecorView(), WindowInsetsCallback(function, displayMetrics, window)), 2009082446, -2009082441, System.currentTimeMillis().toInt())
    // Example: with seedA at 0, next is 61, so seedB becomes 61 and null is returned.
    val next = seedA + 61
    seedB = next % 128
    if (next % 2 == 0) {
        throw NullPointerException()
    }
    return null
}

/**
 * Example: seedA 0 gives 71, which is odd, so only bit 0x1000 of the decor view's visibility
 * decides the result.
 */
fun Window.hasSystemUiFlag(): Boolean {
    val next = seedA + 71
    seedB = next % 128
    if (next % 2 == 0) {
        if ((getDecorView().getSystemUiVisibility() and 0xd1e) != 0) {
            return true
        }
    } else {
        if ((getDecorView().getSystemUiVisibility() and 0x1000) != 0) {
            return true
        }
    }
    val after = seedB + 47
    seedA = after % 128
    return false
}

/**
 * Example: seedB 1 gives 54, which is even, so 1024 is added and then 2048 is cleared.
 */
fun Window.applyFullscreenFlags() {
    val next = seedB + 53
    seedA = next % 128
    val clearedFlags: Int
    if (next % 2 != 0) {
        addFlags(8461)
        clearedFlags = 8353
    } else {
        addFlags(1024)
        clearedFlags = 2048
    }
    clearFlags(clearedFlags)
    val after = seedB + 1
    seedA = after % 128
}

/**
 * Example: seedB 1 gives 102, which is even, so 2048 is added and 1024 cleared, the reverse of
 * applyFullscreenFlags.
 */
fun Window.applyEdgeToEdgeFlags() {
    val next = seedB + 101
    seedA = next % 128
    val clearedFlags: Int
    if (next % 2 != 0) {
        addFlags(7671)
        clearedFlags = 1758
    } else {
        addFlags(2048)
        clearedFlags = 1024
    }
    clearFlags(clearedFlags)
}

/**
 * Example: seedB 1 gives 96, which is even, so the visibility becomes 4102.
 */
fun Window.applyStatusBarStyle() {
    val next = seedB + 95
    seedA = next % 128
    val visibility: Int
    if (next % 2 != 0) {
        visibility = 17024
    } else {
        visibility = 4102
    }
    getDecorView().setSystemUiVisibility(visibility)
}

fun Window.applySystemUiVisibility(visibility: Int) {
    val next = seedB + 1
    seedA = next % 128
    getDecorView().setSystemUiVisibility(visibility)
    if (next % 2 != 0) {
        throw ArithmeticException("/ by zero")
    }
    val after = seedB + 91
    seedA = after % 128
}

fun Window.observeWindowInsets(function: (WindowInsetsInfo) -> Unit) {
    dispatchAttachInsetsListener(arrayOf<Any?>(this, function), -1094694164, 1094694164, System.currentTimeMillis().toInt())
}
