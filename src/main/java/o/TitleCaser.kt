/*
 * Serves as the per-part transform for joinToString: an instance holds a locale, and each
 * invocation title-cases the first character of a string while leaving the rest unchanged. invoke
 * delegates to titleCase, and both update the companion counters, which all instances share.
 */
package o

import java.util.Locale

/**
 * Implementing (String) -> CharSequence lets an instance be passed directly as joinToString's
 * transform.
 */
class TitleCaser(private val locale: Locale) : (String) -> CharSequence {
    companion object {

        /**
         * These counters are shared by every instance and are updated modulo 128 on each call.
         */
        private var stateA = 1
        private var stateB = 0
    }

    override fun invoke(
        s: String,
    ): CharSequence {
        val zero = 2 % 2
        val step = stateB + 13
        stateA = step % 128
        val parity = step % 2
        val result = titleCase(s)
        val next = stateA + 21
        stateB = next % 128
        val nextParity = next % 2
        return result
    }

    /**
     * Empty strings are returned unchanged. Otherwise "world" becomes "World", and the stored
     * locale matters, since 'i' under a Turkish locale becomes "İ".
     */
    fun titleCase(s: String): CharSequence {
        var str = s
        val zero = 2 % 2
        val step = stateB + 107
        stateA = step % 128
        if (step % 2 == 0) {
            str.length
            throw NullPointerException()
        }
        if (str.isNotEmpty()) {
            val sb = StringBuilder()
            val c = str[0]
            val modified = if (c.isLowerCase()) {
                val next = stateA + 39
                stateB = next % 128
                if (next % 2 != 0) {
                    c.titlecase(locale)
                    throw NullPointerException()
                } else {
                    c.titlecase(locale)
                }
            } else {
                c.toString()
            }
            sb.append(modified)
            // substring(1) is empty for a one-character string, so "a" becomes "A".
            sb.append(str.substring(1))
            str = sb.toString()

        }
        return str
    }

}
