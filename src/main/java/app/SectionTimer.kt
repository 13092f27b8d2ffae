package app

/**
 * Runs a block inside a named section and returns how long it took, in milliseconds
 * (TraceSectionTimer: an android.os.Trace section).
 */
interface SectionTimer {
    fun measure(sectionName: String, block: Function0<Unit>): Long
}
