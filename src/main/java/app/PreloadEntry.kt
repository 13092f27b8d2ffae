package app

/** A failed preload: its key and the time (ms) at which it was put. */
data class PreloadEntry(val key: String, private val timestamp: Long) {
    fun timestamp(): Long = timestamp
}
