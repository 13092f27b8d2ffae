package o

import android.util.DisplayMetrics
import android.view.WindowInsets

/** The window's display metrics together with its root window insets. */
class WindowInsetsInfo(val displayMetrics: DisplayMetrics, val windowInsets: WindowInsets)
