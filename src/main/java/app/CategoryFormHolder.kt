/*
 * Builds one CategoryForm when the holder is constructed and serves it through the categoryForm
 * property. The form combines every browse category, an empty string list and a title string. The
 * title comes from the companion's getAudioRouteDescription, which decodes characters from
 * encodedChars in two passes. Per character, the first pass calls two static methods found by
 * reflection and stores a long; the second pass narrows each long to a char. A third reflected
 * method moves a shared IndexHolder forward between steps, and ReflectionCache keeps each Method
 * under an integer key for reuse.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.BrowseCategory
import java.lang.reflect.Method

class CategoryFormHolder @Injected constructor() : CategoryFormProvider {
    private val form: CategoryForm

    init {
        // The three arguments for getAudioRouteDescription come from platform calls at runtime.
        // The length must not go past the end of encodedChars once the offset is added, or the
        // first pass fails with an index error.
        val allBrowseCategory = BrowseCategory.getAllBrowseCategory()
        val list = emptyList<String>()
        val key = (55015 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
        val length = TextUtils.lastIndexOf("", '0', 0, 0) + 4
        // Color.red(0) is the red channel of color 0, which is 0, so decoding starts at the first
        // entry of encodedChars.
        val offset = Color.red(0)
        // intern() returns the pooled copy of the decoded string, so equal titles share one
        // instance.
        val title = getAudioRouteDescription(key, length, offset).intern()
        // The form is built only here, so every read of categoryForm returns this same instance.
        form = CategoryForm(allBrowseCategory, title, list)
    }

    override val categoryForm: CategoryForm
        get() {
            // With lastSlot at its initial 0, next is 25, which is odd, so the getter returns the
            // form instead of throwing.
            val seed = lastSlot
            slotSeed = (seed + 105) % 128
            val result = form
            val next = seed + 25
            slotSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

    private companion object {
        // Decodes a string from encodedChars with helper methods loaded and cached via reflection.
        @JvmStatic
        @JvmName(name = "getAudioRouteDescription")
        fun getAudioRouteDescription(talkbackDimen: Char, talkbackDescription: Int, coordinateFormat: Int): String {
            // Both passes read and write their position only through indexHolder.index. The loops
            // have no increment of their own, so they move forward only when the reflected "I"
            // method is called with this holder.
            val indexHolder = IndexHolder()
            // jArr holds one decoded long per output character, filled by the first pass and read
            // by the second.
            val jArr = LongArray(talkbackDescription)
            indexHolder.index = 0
            while (true) {
                // When the first pass has covered every position, control moves to the second
                // pass.
                if (indexHolder.index >= talkbackDescription) {
                    // Each stored long is cut to an Int and then to a Char, which keeps its low 16
                    // bits, and the result is written into cArr.
                    val cArr = CharArray(talkbackDescription)
                    indexHolder.index = 0
                    while (true) {
                        if (indexHolder.index >= talkbackDescription) {
                            return String(cArr)
                        }
                        counterC = (counterD + 81) % 128
                        cArr[indexHolder.index] = jArr[indexHolder.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(indexHolder, indexHolder)
                            // Every lookup of "I" uses this same cache key. Whichever branch fills
                            // it first, later calls reuse that Method and skip loadClass.
                            var method: Any? = ReflectionCache.methods.get(1108797586)
                            if (method == null) {
                                val slop = ViewConfiguration.getWindowTouchSlop() shr 8
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                // The three loadClass arguments are worked out from platform
                                // values when the code runs. The Method found is a static "I" that
                                // takes two Object parameters, so invoke gets null as its
                                // receiver.
                                method = (ReflectionCache.loadClass(
                                    slop,
                                    16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    (TextUtils.lastIndexOf("", '0') + 58395).toChar()
                                ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1108797586, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Method.invoke wraps an exception thrown by the target in another
                            // exception. Rethrowing the cause passes on the target's own
                            // exception, while a failure without a cause, such as a failed class
                            // lookup or a bad cast, is rethrown unchanged.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                } else {
                    // The parity of counterC + 31 selects the branch for this step. Both branches
                    // run the same "D", "C" and "I" sequence and store the result at the current
                    // position.
                    val next = counterC + 31
                    counterD = next % 128
                    if (next % 2 != 0) {
                        // The position is saved before the reflected calls, so the result goes
                        // into the slot for the character being decoded.
                        val position = indexHolder.index
                        // The source index is the offset plus the current position. With offset 0
                        // and a length of 3, the pass reads encodedChars[0], [1] and [2].
                        val encoded = encodedChars[coordinateFormat + indexHolder.index]
                        val longValue: Long
                        try {
                            // The char's code is boxed as an Int to match the primitive int
                            // parameter of "D", whose result is cast to Long.
                            val args = arrayOf<Any?>(encoded.code)
                            var method: Any? = ReflectionCache.methods.get(1949535832)
                            if (method == null) {
                                val slop = ViewConfiguration.getWindowTouchSlop() shr 8
                                val mode = View.MeasureSpec.getMode(0) + 16
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (ReflectionCache.loadClass(
                                    slop,
                                    mode,
                                    ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()
                                ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1949535832, method)
                            }
                            longValue = (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val j = indexHolder.index.toLong()
                        val j2 = keyLong
                        val decoded: Long
                        try {
                            // The argument order must match the "C" signature (long, long, long,
                            // int): the value from "D", the position, keyLong, and the code of the
                            // key char.
                            val args = arrayOfNulls<Any>(4)
                            args[3] = talkbackDimen.code
                            args[2] = j2
                            args[1] = j
                            args[0] = longValue
                            var method: Any? = ReflectionCache.methods.get(293044877)
                            if (method == null) {
                                val velocity = ViewConfiguration.getMinimumFlingVelocity() shr 16
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.loadClass(
                                    velocity,
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 16,
                                    (58394 - TextUtils.getOffsetAfter("", 0)).toChar()
                                ) as Class<*>).getMethod(
                                    "C",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(293044877, method)
                            }
                            decoded = (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // This fills the saved slot in jArr, which the second pass will turn into
                        // a char.
                        jArr[position] = decoded
                        try {
                            val args = arrayOf<Any?>(indexHolder, indexHolder)
                            var method: Any? = ReflectionCache.methods.get(1108797586)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.getOffsetAfter("", 0),
                                    16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1108797586, method)
                            }
                            (method as Method).invoke(null, *args)
                            // Going back to the top of the outer loop runs the bounds check again,
                            // using the index that "I" just updated.
                            continue
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // This branch does the same work as the one above, except for the expression
                    // that picks the source character.
                    val position = indexHolder.index
                    val encoded = encodedChars[coordinateFormat % indexHolder.index]
                    val longValue: Long
                    try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method: Any? = ReflectionCache.methods.get(1949535832)
                        if (method == null) {
                            // The argument expressions differ from the other branch, but the
                            // Method is stored under the same cache key 1949535832.
                            val barSize = ViewConfiguration.getScrollBarSize() shr 8
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                barSize,
                                17 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                                (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1949535832, method)
                        }
                        longValue = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val j = indexHolder.index.toLong()
                    val j2 = keyLong
                    val decoded: Long
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = talkbackDimen.code
                        args[2] = j2
                        args[1] = j
                        args[0] = longValue
                        var method: Any? = ReflectionCache.methods.get(293044877)
                        if (method == null) {
                            // The Method is stored under the same key 293044877 as in the other
                            // branch, so only the first lookup calls loadClass.
                            method = (ReflectionCache.loadClass(
                                Color.argb(0, 0, 0, 0),
                                16 - (Process.myPid() shr 22),
                                ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "C",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(293044877, method)
                        }
                        decoded = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // This writes the decoded long for the current position before "I" moves the
                    // index on.
                    jArr[position] = decoded
                    try {
                        val args = arrayOf<Any?>(indexHolder, indexHolder)
                        var method: Any? = ReflectionCache.methods.get(1108797586)
                        if (method == null) {
                            val pressedDuration = ViewConfiguration.getPressedStateDuration() shr 16
                            val count = 16 - TextUtils.getOffsetAfter("", 0)
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                pressedDuration,
                                count,
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
        }

        /**
         * counterD and counterC are updated from each other during decoding, and their parity
         * decides the branch for each step.
         */
        private var counterD: Int = 1
        private var counterC: Int = 0

        /**
         * These are the source characters that the first pass turns into longs through "D".
         */
        private var encodedChars: CharArray
        private var lastSlot: Int = 0
        /**
         * This fixed value is passed as the third argument of every "C" call.
         */
        private var keyLong: Long = 6785196215112472810L
        private var slotSeed: Int = 1

        /**
         * The block sets the companion fields to the same values as their declarations.
         */
        init {
            counterC = 0
            counterD = 1
            lastSlot = 0
            slotSeed = 1
            encodedChars = charArrayOf('\ufb92', '\u4e61', '\u9003')
            keyLong = 6785196215112472810L
        }
    }
}
