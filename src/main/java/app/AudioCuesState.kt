package app

/**
 * Whether the in-class audio cues can be toggled; only Available shows the toggle, and isEnabled
 * is the cues' current setting.
 */
interface AudioCuesState {
    data class Available(val isEnabled: Boolean) : AudioCuesState
}
