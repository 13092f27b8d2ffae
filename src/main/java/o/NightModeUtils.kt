package o

import android.content.Context
import android.content.res.Configuration

/**
 * Undefined or unrecognised night bits are treated as not night mode.
 */
fun isNightMode(context: Context): Boolean =
  when ((context.resources.configuration.uiMode) and Configuration.UI_MODE_NIGHT_MASK) {
    Configuration.UI_MODE_NIGHT_YES -> true
    Configuration.UI_MODE_NIGHT_NO -> false
    Configuration.UI_MODE_NIGHT_UNDEFINED -> false
    else -> {
      false
    }
  }

/** The app's theme checks. */
object ThemeUtils {
    /** Whether the context's configuration is in night mode, which the app's dark theme follows. */
    fun isDarkTheme(context: Context): Boolean = isNightMode(context)
}
