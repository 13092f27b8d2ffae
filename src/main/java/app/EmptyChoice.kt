/*
 * Provides one shared Choice instance whose initializer only advances a private counter.
 */
package app

object EmptyChoice : Choice() {
    private var sequence: Int = 1
    private var lastSequence: Int = 0

    init {
        val next = sequence + 87
        lastSequence = next % 128
        val searchIndex = next % 2
    }
}
