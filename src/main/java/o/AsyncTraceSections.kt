/*
 * Wraps Android async tracing; begin and end calls pair up only when both the name and the cookie
 * match.
 */
package o

import android.os.Trace

object AsyncTraceSections {
    fun beginSection(sectionName: String, cookie: Int) {
        Trace.beginAsyncSection(sectionName, cookie)
    }

    fun endSection(sectionName: String, cookie: Int) {
        Trace.endAsyncSection(sectionName, cookie)
    }
}
