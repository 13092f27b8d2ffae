/*
 * Wraps an Int as a speaking granularity without boxing, using the four named constants 0 to 3.
 * The constructor is internal, and toString prints "Invalid" for any other value.
 */
package app

import kotlin.jvm.JvmInline

@JvmInline
value class SpeakingGranularity internal constructor(val value: Int) {
    override fun toString(): String = when (this) {
        None -> "None"
        Characters -> "Characters"
        Words -> "Words"
        Sentences -> "Sentences"
        else -> "Invalid"
    }

    companion object {
        val None: SpeakingGranularity = SpeakingGranularity(0)

        val Characters: SpeakingGranularity = SpeakingGranularity(1)

        val Words: SpeakingGranularity = SpeakingGranularity(2)

        val Sentences: SpeakingGranularity = SpeakingGranularity(3)
    }
}
