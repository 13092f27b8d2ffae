package o

import java.util.Locale

/**
 * Handles the class player's controls: shows or hides them as the player state changes, and sets
 * the captions to the locale the class starts with. Its handlers are collected as suspend
 * functions through HandlePlayerStateProxy and HandleInitialCaptionLocaleProxy.
 */
interface ClassControlsHandler {
    fun handlePlayerStateForControlsChange(value: Boolean)

    fun handleInitialCaptionLocale(locale: Locale)
}
