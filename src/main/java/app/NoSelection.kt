/*
 * Defines a single shared Selection instance, built by passing null to the Selection constructor.
 */
package app

object NoSelection :
    Selection(null) {
    private var counterA = 0
    private var counterB = 1

    init {
        counterB = 1
        val i = counterA + 51
        counterB = i % 128
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
