package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Lambda that takes Unit and does nothing with it.
internal class UnitBuiltInHandler : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Ignores its argument and only advances counterA.
     */
    fun handleUnit(unit: Unit?) {
        counterA = (counterB + 29) % 128
        if (counterA % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(obj: Any?): Any {
        counterB = (counterA + 71) % 128
        handleUnit(obj as Unit?)
        counterB = (counterA + 33) % 128
        if (counterB % 2 != 0) {
            val a = 5 / 0
        }
        return Unit
    }

    companion object {
        // Counters stepped on every call; their parity picks the branches taken.
        private var counterA = 1

        @JvmField
        val INSTANCE = UnitBuiltInHandler()

        private var counterB = 0

        init {
            // Companion initializers run in declaration order, so this runs after INSTANCE and
            // after counterB's 0, which it replaces with 42.
            counterB = (counterA + 41) % 128
            if (counterB % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
