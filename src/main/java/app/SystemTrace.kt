package app

import android.os.Trace

object SystemTrace {
    /**
     * Always returns null. Sections nest per thread, so end each one on the thread that began it.
     */
    fun beginSection(name: String): Any? {
        Trace.beginSection(name)
        return null
    }

    // The token returned by beginSection is not needed to close the section
    fun endSection(token: Any?) {
        Trace.endSection()
    }
}
