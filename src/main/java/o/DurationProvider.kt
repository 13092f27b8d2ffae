package o

import android.content.Context

/** Gives a duration, in milliseconds, for the given context. */
interface DurationProvider {
    fun duration(context: Context): Long
}
