/*
 * Turns an Observable into a flat-mapped stream: invoke casts its argument to Observable, and
 * mapResult flat-maps it through a CapabilitiesMapper built from the held CourseCapabilities, then
 * casts the result to StreamSource. The static mapSecondsFor instead obtains an Observable from
 * CourseCapabilities.dispatch. All of these share the companion counters, so a call to one changes
 * the parity the others see.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import io.reactivex.Observable

internal class ListenerMapper(private val capabilities: CourseCapabilities) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {
    fun mapResult(e: Observable<Any?>): StreamSource<*>? {
        // flatMap merges the inner streams that CapabilitiesMapper produces for each item, so
        // their emissions may interleave.
        val mapped = e.flatMap(CapabilitiesMapper(capabilities)) as StreamSource<*>?
        counterB = (counterA + 59) % 128
        if (counterB % 2 != 0) {
            val a = 54 / 0
        }
        return mapped
    }

    override fun invoke(obj: Any?): Any? {
        counterB = (counterA + 115) % 128
        // The cast fails on null or on any value that is not an Observable.
        val e = obj as Observable<Any?>
        // With counterA at 1, counterB = (1 + 115) % 128 = 116, which is even, so a single
        // mapResult result is returned.
        if (counterB % 2 != 0) {
            mapResult(e)
            throw NullPointerException()
        }
        return mapResult(e)
    }

    companion object {
        // Counters stepped on every call; their parity picks the branches taken.
        private var counterB = 0

        private var counterA = 1

        private fun mapSeconds(
            capabilities: CourseCapabilities,
            obj: Any
        ): StreamSource<*>? {
            counterA = (counterB + 31) % 128
            if (counterA % 2 == 0) {
                (CourseCapabilities.dispatch(
                    arrayOf<Any?>(capabilities),
                    -1782749103,
                    1782749113,
                    System.currentTimeMillis().toInt(),
                ) as Observable<*>?) as StreamSource<*>?
                throw NullPointerException()
            }
            return (CourseCapabilities.dispatch(
                arrayOf<Any?>(capabilities),
                -1782749103,
                1782749113,
                System.currentTimeMillis().toInt(),
            ) as Observable<*>?) as StreamSource<*>?
        }

        @JvmStatic
        fun mapSecondsFor(capabilities: CourseCapabilities, obj: Any): StreamSource<*>? {
            counterB = (counterA + 63) % 128
            // On the first call counterB is 64, so mapSeconds computes counterA = 95, which is
            // odd, and returns the dispatch result directly.
            val mapped = mapSeconds(capabilities, obj)
            counterA = (counterB + 113) % 128
            if (counterA % 2 == 0) {
                throw NullPointerException()
            }
            return mapped
        }
    }
}
