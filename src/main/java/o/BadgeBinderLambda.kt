/*
 * A singleton Function1 that bindImpl passes to PressEffects.dispatch for Pressable rows. invoke
 * casts its argument to ScaleEffect, runs configure on it and returns Unit. configure always sets
 * the scale to 1.1f and then dispatches a second value of 2.0f or 1.0f, chosen by the parity of
 * counterB + 55. On the first call after init, counterB is 93, so 148 is even and 1.0f is sent.
 */
package o

import kotlin.jvm.internal.Lambda

internal class BadgeBinderLambda : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        val i = 2 % 2
        val i1 = counterB + 43
        counterA = i1 % 128
        val i2 = i1 % 2
        // Any argument that is not a ScaleEffect fails here with ClassCastException.
        configure(argument as ScaleEffect)
        val unit: Unit
        if (i2 != 0) {
            unit = Unit
            @Suppress("DIVISION_BY_ZERO")
            val i5 = 8 / 0
        } else {
            unit = Unit
        }
        val i3 = counterA + 71
        counterB = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    fun configure(effect: ScaleEffect) {
        val i = 2 % 2
        val i1 = counterB + 55
        counterA = i1 % 128
        if (i1 % 2 != 0) {
            effect.setScale(1.1f)
            // The identityHashCode value is computed reflectively at each call and passed as the
            // last dispatch argument.
            ScaleEffect.dispatch(
                arrayOf<Any?>(effect, 2.0f), 1810918665, -1810918663,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, effect) as Int
            )
        } else {
            effect.setScale(1.1f)
            ScaleEffect.dispatch(
                arrayOf<Any?>(effect, 1.0f), 1810918665, -1810918663,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, effect) as Int
            )
        }
        val i2 = counterA + 63
        counterB = i2 % 128
        if (i2 % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO")
            val i3 = 98 / 0
        }
    }

    companion object {
        // Obfuscation counters; their parity guards the throwing branches.
        private var counterA = 0
        private var counterB = 1

        @JvmField
        val INSTANCE = BadgeBinderLambda()

        init {
            // Runs after INSTANCE is created and sets counterB to (0 + 93) % 128 = 93.
            val i = counterA + 93
            counterB = i % 128
            val i1 = i % 2
        }
    }
}
