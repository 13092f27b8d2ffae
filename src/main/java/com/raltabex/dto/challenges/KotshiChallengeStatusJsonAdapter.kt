/*
 * Converts ChallengeStatus values to and from JSON strings for Moshi, as a named Kotshi adapter.
 * The init block gets three strings from decryptString and builds JsonReader.Options from them in
 * order, so option indices 0, 1 and 2 map to PAST, CURRENT and UPCOMING in fromJson. toJson makes
 * its own decryptString call for each constant instead of reusing those options. Every string
 * comes from decryptString in the companion: the adapter name, the option names, the written
 * values and the parts of the error message. decryptString depends on reflected static methods
 * cached in ReflectionCache and on a mutable CipherState. A JSON null maps to a Kotlin null in
 * both directions.
 */
package com.raltabex.dto.challenges

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import se.ansman.kotshi.NamedJsonAdapter
import o.CipherState
import o.ReflectionCache

class KotshiChallengeStatusJsonAdapter : NamedJsonAdapter<ChallengeStatus>(decodeInitial()) {
    /**
     * The order of names in this Options must match the when branches in fromJson; reordering strs
     * would swap which constant each JSON string yields.
     */
    private val options: JsonReader.Options

    init {
        val strs = arrayOfNulls<String>(3)
        // compareTo returns -1, 0 or 1, so the key char here lies in 5413..5415; for example, a
        // positive timeout gives 5415.
        val charPtr = (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 5414).toChar()
        val offset = 1 - android.os.Process.getElapsedCpuTime().compareTo(0L)
        val firstResult = arrayOfNulls<Any>(1)
        decryptString(charPtr.code, CharArray(0), CharArray(0), offset, CharArray(0), firstResult)
        strs[0] = (firstResult[0] as String).intern()
        val charPtr2 = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
        val offset2 = View.combineMeasuredStates(0, 0) - 266781034
        val secondResult = arrayOfNulls<Any>(1)
        decryptString(charPtr2.code, CharArray(0), CharArray(0), offset2, CharArray(0), secondResult)
        strs[1] = (secondResult[0] as String).intern()
        val charPtr3 = (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar()
        val offset3 = ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1
        val thirdResult = arrayOfNulls<Any>(1)
        decryptString(charPtr3.code, CharArray(0), CharArray(0), offset3, CharArray(0), thirdResult)
        strs[2] = (thirdResult[0] as String).intern()
        // Options is built once at construction, so all three decryptString calls in init must
        // succeed before the adapter can be used.
        options = JsonReader.Options.of(*strs)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ChallengeStatus? {
        // Without this check a JSON null would reach the else branch, where nextString cannot
        // consume a null token.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ChallengeStatus>()
        }

        // selectString consumes the value and returns its option index when it matches; otherwise
        // it returns -1 and leaves the value unread, so the else branch can still read it.
        when (reader.selectString(options)) {
            0 -> return ChallengeStatus.PAST
            1 -> return ChallengeStatus.CURRENT
            2 -> return ChallengeStatus.UPCOMING
            else -> {
                // The message is assembled as decoded prefix + actual value + decoded separator +
                // reader path, so the error shows both the bad value and where it occurred.
                val actual = reader.nextString()
                val path = reader.path
                val charPtr = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                val prefixResult = arrayOfNulls<Any>(1)
                decryptString(charPtr.code, CharArray(0), CharArray(0), TextUtils.getOffsetBefore("", 0), CharArray(0), prefixResult)
                var message = (prefixResult[0] as String).intern() + actual
                val charPtr2 = View.MeasureSpec.getMode(0).toChar()
                val separatorResult = arrayOfNulls<Any>(1)
                decryptString(charPtr2.code, CharArray(0), CharArray(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 1834272772, CharArray(0), separatorResult)
                message += (separatorResult[0] as String).intern() + path

                throw JsonDataException(message)
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ChallengeStatus?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // This when is exhaustive over the enum. Each branch decodes its output string separately
        // from the names in options.
        when (value) {
            ChallengeStatus.PAST -> {
                val charPtr = (5416 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
                val complexToFloat = TypedValue.complexToFloat(0)
                // The offset is the sign of complexToFloat(0), so it is -1, 0 or 1.
                val offset = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                val result = arrayOfNulls<Any>(1)
                decryptString(charPtr.code, CharArray(0), CharArray(0), offset, CharArray(0), result)
                writer.value((result[0] as String).intern())
            }
            ChallengeStatus.CURRENT -> {
                val charPtr = KeyEvent.normalizeMetaState(0).toChar()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // The base -266781034 is the same value used for offset2 in init, adjusted here by
                // the sign of complexToFraction.
                val offset = -266781034 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                val result = arrayOfNulls<Any>(1)
                decryptString(charPtr.code, CharArray(0), CharArray(0), offset, CharArray(0), result)
                writer.value((result[0] as String).intern())
            }
            ChallengeStatus.UPCOMING -> {
                val charPtr = View.resolveSizeAndState(0, 0, 0).toChar()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val offset = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                val result = arrayOfNulls<Any>(1)
                decryptString(charPtr.code, CharArray(0), CharArray(0), offset, CharArray(0), result)
                writer.value((result[0] as String).intern())
            }
        }
    }

    companion object {
        /**
         * These four constants are used only in the final XOR in decryptString. keyMask
         * reinterprets the unsigned literal's bits as a signed Long.
         */
        private const val keyInt: Int = 1864624336
        private const val keyChar: Char = '\u9d22'
        private const val keyLong = -7697686813000426206L
        private val keyMask = 0x952c52a0aee69d22uL.toLong()

        // Decodes the adapter name passed to the superclass.
        private fun decodeInitial(): String {
            val charPtr = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
            val result = arrayOfNulls<Any>(1)
            decryptString(charPtr.code, CharArray(0), CharArray(0), ViewConfiguration.getPressedStateDuration() shr 16, CharArray(0), result)
            return (result[0] as String).intern()
        }

        // Decodes an obfuscated string and stores it in result[0].
        private fun decryptString(key: Int, seed: CharArray, input: CharArray, offset: Int, table: CharArray, result: Array<Any?>) {
            // CipherState carries index and carry between the reflected calls. The calls receive
            // it as their first argument, and the loop reads state.carry afterwards.
            val state = CipherState()
            // Cloning leaves the caller's seed and table arrays unchanged while the loop rewrites
            // the copies.
            val seedCopy = seed.clone()
            val tableCopy = table.clone()
            // The key is XORed into the first seed char and the offset is added to the third table
            // char before the loop, so both inputs affect every output char.
            seedCopy[0] = (seedCopy[0].code xor key).toChar()
            tableCopy[2] = tableCopy[2] + offset
            val output = CharArray(input.size)
            state.index = 0
            // The loop writes one output char per input char, at state.index.
            while (state.index < output.size) {
                val first = try {
                    // Each reflected method is looked up under a fixed int key. On the first miss,
                    // the class comes from ReflectionCache.loadClass, the static method is found
                    // by getMethod and the result is cached, so later iterations and calls skip
                    // that setup.
                    var method = ReflectionCache.methods.get(669766855)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                            TextUtils.getCapsMode("", 0, 0) + 16,
                            (58394 - TextUtils.indexOf("", "")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause lets the original exception
                    // propagate.
                    throw e.cause ?: e
                }

                val second = try {
                    var method = ReflectionCache.methods.get(247065029)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0),
                            16 - Gravity.getAbsoluteGravity(0, 0),
                            (58394 - Color.blue(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The seed is read at index % 4, so only positions 0..3 of seedCopy are ever read
                // here.
                val product = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methods.get(1739122216)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val classId = 1 - elapsedRealtimeNanos.compareTo(0L)
                        val classSize = 16 - ExpandableListView.getPackedPositionType(0L)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            classId,
                            classSize,
                            (packedPositionForGroup.compareTo(0L) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // first picks the table char and second picks the seed char. Both indices come
                // from the reflected methods reading state.
                val product2 = seedCopy[second].code * 32718
                val tableChar2 = tableCopy[first]
                val mixed = try {
                    var method = ReflectionCache.methods.get(-194286794)
                    if (method == null) {
                        val trimmedLength = TextUtils.getTrimmedLength("")
                        val classSize = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            trimmedLength,
                            classSize,
                            (58394 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, method)
                    }
                    (method as Method).invoke(null, product2, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The mixed char replaces the table entry at second, and state.carry replaces the
                // seed entry at second, so later iterations read the updated arrays.
                tableCopy[second] = mixed
                seedCopy[second] = state.carry
                // The output char is the XOR of the updated seed char, the input char and three
                // key terms. The keyInt term is cut to 32 bits and sign-extended, and the keyChar
                // term is cut to 16 bits. The final toInt().toChar() keeps only the low 16 bits.
                output[state.index] = (seedCopy[second].code.toLong()
                        xor input[state.index].code.toLong()
                        xor (keyLong xor keyMask)
                        xor (keyInt.toLong() xor keyMask).toInt().toLong()
                        xor (keyChar.code.toLong() xor keyMask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The string is returned through result[0] rather than as a return value, which is why
            // every caller passes a one-element array and casts.
            result[0] = String(output)
        }
    }
}
