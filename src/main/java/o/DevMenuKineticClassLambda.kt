/*
 * A singleton one-argument function that maps a KineticColors value to its runtime class; invoke
 * hands off to kineticClass and steps the two counters before and after, and the modulo keeps each
 * counter in 0 to 127.
 */
package o

import kotlin.jvm.internal.Lambda

internal object DevMenuKineticClassLambda : Lambda<Any>(1), Function1<KineticColors, Any> {
    // Counters stepped on every call; some parities end in a throw
    private var stateCounter: Int = 1
    private var stepCounter: Int = 0

    init {
        val startStep = stateCounter + 5
        // Because stateCounter starts at 1, stepCounter starts at 6.
        stepCounter = startStep % 128
    }

    override fun invoke(k: KineticColors): Any {
        val enterStep = stateCounter + 3
        stepCounter = enterStep % 128
        val result: Any = kineticClass(k)
        val exitStep = stepCounter + 43
        stateCounter = exitStep % 128
        return result
    }

    fun kineticClass(color: KineticColors): Any {
        val enterStep = stateCounter + 99
        stepCounter = enterStep % 128
        if (enterStep % 2 != 0) {
            color.javaClass
            throw NullPointerException()
        }
        return color.javaClass
    }
}
