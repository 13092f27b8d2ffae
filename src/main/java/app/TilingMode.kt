/*
 * Wraps an Int tiling mode whose named values clamp, repeated, mirror and decal are 0 to 3, and
 * renders it as text. The Companion2 accessors read these values from the companion. Mirror
 * lookups and hashing pass through dispatch, whose selector arithmetic decides between returning
 * the mirror constant and returning the array's first element. Values outside 0 to 3 get their
 * name from decryptString, which builds characters step by step with helper methods fetched by
 * reflection and cached in ReflectionCache. Several companion counters advance modulo 128 as these
 * methods run.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

@JvmInline
value class TilingMode private constructor(private val stateValue: Int) {
    /**
     * Delegates to describe, so a raw value of 2 prints Mirror.
     */
    override fun toString(): String = describe(stateValue)

    fun rawValue(): Int = stateValue

    companion object {
        private var counterB: Int = 0
        private var counterA: Int = 1
        private var channelKey: Int = 0
        private var xorMask: Long = 0L
        private var keyChar: Char = '\u0000'
        private var stateIndex: Int = 0
        /**
         * Created before the four mode constants are assigned; its methods read them only when
         * called.
         */
        val modes: Companion2 = Companion2()
        /**
         * fromRaw returns its argument unchanged, so clamp, repeated, mirror and decal hold 0, 1,
         * 2 and 3.
         */
        private val clamp: Int = fromRaw(0)
        private val repeated: Int =
            fromRaw(1)
        private val mirror:
            Int = fromRaw(2)
        private val decal:
            Int = fromRaw(3)
        private var stateCounter: Int = 1

        init {
            // These three key fields are folded into every character that decryptString outputs.
            keyChar = '\u27d6'
            xorMask = -7697686813000426206L
            channelKey = -1360618206
            // stateIndex is still 0 here, so i is 21 and stateCounter becomes 21; 21 is odd, so
            // the throw branch is not taken during class initialization.
            val i = stateIndex + 21
            stateCounter = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Picks one of the two helpers by an arithmetic check on the selector arguments
        fun dispatch(
            os: Array<Any?>,
            i: Int,
            i1: Int,
            i2: Int,
        ): Any {
            // The weighted bitwise terms below reduce to i + i1 for any inputs, so i2 never
            // affects the choice.
            val i3 = i1.inv()
            val i4 = (i2.inv() or i1).inv()
            val i5 = i.inv()
            val sum =
                i * (-1939) + i1 * 971 + (((i3 or i).inv() or i4) * (-970)) + ((((i1 or i5).inv()) * 1940)) + (((i5 or i3).inv() or i4) * 970)
            // hashOf passes 1917056595 and -1917056594, which sum to 1 and select firstAsInt;
            // mirrorValue passes opposite numbers, which sum to 0 and select mirrorConstant, so
            // its empty array is never read.
            return if (sum != 1) {
                mirrorConstant(os)
            } else {
                firstAsInt(os)
            }
        }

        /**
         * Tests the raw value against the four constants in order. The clamp, repeated and decal
         * branches also set stateIndex from stateCounter modulo 128, while the mirror branch
         * returns directly.
         */
        fun describe(i: Int): String {
            val s: String
            if (equalsRaw(i, clamp)) {
                val i2 = stateCounter + 17
                stateIndex = i2 % 128
                s = "Clamp"
            } else {
                if (equalsRaw(i, repeated)) {
                    val i3 = stateCounter + 107
                    stateIndex = i3 % 128
                    s = "Repeated"
                } else {
                    if (equalsRaw(i, mirror)) {
                        return "Mirror"
                    }
                    if (!equalsRaw(i, decal)) {
                        // Any other value gets its name decoded at runtime
                        val c = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        val cs = CharArray(0)
                        val cs1 = CharArray(0)
                        // The char and int arguments come from ViewConfiguration values shifted
                        // right, so they depend on platform readings at run time.
                        val i3 = -1339532696 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val cs2 = CharArray(0)
                        // decryptString returns nothing, so this one-slot array carries the String
                        // out through os[0].
                        val os = arrayOfNulls<Any>(1)
                        decryptString(
                            c,
                            cs,
                            cs1,
                            i3,
                            cs2,
                            os,
                        )
                        // intern makes equal results share a single String instance.
                        return (os[0] as String).intern()
                    } else {
                        val i3 = stateCounter + 35
                        stateIndex = i3 % 128
                        s = "Decal"
                    }
                }
            }
            return s
        }

        // Decodes a string through helper methods that are loaded and cached by reflection
        private fun decryptString(
            c: Char,
            cs: CharArray,
            cs1: CharArray,
            i: Int,
            cs2: CharArray,
            os: Array<Any?>,
        ) {
            // CipherState holds the loop position in index and a carry char, which is read after
            // the third helper has run.
            val state = CipherState()
            val length = cs.size
            val cs3 = CharArray(length)
            val length1 = cs2.size
            val cs4 = CharArray(length1)
            // Working copies leave the caller's cs and cs2 unchanged while cs3 and cs4 are
            // rewritten in the loop.
            System.arraycopy(cs, 0, cs3, 0, length)
            System.arraycopy(cs2, 0, cs4, 0, length1)
            // Before the loop, the first key char is mixed with c and the third table slot is
            // shifted by i.
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = (cs4[2].code + i.toChar().code).toChar()
            val length2 = cs1.size
            val cs5 = CharArray(length2)
            state.index = 0
            // One output char is produced for each char of cs1, so the result has the same length
            // as cs1.
            while (state.index < length2) {
                val intValue: Int
                val intValue1: Int
                try {
                    // Each helper Method is looked up only while its fixed key is missing from
                    // ReflectionCache.methods, and later passes reuse the cached one.
                    var method = ReflectionCache.methods.get(669766855)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        // Each loadClass argument is built from a sign test on a platform reading,
                        // folded to -1, 0 or 1 and then offset.
                        method = (ReflectionCache.loadClass(
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1,
                            17 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, method)
                    }
                    // The first two helpers read the state and return indices: intValue selects a
                    // char from cs4, and intValue1 names the slot that is overwritten below.
                    intValue = (method as Method).invoke(null, state) as Int
                    var method2 = ReflectionCache.methods.get(247065029)
                    if (method2 == null) {
                        val combineMeasuredStates = View.combineMeasuredStates(0, 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method2 = (ReflectionCache.loadClass(
                            combineMeasuredStates,
                            16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, method2)
                    }
                    intValue1 = (method2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps helper failures, so the underlying cause is rethrown when
                    // present and the wrapper is rethrown otherwise.
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                // The key char is chosen by the index modulo 4.
                val i4 = cs3[state.index % 4].code * 32718
                val c1 = cs4[intValue]
                try {
                    var method3 = ReflectionCache.methods.get(1739122216)
                    if (method3 == null) {
                        val defaultSize = View.getDefaultSize(0, 0)
                        val i5 = -16777200 - Color.rgb(0, 0, 0)
                        val minVolume = AudioTrack.getMinVolume()
                        method3 = (ReflectionCache.loadClass(
                            defaultSize,
                            i5,
                            (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1739122216, method3)
                    }
                    (method3 as Method).invoke(null, state, i4, c1.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                val i5 = cs3[intValue1].code * 32718
                val c2 = cs4[intValue]
                val charValue: Char
                try {
                    var method4 = ReflectionCache.methods.get(-194286794)
                    if (method4 == null) {
                        val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                        val i6 = 16 - View.MeasureSpec.getSize(0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method4 = (ReflectionCache.loadClass(
                            packedPositionGroup,
                            i6,
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar(),
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-194286794, method4)
                    }
                    // The fourth helper combines the scaled key char with the table char to
                    // produce the new table entry.
                    charValue = (method4 as Method).invoke(null, i5, c2.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }

                // Table and key are updated in place, so each later iteration depends on the chars
                // produced earlier.
                cs4[intValue1] = charValue
                cs3[intValue1] = state.carry
                val i6 = state.index
                val c3 = cs1[state.index]
                // Each output char is the updated key char XOR the input char, further XORed with
                // values derived from xorMask, channelKey and keyChar, then truncated to a Char.
                cs5[i6] = ((cs3[intValue1].code xor c3.code).toLong() xor
                    (xorMask xor 0x952c52a0aee69d22UL.toLong()) xor
                    (channelKey.toLong() xor 0x952c52a0aee69d22UL.toLong()).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x952c52a0aee69d22UL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val s = String(cs5)
            // counterA is never reassigned in this file, so counterB becomes 74 on every call.
            val i4 = counterA + 73
            counterB = i4 % 128
            os[0] = s
        }

        /**
         * Chosen when the selector sum is 1; os[0] must hold a Number, and hashOf supplies the
         * mode value itself.
         */
        private fun firstAsInt(os: Array<Any?>): Any {
            val intValue = (os[0] as Number).toInt()
            val i1 = stateCounter + 85
            stateIndex = i1 % 128
            return intValue
        }

        /**
         * os is ignored and the result is always mirror, which is 2.
         */
        private fun mirrorConstant(os: Array<Any?>): Any {
            val i = mirror
            val i1 = stateIndex + 123
            stateCounter = i1 % 128
            return i
        }

        /**
         * By the trace in dispatch, this returns i unchanged, so hashOf(3) is 3.
         */
        fun hashOf(i: Int): Int = dispatch(
            arrayOf<Any?>(i),
            1917056595,
            -1917056594,
            i,
        ) as Int

        /**
         * Plain integer equality, which describe uses to match the constants.
         */
        fun equalsRaw(i: Int, i1: Int): Boolean = i == i1

        /**
         * Returns false for anything that is not a TilingMode, including null, before comparing
         * raw values.
         */
        fun equalsOther(i: Int, p0: Any?): Boolean {
            if (p0 !is TilingMode) {
                return false
            }
            return i == p0.rawValue()
        }

        fun fromRaw(p0: Int) = p0

        fun repeatedValue(): Int = repeated

        /**
         * The first two selector arguments sum to 0, so dispatch returns mirror (2) whatever the
         * current time is.
         */
        fun mirrorValue(): Int = dispatch(arrayOf<Any?>(), -364219930, 364219930, System.currentTimeMillis().toInt()) as Int

        fun decalValue(): Int = decal

        fun clampValue(): Int = clamp

    }

    /**
     * Exposes the four constants as instance methods. mirror goes through dispatch, while the
     * other three read the companion fields directly.
     */
    class Companion2 internal constructor() {
        fun clamp(): Int = TilingMode.clampValue()

        fun repeated(): Int = TilingMode.repeatedValue()

        fun mirror(): Int = TilingMode.mirrorValue()

        fun decal(): Int = TilingMode.decalValue()
    }
}
