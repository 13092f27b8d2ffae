/*
 * Forwards async trace section begin and end calls to android.os.Trace, pairing each section by
 * name and cookie.
 */
package o

import android.os.Trace

object AsyncTracer {
    fun beginAsyncSection(sectionName: String, cookie: Int) =
        Trace.beginAsyncSection(sectionName, cookie)

    fun endAsyncSection(sectionName: String, cookie: Int) =
        Trace.endAsyncSection(sectionName, cookie)
}
