package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Lambda that takes Unit and does nothing with it.
internal class UnitIconSizeHandler : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any {
        // Modulo 128 keeps both counters in 0..127; from the starting counterA of 0 this sets
        // counterB to 41.
        counterB = (counterA + 41) % 128
        handleUnit(obj as Unit?)
        if (counterB % 2 == 0) {
            val a = 36 / 0
        }
        counterA = (counterB + 111) % 128
        if (counterA % 2 != 0) {
            val a = 14 / 0
        }
        return Unit
    }

    /**
     * Ignores its argument and only advances counterA.
     */
    fun handleUnit(unit: Unit?) {
        counterA = (counterB + 69) % 128
    }

    companion object {
        // Counters stepped on every call; their parity picks the branches taken.
        private var counterA = 0

        private var counterB = 1

        @JvmField
        val INSTANCE = UnitIconSizeHandler()

        init {
            // Runs once at class load, so the first invoke sees counterB as 113, not the declared
            // 1.
            counterB = (counterA + 113) % 128
            if (counterB % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
