package o

/**
 * Whether reading and writing are enabled.
 */
enum class AccessMode(val readable: Boolean, val writable: Boolean) {
    /**
     * The four constants cover every combination of the two flags.
     */
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false)
}
