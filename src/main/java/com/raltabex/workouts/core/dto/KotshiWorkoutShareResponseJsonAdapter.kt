/*
 * Reads and writes WorkoutShareResponse through the reader and writer types, using the two
 * required string fields webShareLink and workoutShareId. fromJson walks the names one at a time,
 * stores each matched value, and collects every field still null into a single error before it
 * builds the object. toJson writes the two fields in a fixed order, and a null value goes through
 * a separate call. Every field name and message string is built by decodeString, which turns a
 * seed and a char array into text through two methods that are looked up by reflection and cached.
 */
package com.raltabex.workouts.core.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.CharCursor as StringKey
import o.isSameImageRequest
import java.lang.reflect.Method
import kotlin.math.sign

class KotshiWorkoutShareResponseJsonAdapter : DatesKt<WorkoutShareResponse>(
        decodeString(1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf()).intern()) {
    /**
     * fromJson branches on results 0 and 1 when it matches names against this list, so the two
     * entries and those branches must stay in step.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
            CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
                    decodeString(SystemClock.elapsedRealtime().sign, charArrayOf()).intern(),
                    decodeString(complexToFloatSign() + 1, charArrayOf()).intern())

    override fun fromJson(reader: CloseableReferenceCloseableRefType): WorkoutShareResponse? {
        // A NULL token at the top yields whatever accessconstructMessage returns instead of an
        // object, which the nullable return type allows.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage<WorkoutShareResponse>()
        }

        reader.accessgetALLcp()
        // A field that stays null was either never seen or was read as a NULL token, and both
        // cases count as missing later.
        var error: StringBuilder? = null
        var webShareLink: String? = null
        var workoutShareId: String? = null

        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                0 -> {
                    // A NULL value is consumed by printStackTrace and leaves the field null, so
                    // the required-field check below reports it.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        webShareLink = reader.updateHead()
                    }
                }
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        workoutShareId = reader.updateHead()
                    }
                }
                -1 -> {
                    // Result -1 gets ClassifierNamePolicySHORT followed by printStackTrace. Any
                    // result other than 0, 1 or -1 matches no branch and does nothing.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        reader.findIgnoreUnknownProperties()

        // Messages for missing fields pile up in one builder: this call passes null, the next one
        // passes whatever this one returned, so a single exception can name both fields.
        if (webShareLink == null) error = isSameImageRequest.accessgetALLcp(null,
                decodeString(1 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf()).intern(),
                decodeString(SystemClock.uptimeMillis().sign, charArrayOf()).intern())
        if (workoutShareId == null) error = isSameImageRequest.accessgetALLcp(error,
                decodeString(-ExpandableListView.getPackedPositionForChild(0, 0).sign, charArrayOf()).intern(),
                decodeString(1 - Color.alpha(0), charArrayOf()).intern())

        if (error == null)  {
            return WorkoutShareResponse(webShareLink!!, workoutShareId!!)
        } else  {
            // The message gets a decoded suffix, then the reader's ChannelKtcollect1() value, then
            // a closing parenthesis.
            throw JsonDataException(error.append(decodeString(Color.red(0) + 1, charArrayOf()).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
        }
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: WorkoutShareResponse?) {
        if (value == null) {
            // A null value is written with just the no-argument findIgnoreUnknownProperties call.
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        // Each field is written as a name and then its string, webShareLink before workoutShareId,
        // between accessgetALLcp and setIconSize.
        writer.findIgnoreUnknownProperties(decodeString(-16777215 - Color.rgb(0, 0, 0), charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.webShareLink)
        writer.findIgnoreUnknownProperties(decodeString(-android.os.Process.getGidForName(""), charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.workoutShareId)

        writer.setIconSize()
    }

    companion object {
        /**
         * KEY is XORed with a second constant to form the key for StringKey.decode, and it is also
         * passed directly to every per-char call.
         */
        private const val KEY: Long = 3008997686852322593L

        // Sign of TypedValue.complexToFloat(0), with NaN counted as negative
        private fun complexToFloatSign(): Int {
            val complexToFloat = TypedValue.complexToFloat(0)
            return if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
        }

        // Decodes an obfuscated string; the per-character steps are resolved through reflection
        private fun decodeString(seed: Int, encoded: CharArray): String {
            // The array from StringKey.decode keeps its first four chars as a mask that is left
            // untouched and dropped at the end.
            val state = StringKey()
            val chars = StringKey.decode(KEY xor -0x747f1ca9b99c698cL, encoded, seed)
            state.index = 4

            while (state.index < chars.size) {
                state.offset = state.index - 4
                val index = state.index
                // Each char is XORed with mask char index % 4 (for example, index 6 uses chars[2])
                // before the reflected method combines it with offset and KEY.
                val value = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    // Each method is looked up once by class and name and then kept in
                    // ReflectionCache.methods under a fixed id, so later chars and later strings
                    // reuse it.
                    var decodeChar = ReflectionCache.methods.get(1395207140)
                    if (decodeChar == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        decodeChar = (ReflectionCache.loadClass(1 - uptimeMillis.sign,
                                KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1395207140, decodeChar)
                    }
                    chars[index] = (decodeChar as Method).invoke(null, value, offset, KEY) as Char

                    var advance = ReflectionCache.methods.get(1839090878)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionForGroup(0).sign,
                                16 - (ViewConfiguration.getTapTimeout() shr 16),
                                (58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839090878, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Throws the cause when there is one, such as the exception raised inside the
                    // invoked method, and otherwise throws the caught throwable itself.
                    throw e.cause ?: e
                }
            }

            // An array of exactly four chars gives an empty string.
            return String(chars, 4, chars.size - 4)
        }
    }
}
