package o

abstract class TypeBuilder {
    // Android media key codes: play/pause, rewind, fast forward, play and pause.
    private val mediaKeys: Set<Int> =
        setOf(89, 90, 85, 126, 127)

    abstract fun keyCodes(): Set<Int>

    /**
     * Always returns the same fixed set, independent of keyCodes.
     */
    fun mediaKeyCodes(): Set<Int> {
        return mediaKeys
    }
}
