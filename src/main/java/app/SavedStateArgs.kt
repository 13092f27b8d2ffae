package app

import androidx.lifecycle.SavedStateHandle

/** Reads the flag that a screen's saved state carries (false when it carries none). */
object SavedStateArgs {
    private const val FLAG_KEY = "flag"

    @JvmStatic
    fun readFlag(savedState: SavedStateHandle): Boolean = savedState.get<Boolean>(FLAG_KEY) ?: false
}
