/*
 * Maps each ScheduleSnapshot to a ScheduleUiState and forwards it to the wrapped downstream
 * collector. emit takes the title and subtitle from the snapshot's LabelState, falling back to
 * text produced by decodeString. It then sets the position field according to the
 * ScheduleTransition subtype. decodeString runs a 16-round pairwise cipher. Its round function and
 * its index step are static methods found by reflection and cached in ReflectionCache.methodCache
 * on first use. The companion counters are shared by all instances and updated on every emit, and
 * one of them decides which copy an Empty transition produces.
 */
package o

import android.telephony.cdma.CdmaCellLocation
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.NoWhenBranchMatchedException
import kotlin.math.sign

import kotlinx.coroutines.flow.FlowCollector

/**
 * T is unconstrained, but emit casts every value to ScheduleSnapshot, so any other element type
 * fails with ClassCastException.
 */
class PairingFlowCollector<T>(private val collector: FlowCollector<ScheduleUiState>) :
    FlowCollector<T> {

    companion object {
        /**
         * sequenceA is only ever read here, so it stays 0, which fixes the parity checks in
         * decodeString.
         */
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        private var counterC: Int = 1
        private var counterD: Int = 0

        /**
         * key1 and key2 feed the per-round mask, while key4 and key3 are the last argument of the
         * first and second half-round respectively.
         */
        private val key1: Char = '\u9756'
        private val key2: Char = '\u2d7f'
        private val key3: Char = '\u97dc'
        private val key4: Char = '\ua887'

        // Block-cipher string decoding; the round function is resolved reflectively.
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            // DecodeState holds the read position, and only advanceState moves it, so the loop
            // relies on that reflective call to finish.
            val state = DecodeState()
            // result has one slot per encoded char, but only the first length chars become the
            // output string.
            val result = CharArray(encoded.size)
            state.index = 0
            val pairBuffer = CharArray(2)

            while (state.index < encoded.size) {
                // With sequenceA at 0, step is 87, which is odd, so the else branch runs and each
                // pass reads the pair at index and index + 1.
                val step = sequenceA + 87
                sequenceB = step % 128
                if (step % 2 == 0) {
                    pairBuffer[1] = encoded[state.index]
                    pairBuffer[1] = encoded[state.index]
                } else {
                    pairBuffer[0] = encoded[state.index]
                    pairBuffer[1] = encoded[state.index + 1]
                }

                // 58224 equals 16 × 40503 modulo 65536, so modulo 65536 subKey takes the values
                // 16×40503, 15×40503 and so on down to 1×40503 over the 16 rounds.
                var subKey = 58224
                var rounds = 0

                // Each round recomputes the second half from the first, then the first from the
                // new second. Each time it XORs (half + subKey) with ((half shl 4) + mask) and
                // also passes half ushr 5.
                while (rounds < 16) {
                    val b1 = pairBuffer[1]
                    val index1 = pairBuffer[0].code + subKey
                    val shiftValue = pairBuffer[0].code shl 4
                    // Only the low 16 bits of key1's code XORed with the 64-bit constant survive
                    // the final and.
                    val mask = (key1.code.toLong() xor 0xA7E28A0774BF3A2AUL.toLong()).toInt() and 0xFFFF
                    val computed1 = cipherRound(
                        b1.code,
                        index1 xor (shiftValue + mask),
                        pairBuffer[0].code ushr 5,
                        key4.code
                    )
                    pairBuffer[1] = computed1

                    val b2 = pairBuffer[0]
                    val index2 = computed1.code + subKey
                    val shiftValue2 = computed1.code shl 4
                    val mask2 = (key2.code.toLong() xor 0xA7E28A0774BF3A2AUL.toLong()).toInt() and 0xFFFF
                    val computed2 = cipherRound(
                        b2.code,
                        index2 xor (shiftValue2 + mask2),
                        computed1.code ushr 5,
                        key3.code
                    )
                    pairBuffer[0] = computed2

                    subKey -= 40503
                    rounds++
                }

                val pos = state.index
                // The transformed pair is written back at the same position it was read from,
                // before advanceState moves the index on.
                result[pos] = pairBuffer[0]
                result[pos + 1] = pairBuffer[1]
                advanceState(state, state)

                val next = sequenceA + 47
                sequenceB = next % 128
                val parity = next % 2
            }
            // Every caller passes a length that evaluates to 7 for an 8-char input, so the last
            // decoded char is dropped.
            out[0] = String(result, 0, length)
        }

        /**
         * Resolves once a static method x taking four ints on the class from
         * ReflectionCache.resolveClass, caches it under a fixed key, and invokes it with a null
         * receiver. The result must box to a Character, or the cast fails.
         */
        private fun cipherRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var methodCache = ReflectionCache.methodCache[1975772193]
                if (methodCache == null) {
                    // axisFromString("") gives -1, so the first argument is 0. makeMeasureSpec(0,
                    // 0) is 0, so the second is 16. Any long-press timeout under 65536 ms shifts
                    // to 0, leaving 58394 as the char.
                    methodCache = (ReflectionCache.resolveClass(
                        -1 - MotionEvent.axisFromString(""),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                        (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                    ) as Class<*>).getMethod(
                        "x",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[1975772193] = methodCache
                }
                return (methodCache as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException, so rethrowing the cause surfaces the real error.
                // Failures without a cause are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same lookup-and-cache pattern as cipherRound, here for a static method y taking
         * two Objects under its own key. decodeString passes the same DecodeState as both
         * arguments.
         */
        private fun advanceState(block: Any, args: Any) {
            try {
                var methodCache = ReflectionCache.methodCache[-1608582974]
                if (methodCache == null) {
                    // convertQuartSecToDecDegrees(0) yields 0.0, so the sign expressions give 0
                    // and 16, matching the first two resolveClass arguments in cipherRound.
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    methodCache = (ReflectionCache.resolveClass(
                        (if (degrees > 0.0)
                            1
                        else if (degrees == 0.0)
                            0
                        else
                            -1),
                        (if (degrees1 > 0.0)
                            1
                        else if (degrees1 == 0.0)
                            0
                        else
                            -1) + 16,
                        (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                    ) as Class<*>).getMethod(
                        "y",
                        Any::class.java, Any::class.java
                    )
                    ReflectionCache.methodCache[-1608582974] = methodCache
                }
                (methodCache as Method).invoke(null, block, args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Resolves the labels first, then builds a base state from transition, guard and items, then
     * adjusts it by transition type before emitting downstream.
     */
    override suspend fun emit(value: T) {
        val zero = 2 % 2
        // counterC is derived from counterD here, and the Subtitled and Progress paths rewrite
        // counterD, so this state carries from one emit to the next.
        val step = counterD + 53
        counterC = step % 128
        val snapshot = value as ScheduleSnapshot
        val transition: ScheduleTransition = snapshot.transition()
        val guard: ScheduleGuard = snapshot.guard()
        val items = snapshot.items()
        val labels: LabelState = snapshot.labels()

        val isTitled = labels is LabelState.Titled

        val decoded = arrayOfNulls<Any>(1)
        // View.getDefaultSize(0, 0) returns 0 for an unspecified spec, so the length is 7. The
        // decoded text is the fallback for labels without text.
        decodeString(View.getDefaultSize(0, 0) + 7, charArrayOf('\udf40', '\u92d3', '\u92c0', '\u555c', '\uc620', '\u257e', '\u2ca0', '\ucf42'), decoded)
        val internedDefault = (decoded[0] as String).intern()

        val titleAndSubtitle: Pair<String, String> =
            if (isTitled) {
                val titled = labels as LabelState.Titled
                val text = titled.primary().text()
                // A null primary text falls back to the decoded default, while the subtitle always
                // comes from detail().
                val title = if (text != null) text else internedDefault
                val subtitle = titled.primary().detail().toString()
                Pair(title, subtitle)
            } else if (labels is LabelState.Subtitled) {
                val subtitled = labels as LabelState.Subtitled
                // Same fallback as the Titled branch, but read from secondary(). The counter step
                // inside changes only counterD, never the label.
                val text = subtitled.secondary().text()
                val label = if (text != null) {
                    val next = counterC + 9
                    counterD = next % 128
                    if (next % 2 != 0) {
                        val quotient = 5 / 3
                    }
                    text
                }
                else {
                    internedDefault
                }
                val subtitle = subtitled.secondary().detail().toString()
                Pair(label, subtitle)
            } else if (labels is LabelState.Untitled || labels is LabelState.Blank) {
                // Both strings are decoded from the same eight chars with length 7.
                // axisFromString("") is -1 here, and a packed child position has its sign bit set,
                // giving 6 - (-1). So title and subtitle both equal the default text.
                val decoded2 = arrayOfNulls<Any>(1)
                decodeString(
                    MotionEvent.axisFromString("") + 8,
                    charArrayOf('\udf40', '\u92d3', '\u92c0', '\u555c', '\uc620', '\u257e', '\u2ca0', '\ucf42'),
                    decoded2
                )
                val title = (decoded2[0] as String).intern()
                val decoded3 = arrayOfNulls<Any>(1)
                decodeString(
                    6 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                    charArrayOf('\udf40', '\u92d3', '\u92c0', '\u555c', '\uc620', '\u257e', '\u2ca0', '\ucf42'),
                    decoded3
                )
                val subtitle = (decoded3[0] as String).intern()
                Pair(title, subtitle)
            } else {
                throw NoWhenBranchMatchedException()
            }

        val title = titleAndSubtitle.first
        val subtitle = titleAndSubtitle.second
        // An unknown guard key maps to Distance.NONE rather than null.
        val distance = Distance.find(guard.key()) ?: Distance.NONE
        val base = ScheduleUiState(
            transition.id(),
            transition.label(),
            title,
            subtitle,
            guard.isVisible(),
            guard.isEnabled(),
            items = items,
            distance = distance
        )

        // For example, Progress with percent 40 gives position 40, Failed gives -1, and Loading or
        // Hidden give 0.
        val result: ScheduleUiState = when (transition) {
            is ScheduleTransition.Loading, is ScheduleTransition.Hidden -> base.copy(position = 0)
            is ScheduleTransition.Progress -> {
                val next = counterC + 59
                counterD = next % 128
                base.copy(position = transition.percent())
            }
            is ScheduleTransition.Empty -> {
                // With counterD at 0, next is 23 (odd), so only the position is zeroed. With an
                // odd counterD, next is even and the state becomes enabled with secondary and
                // items cleared.
                val next = counterD + 23
                counterC = next % 128
                if (next % 2 == 0) {
                    base.copy(
                        isEnabled = true,
                        secondary = null,
                        items = null
                    )
                } else {
                    base.copy(position = 0)
                }
            }
            is ScheduleTransition.Failed -> {
                val next = counterD + 33
                counterC = next % 128
                base.copy(position = -1)
            }
            is ScheduleTransition.Counted -> base.copy(position = transition.count())
            else -> throw NoWhenBranchMatchedException()
        }
        // Emitting inside the upstream collect suspends the snapshot flow until the downstream
        // collector accepts the value.
        collector.emit(result)
    }
}
