/*
 * Maps workout category names to fixed lists of strings and hands out shuffled copies of them.
 * Building an instance fills the categories map from literal keys plus two keys produced by
 * decryptString. decryptString turns a slice of the encrypted char array into text through
 * reflectively resolved static methods cached in MethodLookup. shuffledCategory only reads that
 * map. The companion counters are shared by every instance and every call, and both methods update
 * them, so the branch a call takes depends on earlier calls.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import javax.inject.Inject

class WorkoutCategories @Inject constructor() {
    companion object {
        /**
         * Every update to these four counters takes % 128, which keeps them in 0 to 127. The
         * parity of each sum picks a branch.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var counterC: Int = 1
        private var counterD: Int = 0
        /**
         * decryptString reads length chars from this array, starting at offset.
         */
        private var encrypted: CharArray = CharArray(0)
        private var key: Long = -7216848459163515501L

        /**
         * Works in two passes and hands back its text through result[0], so callers pass a
         * one-slot array and read it afterwards. The first pass turns each source char into a Long
         * through two reflective calls. The second pass narrows each Long to a char.
         */
        @JvmStatic
        private fun decryptString(length: Int, keyChar: Char, offset: Int, result: Array<Any?>) {
            try {
                // The index sits in a shared object because the step call at the end of each
                // iteration receives it. Nothing else here moves loop.index forward, so both loops
                // advance only through that call.
                val loop = LoopState()

                val longArray = LongArray(length)
                loop.index = 0
                while (loop.index < length) {
                    val actualIndex = loop.index
                    val fetchedChar = encrypted[offset + loop.index]
                    val decodedLong = run {
                        try {
                            val args = arrayOf(fetchedChar.code as Any)
                            // Each method is resolved once per cache id and reused by later
                            // characters and later calls. The lookup arguments come from platform
                            // calls rather than literals.
                            var cachedMethod = MethodLookup.cache[145901804]
                            if (cachedMethod == null) {
                                val clazzName = TextUtils.getTrimmedLength("")
                                val fieldName = TextUtils.getCapsMode("", 0, 0).toChar()
                                val methodName = ExpandableListView.getPackedPositionType(0L)
                                val clazz = MethodLookup.lookup(16 + clazzName, fieldName, methodName) as Class<*>
                                val parameterTypes = arrayOf(Int::class.javaPrimitiveType)
                                cachedMethod = clazz.getMethod("", *parameterTypes)
                                MethodLookup.cache[145901804] = cachedMethod
                            }

                            (cachedMethod as Method).invoke(
                                null,
                                *args
                            ) as Long
                        } catch (e: Throwable) {
                            // Method.invoke wraps whatever the target throws in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original exception. Failures with no cause, such as a missing
                            // method, are rethrown as they are.
                            throw e.cause ?: e
                        }
                    }
                    val longVal = loop.index.toLong()

                    val decodedKey = run {
                        try {
                            val args = arrayOf(decodedLong as Any?, longVal as Any?, key as Any?, keyChar.code as Any?)
                            var cachedMethod = MethodLookup.cache[216564220]
                            if (cachedMethod == null) {
                                val clazzName = 15 + SystemClock.elapsedRealtimeNanos().compareTo(0L)
                                val fieldName = TextUtils.indexOf("", "", 0).toChar()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val methodName = 1 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)

                                val clazz = MethodLookup.lookup(clazzName, fieldName, methodName) as Class<*>
                                val parameterTypes = arrayOf(
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cachedMethod = clazz.getMethod("", *parameterTypes)
                                MethodLookup.cache[216564220] = cachedMethod
                            }

                            (cachedMethod as Method).invoke(
                                null,
                                *args
                            ) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }

                    longArray[actualIndex] = decodedKey

                    // This is the step call. All three step sites share cache id 21417853, so
                    // whichever site resolves it first supplies the method for the other two.
                    run {
                        try {
                            val args = arrayOf(loop as Any?, loop as Any?)
                            var cachedMethod = MethodLookup.cache[21417853]
                            if (cachedMethod == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val maxVolume1 = AudioTrack.getMaxVolume()
                                val clazzName = (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 15
                                val fieldName = (1 - (if (maxVolume1 > 0f) 1 else if (maxVolume1 == 0f) 0 else -1)).toChar()
                                val methodName = Color.blue(0)

                                val clazz = MethodLookup.lookup(clazzName, fieldName, methodName) as Class<*>
                                val parameterTypes = arrayOf(Any::class.java, Any::class.java)
                                cachedMethod = clazz.getMethod("", *parameterTypes)
                                MethodLookup.cache[21417853] = cachedMethod
                            }

                            (cachedMethod as Method).invoke(
                                null,
                                *args
                            )
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // With counterA at 0, this sets counterB to 81.
                    counterB = (counterA + 81) % 128
                }

                val decodedChars = CharArray(length)
                loop.index = 0
                while (loop.index < length) {
                    // With counterB at 81, this stores 132 % 128 = 4 in counterA. Because 132 is
                    // even, the branch below is skipped.
                    counterA = (counterB + 51) % 128
                    if ((counterB + 51) % 2 != 0) {
                        var index0 = loop.index
                        var lVal = longArray[loop.index]
                        decodedChars[index0] = lVal.toInt().toChar()
                        run {
                            try {
                                val args = arrayOf(loop as Any?, loop as Any?)
                                var cachedMethod = MethodLookup.cache[21417853]
                                if (cachedMethod == null) {
                                    val pointLength = PointF.length(0f, 0f)
                                    val clazzName = 16 - (if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1)
                                    val fieldName = Drawable.resolveOpacity(0, 0).toChar()
                                    val methodName = ViewConfiguration.getWindowTouchSlop() shr 8

                                    val clazz = MethodLookup.lookup(clazzName, fieldName, methodName) as Class<*>
                                    val parameterTypes = arrayOf(Any::class.java, Any::class.java)
                                    cachedMethod = clazz.getMethod("", *parameterTypes)
                                    MethodLookup.cache[21417853] = cachedMethod
                                }
                                (cachedMethod as Method).invoke(
                                    null,
                                    *args
                                )
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val sizeOfNull = (null as Array<Any>?)!!.size

                        continue
                    }
                    var index = loop.index
                    val lVal = longArray[loop.index]
                    // toInt().toChar() keeps only the low 16 bits. For example, a Long of 0x10041
                    // becomes Int 65601 and then char 0x0041.
                    decodedChars[index] = lVal.toInt().toChar()

                    run {
                        try {
                            val args = arrayOf(loop as Any?, loop as Any?)
                            var cachedMethod = MethodLookup.cache[21417853]
                            if (cachedMethod == null) {
                                val clazzName = 16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                val fieldName = (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar()
                                val methodName = ViewConfiguration.getJumpTapTimeout() shr 16

                                val clazz = MethodLookup.lookup(clazzName, fieldName, methodName) as Class<*>
                                val parameterTypes = arrayOf(Any::class.java, Any::class.java)
                                cachedMethod = clazz.getMethod("", *parameterTypes)
                                MethodLookup.cache[21417853] = cachedMethod
                            }
                            (cachedMethod as Method).invoke(
                                null,
                                *args
                            )
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }

                }
                // With length 0 neither loop runs, encrypted is never read, and the string has no
                // characters.
                val decodedString = String(decodedChars)
                // With counterA at 4, finalStep is 121, so counterB becomes 121. Because 121 is
                // odd, the else branch stores the text.
                val finalStep = counterA + 117
                counterB = finalStep % 128
                if (finalStep % 2 == 0) {
                    try {
                        val tempZero = 70 / 0
                        result[0] = decodedString
                    } catch (t: Throwable) {
                        throw t
                    }
                } else {
                    result[0] = decodedString
                }


            } catch (t: Throwable) {
                throw t
            }
        }
    }

    /**
     * Each category has its own five-element read-only list, built once per instance and never
     * reordered in place.
     */
    private val all: List<String> = listOf("", "", "", "", "")
    private val bikeBootcamp: List<String> = listOf("", "", "", "", "")
    private val bootcamp: List<String> = listOf("", "", "", "", "")
    private val cardio: List<String> = listOf("", "", "", "", "")
    private val decryptedFirst: List<String> = listOf("", "", "", "", "")
    private val decryptedSecond: List<String> = listOf("", "", "", "", "")
    private val cycling: List<String> = listOf("", "", "", "", "")
    private val meditation: List<String> = listOf("", "", "", "", "")
    private val running: List<String> = listOf("", "", "", "", "")
    private val strength: List<String> = listOf("", "", "", "", "")
    private val stretching: List<String> = listOf("", "", "", "", "")
    private val emptyKey: List<String> = listOf("", "", "", "", "")
    private val walking: List<String> = listOf("", "", "", "", "")

    // Two of the category keys are stored encoded and decoded on construction.
    private val categories: Map<String, List<String>> = mapOf(
        "All" to all,
        "bike_bootcamp" to bikeBootcamp,
        "bootcamp" to bootcamp,
        "cardio" to cardio,
        (run {
            // decoded is a one-slot out-parameter, and length, keyChar and offset come from
            // platform calls rather than literals. The result is interned to its pooled instance.
            // If it equals another key, mapOf keeps whichever pair comes later.
            val decoded = arrayOfNulls<Any>(1)
            decryptString(
                6 - Color.argb(0, 0, 0, 0),
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                TextUtils.getOffsetAfter("", 0),
                decoded
            )
            (decoded[0] as String).intern()
        }) to decryptedFirst,
        (run {
            // Same pattern for the second key, reading a different slice. An exception in
            // decryptString, or a slot that holds no String, makes construction fail.
            val decoded = arrayOfNulls<Any>(1)
            decryptString(
                15 - Gravity.getAbsoluteGravity(0, 0),
                (Drawable.resolveOpacity(0, 0) + 35342).toChar(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 6,
                decoded
            )
            (decoded[0] as String).intern()
        }) to decryptedSecond,
        "cycling" to cycling,
        "meditation" to meditation,
        "running" to running,
        "strength" to strength,
        "stretching" to stretching,
        "" to emptyKey,
        "walking" to walking
    )

    /**
     * Returns a new list holding the category's entries in random order and leaves the stored list
     * untouched. The lookup is an exact, case-sensitive key match, and an unknown category yields
     * an empty list.
     */
    fun shuffledCategory(category: String): List<String> {
        // With counterC at 1 the step is 118, which is even, so the plain lookup branch runs.
        val step = counterC + 117
        counterD = step % 128
        val shuffledCategory: List<String> =
            (if (step % 2 == 0) {
                categories[category]?.shuffled()
            } else {
                val list = categories[category]
                val sizeOfNull = (null as Array<Any>?)!!.size
                list?.shuffled()
            }) ?: emptyList<String>().also {
                val nextCounterC = (counterC + 7) % 128
                counterD = nextCounterC
            }

        val nextCounterC = (counterC + 35) % 128
        counterD = nextCounterC

        return shuffledCategory
    }
}
