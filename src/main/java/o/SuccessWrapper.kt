/*
 * Function object that wraps any argument, null included, in a new Outcome.Success. invoke
 * delegates to toSuccess, and both methods step the object's two counters mod 128.
 */
package o

internal object SuccessWrapper : (Any?) -> Outcome<*, *> {
    private var predicateSeed = 1
    private var predicateState = 0

    fun toSuccess(o1: Any?): Outcome<*, *> {
        val i = 2 % 2
        val username = Outcome.Success(o1)
        val i1 = predicateSeed + 73
        predicateState = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return username
    }

    /**
     * Lets the object be passed where a one-argument function is expected, as wrap in ResultZip.kt
     * does.
     */
    override fun invoke(o1: Any?): Outcome<*, *> {
        val i = 2 % 2
        val i1 = predicateState + 97
        predicateSeed = i1 % 128
        val i2 = i1 % 2
        val username = toSuccess(o1)
        val i3 = predicateSeed + 81
        predicateState = i3 % 128
        val i4 = i3 % 2
        return username
    }

    init {
        val i = predicateSeed + 35
        predicateState = i % 128
        val i1 = i % 2
    }
}
