/*
 * Provides LambdaInstance, a shared StreakScope callback that GreetingStreakRow uses as onClick
 * when bit 0x20 of its default mask is set. invoke forwards to accept, and neither of them reads
 * the scope. Both step the companion's own counters, each step adding a constant modulo 128, and
 * the companion's init steps them once when the class loads.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SizeLambda internal constructor() : Lambda<Unit>(1), Function1<StreakScope, Unit> {

    override fun invoke(p1: StreakScope) {
        val i = 2 % 2
        val i1 = predicateSeed + 101
        predicateState = i1 % 128
        val i2 = i1 % 2
        accept(p1)
        val i3 = predicateSeed + 39
        predicateState = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun accept(scope: StreakScope) {
        val i = 2 % 2
        val i1 = predicateState + 37
        predicateSeed = i1 % 128
        val i2 = i1 % 2
        if (i2 == 0) {
            throw NullPointerException()
        }
        val i3 = predicateSeed + 25
        predicateState = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters driving the opaque branch checks of this lambda.
        private var predicateState = 0
        private var predicateSeed = 1

        @JvmField
        val LambdaInstance = SizeLambda()

        init {
            val i = predicateState + 37
            predicateSeed = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
