/*
 * Converts FilterRenderMode values to and from JSON through the reader and writer types, matching
 * option index 0 to SamePage and index 1 to NewPage. Every string it needs (the superclass
 * argument, the option names, the parts of the error message and the names written out) is built
 * at runtime by decodeString from an integer key and a char array. decodeString looks up two
 * helper methods by reflection and caches them in ReflectionCache.methodCache under fixed integer
 * keys, so later calls reuse them. The companion counters are static, so every adapter instance
 * reads and updates the same values on each read or write.
 */
package com.raltabex.dto.leaderboard.filters

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import o.DecoderState
import o.ReflectionCache
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release

/**
 * The superclass receives a string that decodeString builds at runtime and that is then interned.
 */
class KotshiFilterRenderModeJsonAdapter : DatesKt<FilterRenderMode>(
    decodeString((ViewConfiguration.getWindowTouchSlop() shr 8) + 4409, charArrayOf()).intern()
) {
    companion object {

        /**
         * Only decodeString uses this key. One branch divides the transformed value by decodeKey
         * minus a constant, and the other XORs it with decodeKey XOR another constant.
         */
        private var decodeKey: Long = -572343311926672132L

        // Counters updated alongside every call; the throwing branches depend on their parity
        private var flipStateA: Int = 0
        private var flipStateB: Int = 1
        private var flipStateC: Int = 0
        private var flipStateD: Int = 1

        /**
         * Works in two passes over one DecoderState. The first pass turns each character into a
         * Long by calling a reflected transform method and then mixing in decodeKey. The second
         * pass narrows each Long to a Char. Nothing here increments state.index. Each loop ends
         * only because the reflected advance method moves the index forward.
         */
        private fun decodeString(key: Int, chars: CharArray): String {
            val state = DecoderState()
            state.key = key
            val length = chars.size
            val transformed = LongArray(length)
            state.index = 0
            // Each character is transformed and the state moved on through reflectively loaded methods
            while (state.index < chars.size) {
                // The parity of step picks the branch. With the starting flipStateB of 1, step is
                // 90, which is even, so the XOR branch runs and flipStateA becomes 90.
                val step = flipStateB + 89
                flipStateA = step % 128
                if (step % 2 != 0) {
                    val index = state.index
                    val c = chars[state.index]
                    val longValue = try {
                        // The cache is checked first, so the class load and getMethod lookup
                        // happen only when no entry exists for this key.
                        var transform = ReflectionCache.methodCache[-1629093975]
                        if (transform == null) {
                            val resolveOpacity = Drawable.resolveOpacity(0, 0)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            transform = (ReflectionCache.loadClass(
                                resolveOpacity,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 16,
                                (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            // Both branches store the transform under the same key, so whichever
                            // branch runs first fills the cache for the other.
                            ReflectionCache.methodCache.put(-1629093975, transform)
                        }
                        (transform as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Reflective calls wrap failures in InvocationTargetException. The cause
                        // is rethrown so callers see the real exception, and the wrapper itself is
                        // rethrown when it has no cause.
                        throw e.cause ?: e
                    }
                    // The Long is stored at the index read before the advance call, so the advance
                    // that follows cannot shift where it lands.
                    transformed[index] = longValue / (decodeKey - 5697660600729490943L)
                    try {
                        // The advance method is invoked with the state as both arguments. It is
                        // cached under its own key, separate from the transform.
                        var advance = ReflectionCache.methodCache[-96569409]
                        if (advance == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            advance = (ReflectionCache.loadClass(
                                1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                16 - (android.os.Process.myTid() shr 22),
                                (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-96569409, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = state.index
                    val c = chars[state.index]
                    val longValue = try {
                        var transform = ReflectionCache.methodCache[-1629093975]
                        if (transform == null) {
                            transform = (ReflectionCache.loadClass(
                                TextUtils.getCapsMode("", 0, 0),
                                KeyEvent.normalizeMetaState(0) + 16,
                                (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1629093975, transform)
                        }
                        (transform as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This branch XORs where the other divides, so the two branches give different
                    // values for the same input.
                    transformed[index] = longValue xor (decodeKey xor 0x4f122820fd3855ffL)
                    try {
                        var advance = ReflectionCache.methodCache[-96569409]
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass(
                                ViewConfiguration.getLongPressTimeout() shr 16,
                                Color.alpha(0) + 16,
                                (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-96569409, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Takes the next branch choice from flipStateA. Continuing the example, 90 plus 91
                // is 181, and 181 mod 128 leaves flipStateB at 53.
                flipStateB = (flipStateA + 91) % 128
            }
            // toInt followed by toChar keeps only the low 16 bits. For example, 0x10041 becomes
            // 65601 and then the char 0x0041.
            val result = CharArray(length)
            // The index is reset so the second pass walks the same positions from the start,
            // advanced by the same cached method.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = transformed[state.index].toInt().toChar()
                try {
                    var advance = ReflectionCache.methodCache[-96569409]
                    if (advance == null) {
                        val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
                        val gravity = Gravity.getAbsoluteGravity(0, 0) + 16
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        advance = (ReflectionCache.loadClass(
                            edgeSlop,
                            gravity,
                            ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-96569409, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second pass also updates flipStateB, which affects the branch choice in the
                // next decodeString call.
                flipStateB = (flipStateA + 109) % 128
            }
            return String(result)
        }
    }

    /**
     * The order of the two names sets the indices that readMode matches. The first name maps to 0
     * (SamePage) and the second to 1 (NewPage).
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decodeString(View.resolveSize(0, 0) + 19087, charArrayOf()).intern(),
            decodeString(ImageFormat.getBitsPerPixel(0) + 58694, charArrayOf()).intern()
        )

    /**
     * The actual parsing is done by readMode. This method only moves the shared counters around
     * that call.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): FilterRenderMode? {
        val entry = flipStateC + 121
        flipStateD = entry % 128
        if (entry % 2 == 0) {
            readMode(reader)
            throw NullPointerException()
        }
        val mode = readMode(reader)
        flipStateD = (flipStateC + 107) % 128
        return mode
    }

    /**
     * A peeked NULL token is consumed through accessconstructMessage, and its result is returned
     * cast to the nullable type. Any other token is matched against the two option names.
     */
    private fun readMode(reader: CloseableReferenceCloseableRefType): FilterRenderMode? {
        flipStateC = (flipStateD + 39) % 128
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            flipStateC = (flipStateD + 37) % 128
            return reader.accessconstructMessage() as FilterRenderMode?
        }
        return when (reader.findIgnoreUnknownProperties(options)) {
            0 -> FilterRenderMode.SamePage

            1 -> {
                flipStateC = (flipStateD + 33) % 128
                FilterRenderMode.NewPage
            }

            else -> {
                // Any index other than 0 or 1 ends up here. The reader's path and a preview of the
                // value are joined with two decoded strings to form the JsonDataException message.
                val path = reader.updateHead()
                val preview = reader.ChannelKtcollect1()
                throw JsonDataException(
                    decodeString(12347 - TextUtils.getTrimmedLength(""), charArrayOf()).intern() + path +
                        decodeString(19139 - TextUtils.indexOf("", "", 0, 0), charArrayOf()).intern() + preview
                )
            }
        }
    }

    /**
     * Writing is delegated to writeMode before the counters are updated, so the output is produced
     * before either parity check runs.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FilterRenderMode?) {
        val entry = flipStateD + 85
        flipStateC = entry % 128
        writeMode(writer, value)
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val exit = flipStateC + 77
        flipStateD = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun writeMode(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FilterRenderMode?) {
        // For a null value, writer.findIgnoreUnknownProperties is called with no argument and
        // nothing else is written.
        if (value == null) {
            val nullEntry = flipStateD + 61
            flipStateC = nullEntry % 128
            if (nullEntry % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            writer.findIgnoreUnknownProperties()
            flipStateC = (flipStateD + 11) % 128
            return
        }
        // The when must cover every constant of FilterRenderMode. Each constant is written as its
        // own decoded name through writer.ProtoBufTypeBuilder.
        when (value) {
            FilterRenderMode.SamePage -> writer.ProtoBufTypeBuilder(
                decodeString((android.os.Process.myTid() shr 22) + 19087, charArrayOf()).intern()
            )

            FilterRenderMode.NewPage -> writer.ProtoBufTypeBuilder(
                decodeString(TextUtils.getTrimmedLength("") + 58693, charArrayOf()).intern()
            )
        }
    }
}
