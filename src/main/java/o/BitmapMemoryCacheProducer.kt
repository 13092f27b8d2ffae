/*
 * Strips every character outside an allowed set from a text, keeping letters, digits, underscore,
 * space and apostrophes. Null input returns null.
 */
package o

// Counters driving the guard branches below.
private var sanitizeCounter = 1
private var sanitizeCounterNext = 0

class BitmapMemoryCacheProducer {

    private val disallowedCharsRegex = "[^a-zA-Z0-9_ '\\u00c0-\\u017e\\u2018]".toRegex()

    companion object {
        init {
            val ai = sanitizeCounter + 85
            sanitizeCounterNext = ai % 128
            if (ai % 2 != 0) {
                24 / 0
            }
        }
    }

    /**
     * Compiled once per instance, then reused for every call.
     */
    fun sanitize(text: CharSequence?): CharSequence? {
        val ai = sanitizeCounter + 33
        sanitizeCounterNext = ai % 128
        if (ai % 2 != 0) {
            92 / 0
            if (text != null) {
                return disallowedCharsRegex.replace(text, "")
            }
        } else if (text != null) {
            return disallowedCharsRegex.replace(text, "")
        }
        val ai2 = sanitizeCounterNext + 27
        sanitizeCounter = ai2 % 128
        ai2 % 2
        return null
    }
}
