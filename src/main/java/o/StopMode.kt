/*
 * Closed set of stop states: three singletons, a Fraction holding a float, and Counted.
 */
package o

sealed class StopMode {
    object Idle : StopMode()

    object Reset : StopMode()

    class Fraction private constructor(val value: Float) : StopMode()

    class Counted protected constructor() : StopMode() {
        var count: Int = 0
            private set
    }

    object Done : StopMode()
}
