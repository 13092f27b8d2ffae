/*
 * Joins two strings end to end as a two-argument reducer; invoke forwards both arguments, in
 * order, to concat. Used in a running reduce over "a", "b", "c", it yields "a", "ab", "abc".
 */
package o

internal object ConcatReducer : (String, String) -> String {
    private var counterA = 0
    private var counterB = 1

    init {
        val step = counterA + 117
        counterB = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun concat(accumulated: String, next: String): String {
        // Order matters here: the accumulated text stays on the left and the new piece goes on the
        // right.
        val joined = accumulated + next
        val step = counterA + 89
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return joined
    }

    override fun invoke(p1: String, p2: String): String {
        val step = counterB + 9
        counterA = step % 128
        val joined = concat(p1, p2)
        val endStep = counterB + 123
        counterA = endStep % 128
        return joined
    }
}
