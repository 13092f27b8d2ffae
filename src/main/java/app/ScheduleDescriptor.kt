/*
 * Builds a DayItem for a schedule day selector from a ScheduleDay, a NavigationTracker and the
 * day's items. The state is ENABLED when the day has items and DISABLED otherwise. The id joins
 * the day of year, a string produced by decodeString and a NavigationSource obtained from
 * NavigationTracker.dispatch, and the label is the day of year alone. decodeString finds helper
 * methods by reflection through ReflectionCache, keeps each Method under a fixed integer key, and
 * works on the companion tables, keys and counters, which all calls share.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import org.joda.time.DateTime
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.math.sign

class ScheduleDescriptor @Injectable constructor() {

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Only whether lazyListInfo is empty matters here; the items themselves are never read.
     */
    fun buildEntry(
        triggered: NavigationTracker,
        scheduleDay: ScheduleDay,
        lazyListInfo: List<ScheduleItem>
    ): ScheduleModel.DaySelector.DayItem {
        stateCounter = (seedB + 119) % 128
        var enabled: ScheduleModel.DaySelector.DayItem.State =
            ScheduleModel.DaySelector.DayItem.State.DISABLED
        // An empty list keeps DISABLED, and one or more items switch the state to ENABLED.
        if (lazyListInfo.isNotEmpty()) {
            enabled = ScheduleModel.DaySelector.DayItem.State.ENABLED
            stateCounter = (seedB + 33) % 128
        }
        val date: DateTime = scheduleDay.date
        // dispatch gets the tracker in a one-element array, two constant ints and the tracker's
        // System.identityHashCode, fetched by reflection; its result is cast to NavigationSource,
        // so any other type throws ClassCastException.
        val source = NavigationTracker.dispatch(
            arrayOf<Any>(triggered),
            -245747835,
            245747835,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, triggered) as Int
        ) as NavigationSource
        // decodeString writes its result into slot 0 of this one-slot array, which the return
        // expression then casts to String.
        val objArr = arrayOfNulls<Any>(1)
        // Each argument combines a constant with a platform call on fixed input such as zero or an
        // empty string.
        decodeString(
            (Color.red(0) + 45).toShort(),
            -35 - ExpandableListView.getPackedPositionForGroup(0).sign,
            480631448 - TextUtils.getOffsetAfter("", 0),
            (View.combineMeasuredStates(0, 0) - 43).toByte(),
            279723828 - TextUtils.lastIndexOf("", '0'),
            objArr
        )
        // With day of year 45, the label is "45" and the id starts with "45", followed by the
        // decoded string and the text form of source.
        return ScheduleModel.DaySelector.DayItem(
            date.getDayOfYear()
                .toString() + (objArr[0] as String).intern() + source, date.getDayOfYear()
                .toString(), date, enabled
        )
    }

    private companion object {
        // XOR key applied to the encoded tables
        private const val MASK: Long = -0x5ecbdae5743b3755L

        /**
         * When encodedBytes is null, decodeString reads encodedShorts instead for both the length
         * and the characters.
         */
        @JvmField
        var encodedBytes: ByteArray? = byteArrayOf(-85)

        @JvmField
        var seedA = -1950037873

        @JvmField
        var seedB: Int = 0

        @JvmField
        var counterA: Int = 1

        @JvmField
        var counterB: Int = 0

        @JvmField
        var stateCounter: Int = 1

        @JvmField
        var encodedShorts: ShortArray? = null

        /**
         * keyA is handed to helper "d", and keyB, XOR-ed with MASK, shifts table indices inside
         * decodeString.
         */
        @JvmField
        var keyA = 1687619648

        @JvmField
        var keyB = 1755246019

        // Decodes an encoded string through reflectively loaded helpers and stores it in out[0].
        private fun decodeString(
            shortVal: Short,
            seedOffset: Int,
            offset: Int,
            shortVal2: Byte,
            keySeed: Int,
            out: Array<Any?>
        ) {
            // state carries index, current, previous and position between helper "d" and the loop
            // below, and outputBuilder gathers the characters.
            val state = DecodeState()
            val outputBuilder = StringBuilder()
            val seed = seedA
            // The first length comes from helper "a"(seedOffset, seedA); its Method is cached
            // under a fixed key, so the class is loaded only while the cache lacks that entry.
            var length: Int = try {
                var method: Any? = ReflectionCache.methodCache.get(2040570922)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getWindowTouchSlop() shr 8,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                        (elapsedRealtime.sign + 58393).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2040570922, method)
                }
                (method as Method).invoke(null, seedOffset, seed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception, or the throwable
                // itself when there is no cause.
                throw e.cause ?: e
            }
            // A result of -1 sets the flag to 1; this makes the length come from the tables below
            // and later moves the start index one step further.
            val stringLengthFlag = if (length == -1) 1 else 0

            if (stringLengthFlag != 0) {
                var step = (counterA + 101) % 128
                counterB = step
                // Each byte of encodedBytes passes through helper "e" into a fresh copy, and bytes
                // then refers to that copy.
                var bytes = encodedBytes
                if (bytes != null) {
                    step += 117
                    counterA = step % 128
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var tableIndex = 0
                    while (tableIndex < size) {
                        val loopStep = counterA + 123
                        counterB = loopStep % 128
                        if (loopStep % 2 != 0) {
                            val value: Byte = try {
                                var method: Any? = ReflectionCache.methodCache.get(1950518935)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        TextUtils.getTrimmedLength(""),
                                        TextUtils.indexOf("", "") + 16,
                                        (58442 - AndroidCharacter.getMirror('0').code).toChar()
                                    ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1950518935, method)
                                }
                                (method as Method).invoke(null, bytes[tableIndex].toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            copy[tableIndex] = value
                            continue
                        }
                        val value: Byte = try {
                            var method: Any? = ReflectionCache.methodCache.get(1950518935)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getDoubleTapTimeout() shr 16,
                                    16 - TextUtils.indexOf("", "", 0, 0),
                                    (58395 - globalActionKeyTimeout.sign).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1950518935, method)
                            }
                            (method as Method).invoke(null, bytes[tableIndex].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[tableIndex] = value
                        tableIndex++
                    }
                    bytes = copy
                }

                // With bytes present, helper "a"(offset, keyB) chooses an entry of encodedBytes;
                // otherwise encodedShorts is read at offset plus keyB XOR MASK.
                if (bytes != null) {
                    counterB = (counterA + 25) % 128
                    val table = encodedBytes
                    val key = keyB
                    val index: Int = try {
                        var method: Any? = ReflectionCache.methodCache.get(2040570922)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                packedPosition.sign,
                                -16777200 - Color.rgb(0, 0, 0),
                                (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2040570922, method)
                        }
                        (method as Method).invoke(null, offset, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Truncating to byte limits this length to -128..127, and the short branch
                    // limits it to -32768..32767.
                    length = ((table!![index].toLong() xor MASK).toInt().toByte() +
                            (seedA.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![offset + (keyB.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (seedA.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips all decoding, so out[0] receives an empty string.
            if (length > 0) {
                // index starts at the far end of the table range and is decremented on each loop
                // pass, so the table is read backwards.
                state.index = offset + length - 2 + (keyB.toLong() xor MASK).toInt() + stringLengthFlag
                val key = keyA
                // Helper "d" receives state, keySeed, keyA and the builder and returns a
                // StringBuilder, to which state.current is appended as the first character.
                val result: Any = try {
                    var method: Any? = ReflectionCache.methodCache.get(1987908045)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollBarSize() shr 8,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                            (58395 - globalActionKeyTimeout.sign).toChar()
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1987908045, method)
                    }
                    (method as Method).invoke(null, state, keySeed, key, outputBuilder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // The XOR-ed copy is only checked for null; hasBytes then chooses which table the
                // loop reads.
                var decoded = encodedBytes
                if (decoded != null) {
                    val size = decoded.size
                    val copy2 = ByteArray(size)
                    for (i9 in 0 until size) {
                        copy2[i9] = (decoded[i9].toLong() xor MASK).toInt().toByte()
                    }
                    decoded = copy2
                }
                val hasBytes = if (decoded != null) 1 else 0
                state.position = 1
                // Positions 1 until length add length - 1 characters; for length 3, the helper
                // supplies the first and the loop adds two more.
                while (state.position < length) {
                    val loopStep = counterB + 41
                    counterA = loopStep % 128
                    if (loopStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (hasBytes != 0) {
                        val value = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                        // Each character is the previous character's code plus (table value +
                        // shortVal, truncated) XOR shortVal2, so every character depends on the
                        // one before it.
                        state.current =
                            (state.previous.code + ((value + shortVal).toByte().toInt() xor shortVal2.toInt())).toChar()
                        counterB = (counterA + 43) % 128
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + shortVal).toShort().toInt() xor shortVal2.toInt())).toChar()
                    }
                    outputBuilder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The builder's text is always stored in out[0], and it is empty when length was not
            // positive.
            out[0] = outputBuilder.toString()
        }
    }
}
