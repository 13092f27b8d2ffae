/*
 * Holds an immutable value made of an optional id, a required second object and an optional ride,
 * with data-class style equality, hashing, copying and destructuring. Every getter and member
 * method also steps two shared companion counters, flowCounter and pairedFlowCounter, modulo 128,
 * and branches on their parity before returning. toString builds its text from literal pieces
 * produced at run time by the private decode function. decode runs a two-pass transform over char
 * arrays through methods found by reflection and kept in ReflectionCache. The counters are static,
 * so every instance and thread shares them, and the path taken inside any call depends on all
 * earlier calls in the process.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride

import java.lang.reflect.Method

import o.DecoderState
import o.ReflectionCache

/**
 * The constructor arguments go straight into the three backing fields, and id overrides the
 * property required by PolymorphicDto.
 */
class UpcomingClassThumbnail(id: String?,
                             raltabex: Raltabex,
                             ride: Ride?) :
    PolymorphicDto {

    override val id: String = id ?: ""
        get() {
            // From the starting values (flowCounter 0, pairedFlowCounter 1), the first read gives
            // next 6 and then after 43, which is odd, so the field is returned; later reads start
            // from whatever counters earlier calls left.
            val next = pairedFlowCounter + 5
            flowCounter = next % 128
            val after = flowCounter + 37
            pairedFlowCounter = after % 128
            if (after % 2 == 0) {
                67 / 0
            }
            return field
        }

    val raltabex: Raltabex = raltabex
        get() {
            // Both writes start from the same saved value, so only the second one, counter plus 37
            // modulo 128, is left in flowCounter.
            val counter = pairedFlowCounter
            flowCounter = (counter + 71) % 128
            flowCounter = (counter + 37) % 128
            return field
        }

    val ride: Ride? = ride
        get() {
            // Starting from flowCounter 0, next is 109, which is odd, so pairedFlowCounter becomes
            // 109 and flowCounter becomes (109 + 121) % 128 = 102 before the field is returned.
            val next = flowCounter + 109
            var counter = next % 128
            pairedFlowCounter = counter
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            counter += 121
            flowCounter = counter % 128
            return field
        }

    override fun toString(): String {
        // Reads each property once through its getter, so the counters move three times before the
        // text is built.
        val id = this.id
        val raltabex = this.raltabex
        val ride = this.ride
        // The decoded opening piece is interned, so equal literals share one pooled String; the id
        // is appended after it, and StringBuilder writes a null id as the text null.
        val sb = StringBuilder(
            decode(
                MotionEvent.axisFromString("") + 8754,
                charArrayOf('\u1e96', '\u3c82', '\u5ac2', '\u783f', '\u966a', '\ub45f', '\ud38b', '\uf1f3', '\u0f08',
                    '\u2d16', '\u4b48', '\u66ab', '\u84fc', '\ua2ea', '\uc005', '\u1e69', '\u3dbe', '\u5be0',
                    '\u79df', '\u9701', '\ub57e', '\ud0aa', '\ueedd', '\u0ccd', '\u2a3f', '\u4837')
            ).intern()
        ).append(id)
        // Each seed is a fixed number plus the result of a platform call; decode turns the seed
        // and the char array into the piece appended before the next value.
        val o2 = decode(
            29268 - TextUtils.indexOf("", '0', 0, 0),
            charArrayOf('\u1eef', '\u6cb6', '\ufa19', '\u4859', '\ud7fb', '\u2505', '\ub349', '\u3eff', '\u8c05',
                '\u1a03')
        )
        sb.append(o2.intern()).append(raltabex)
        val o3 = decode(
            (ViewConfiguration.getScrollBarSize() shr 8) + 17239,
            charArrayOf('\u1eef', '\u5db4', '\u981f', '\ud4af', '\u13fb', '\u4e15', '\u8af4')
        )
        sb.append(o3.intern()).append(ride)
        // A one-character array decodes to a one-character piece that closes the text.
        val o4 = decode(
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 29009,
            charArrayOf('\u1eea')
        )
        sb.append(o4.intern())
        val result = sb.toString()
        val next = pairedFlowCounter + 15
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Combines the fields with multiplier 31 in the order id, second field, ride, using 0 for a
     * null ride; for example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var counter = flowCounter
        pairedFlowCounter = (counter + 7) % 128
        val id = this.id
        if (id != null) {
            return (id.hashCode() * 31 + raltabex.hashCode()) * 31 + (ride?.hashCode() ?: 0)
        }
        // A null id takes this path and contributes 0, so the result is the second field's hash
        // times 31 plus the ride hash, matching the formula used for non-null ids.
        counter += 43
        pairedFlowCounter = counter % 128
        return (0 * 31 + raltabex.hashCode()) * 31 + (ride?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        var counter = flowCounter
        val next = counter + 51
        pairedFlowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        // Checks identity first, then type, then compares id, the second field and ride in that
        // order, stopping at the first field that differs.
        if (this === other) {
            counter += 63
            pairedFlowCounter = counter % 128
            return true
        }
        if (other !is UpcomingClassThumbnail) {
            pairedFlowCounter = (counter + 57) % 128
            counter += 11
            pairedFlowCounter = counter % 128
            return false
        }
        // Kotlin's != on nullable values calls equals, so two null ids count as equal.
        if (id != other.id) {
            pairedFlowCounter = (flowCounter + 25) % 128
            return false
        }
        if (raltabex != other.raltabex) {
            val after = pairedFlowCounter + 73
            flowCounter = after % 128
            return after % 2 != 0
        }
        if (ride != other.ride) {
            val paired = pairedFlowCounter
            flowCounter = (paired + 9) % 128
            flowCounter = (paired + 29) % 128
            return false
        }
        return true
    }

    /**
     * A default argument is evaluated only when the caller omits it, so the counter updates inside
     * the run blocks happen only for an omitted id or second field; the ride default reads its
     * getter, which also moves the counters.
     */
    fun copy(
        id: String? = run {
            pairedFlowCounter = (flowCounter + 5) % 128
            this.id
        },
        raltabex: Raltabex = run {
            val next = pairedFlowCounter + 33
            flowCounter = next % 128
            if (next % 2 != 0) {
                69 / 0
            }
            this.raltabex
        },
        ride: Ride? = this.ride
    ): UpcomingClassThumbnail {
        // Passes the referenced objects to the new instance as they are, so the copy and the
        // original share them.
        val thumbnail = UpcomingClassThumbnail(id, raltabex, ride)
        val next = flowCounter + 77
        pairedFlowCounter = next % 128
        if (next % 2 == 0) {
            83 / 0
        }
        return thumbnail
    }

    /**
     * component1 to component3 return id, the second field and ride in constructor order, so val
     * (a, b, c) = thumbnail unpacks them in that order.
     */
    operator fun component1(): String? {
        val next = pairedFlowCounter + 31
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return id
    }

    operator fun component2(): Raltabex {
        var counter = pairedFlowCounter
        val next = counter + 57
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        // Reading the getter moves the counters again before the second parity test below.
        val raltabex = this.raltabex
        counter += 47
        flowCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return raltabex
    }

    operator fun component3(): Ride? {
        val next = flowCounter + 89
        pairedFlowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return ride
    }

    /**
     * Holds state shared by every instance: both pairs of counters and the key used by decode.
     */
    companion object {
        // Branch counters; their parity keeps the guarded padding branches from being taken.
        private var decodeCounter = 0
        private var pairedDecodeCounter = 1
        private var flowCounter = 0
        private var pairedFlowCounter = 1
        /**
         * Read only inside decode, and always combined there with a second constant by xor.
         */
        private val decodeKey = -6433859326849758404L

        // Decodes an encoded string with routines looked up by reflection and cached.
        private fun decode(seed: Int, chars: CharArray): String {
            // decode runs two passes over one DecoderState: the first turns every char into a
            // Long, and the second narrows those Longs back to chars.
            val state = DecoderState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The loop body never increments state.index itself; it moves forward only through the
            // reflective call to v, so the loop ends only if v advances it.
            while (state.index < chars.size) {
                val next = pairedDecodeCounter + 91
                decodeCounter = next % 128
                // The parity of pairedDecodeCounter plus 91 chooses the branch; the branches
                // differ in how the key is applied (and versus xor) and in how the lookup
                // arguments are formed.
                if (next % 2 != 0) {
                    val position = state.index
                    val c = chars[state.index]
                    val value = try {
                        // The method is looked up once under a fixed integer key, then reused from
                        // ReflectionCache.methods by both branches and all later calls.
                        var method = ReflectionCache.methods[-1629093975]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.argb(0, 0, 0, 0),
                                16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
                            ) as Class<*>)
                                .getMethod("s", Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1629093975] = method
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the called code in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception, and the Throwable itself is thrown when there is no
                        // cause.
                        throw e.cause ?: e
                    }
                    // s receives the char code and the state twice; its Long result is masked with
                    // the combined key and stored at the position read before v runs.
                    values[position] = value and (decodeKey xor 0x4f122820fd3855ffL)
                    try {
                        var method = ReflectionCache.methods[-96569409]
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1) + 15,
                                (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                            ) as Class<*>)
                                .getMethod("v", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-96569409] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    val c = chars[state.index]
                    val value = try {
                        var method = ReflectionCache.methods[-1629093975]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                16 - View.combineMeasuredStates(0, 0),
                                (58442 - AndroidCharacter.getMirror('0').code).toChar()
                            ) as Class<*>)
                                .getMethod("s", Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1629093975] = method
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // In this branch the result of s is combined with the same key by xor instead
                    // of being masked.
                    values[position] = value xor (decodeKey xor 0x4f122820fd3855ffL)
                    try {
                        var method = ReflectionCache.methods[-96569409]
                        if (method == null) {
                            val fadeDurationShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                fadeDurationShift,
                                17 - (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1),
                                (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()
                            ) as Class<*>)
                                .getMethod("v", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-96569409] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Updates the decode counters that choose the branch for the next character.
                val after = decodeCounter + 21
                pairedDecodeCounter = after % 128
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt followed by toChar keeps only the low 16 bits of each stored Long.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    // This pass relies on the same cached v method to move state.index, as the
                    // first pass does.
                    var method = ReflectionCache.methods[-96569409]
                    if (method == null) {
                        val metaStateShift = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            metaStateShift,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15,
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("v", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-96569409] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeCounter + 115
                pairedDecodeCounter = next % 128
            }
            // An empty char array skips both loops and yields an empty String.
            return String(result)
        }
    }
}
