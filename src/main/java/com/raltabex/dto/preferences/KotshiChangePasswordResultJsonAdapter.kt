/*
 * Converts ChangePasswordResult values, which carry a single boolean success field, to and from a
 * streaming JSON reader and writer. fromJson walks an object's names against a one-entry options
 * table and builds the result only if that field was seen; toJson writes the same single field.
 * Each field name and error fragment comes from decryptString, which fills out[0] with a string
 * built from a seed and a char array. The companion counters are shared by every instance and are
 * rewritten on each call.
 */
package com.raltabex.dto.preferences

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectCache
import o.isSameImageRequest

/**
 * The superclass is constructed with the string returned by firstDecrypted, resolved once per
 * adapter instance.
 */
class KotshiChangePasswordResultJsonAdapter : DatesKt<ChangePasswordResult>(firstDecrypted()) {

    /**
     * Built once per adapter; it holds exactly one name, so a successful match in fromJson can
     * only yield index 0, which maps to the success field.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        run {
            val dnNamePointer = TextUtils.getOffsetBefore("", 0)
            val names = arrayOfNulls<String>(1)
            val out = arrayOfNulls<Any>(1)
            decryptString(dnNamePointer, charArrayOf(), out)
            names[0] = (out[0] as String).intern()
            CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
        }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): ChangePasswordResult? {
        2 % 2
        val counter = tempIndexOther + 31
        tempIndex = counter % 128
        val parity = counter % 2
        // A JSON null at the top level returns whatever accessconstructMessage yields, without
        // building a ChangePasswordResult.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as ChangePasswordResult?
        }
        // Opens the object before the loop; the loop ends only when getPurchaseDetailsMap returns
        // false.
        reader.accessgetALLcp()
        // fieldsSet becomes 1 once a non-null success value is read; staying 0 until the end is
        // what triggers the missing-field error.
        var fieldsSet = 0
        var success = false
        while (true) {
            val atEnd = !reader.getPurchaseDetailsMap()
            var errorBuilder: StringBuilder? = null
            if (atEnd) {
                // The closing call is made before the missing-field check, so the error is raised
                // only after the whole object has been consumed.
                reader.findIgnoreUnknownProperties()
                // Example: for an object with no recognised name, or with only a null success,
                // fieldsSet stays 0, so errorBuilder is created and the method throws instead of
                // returning.
                if (fieldsSet == 0) {
                    val argb = Color.argb(0, 0, 0, 0)
                    val out = arrayOfNulls<Any>(1)
                    decryptString(argb, charArrayOf(), out)
                    errorBuilder = isSameImageRequest.accessgetALLcp(null, (out[0] as String).intern())
                }
                if (errorBuilder == null) {
                    val result = ChangePasswordResult(success)
                    val resultCounter = tempIndexOther + 57
                    tempIndex = resultCounter % 128
                    if (resultCounter % 2 == 0) {
                        val unused = 37 / 0
                    }
                    return result
                }
                val deadChar = KeyEvent.getDeadChar(0, 0)
                val out = arrayOfNulls<Any>(1)
                decryptString(deadChar, charArrayOf(), out)
                // The message joins the builder text, a second resolved fragment, the value of
                // reader.ChannelKtcollect1() and a closing parenthesis.
                val message = errorBuilder.append((out[0] as String).intern()).append(reader.ChannelKtcollect1())
                    .append(')')
                throw JsonDataException(message.toString())
            }
            val loopCounter = tempIndexOther + 39
            tempIndex = loopCounter % 128
            if (loopCounter % 2 == 0) {
                reader.accessgetALLcp(options)
                throw NullPointerException()
            }
            // -1 means the name is not in options; any other non-zero value is skipped by
            // continuing the loop.
            val selected = reader.accessgetALLcp(options)
            if (selected != -1) {
                if (selected != 0) {
                    continue
                }
                // A null value for success is consumed here and leaves fieldsSet unchanged, so a
                // lone null still ends in the JsonDataException.
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                    continue
                }
                // A repeated success key overwrites the earlier value, so the last occurrence
                // wins.
                success = reader.OverwritingInputMerger()
                fieldsSet = 1
                continue
            }
            // For an unknown name, two separate calls handle the name and then its value before
            // the next loop pass.
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ChangePasswordResult?) {
        2 % 2
        val counter = tempIndexOther + 49
        tempIndex = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        // A null value is written through the no-argument findIgnoreUnknownProperties call, and
        // nothing else is written.
        if (value == null) {
            val nullCounter = tempIndex + 59
            tempIndexOther = nullCounter % 128
            if (nullCounter % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        // Writes in a fixed order: open, field name, boolean value, close; reordering these calls
        // would change the output shape.
        writer.accessgetALLcp()
        val rawFieldName = ExpandableListView.getPackedPositionType(0L)
        val out = arrayOfNulls<Any>(1)
        decryptString(rawFieldName, charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.accessgetALLcp(value.success)
        writer.setIconSize()
        val endCounter = tempIndex + 123
        tempIndexOther = endCounter % 128
        if (endCounter % 2 != 0) {
            val unused = 64 / 0
        }
    }

    companion object {
        /**
         * Never used directly as the key; decryptString combines it by xor with a second constant
         * and also passes it unchanged to the reflected per-character method.
         */
        private const val decryptKey: Long = 999656819395314382L

        // Control-flow counters; their parity is checked by branches that never run.
        private var tempIndex: Int = 1
        private var tempIndexOther: Int = 0
        private var decodeIndex: Int = 1
        private var decodeIndexNext: Int = 0

        /**
         * Supplies the superclass argument; it uses the same decryptString path as the other
         * lookups.
         */
        @JvmStatic
        private fun firstDecrypted(): String {
            val out = arrayOfNulls<Any>(1)
            decryptString(TextUtils.indexOf("", ""), charArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string literal and stores the result in out[0].
        @JvmStatic
        private fun decryptString(seed: Int, encrypted: CharArray, out: Array<Any?>) {
            2 % 2
            val key = DecodeState()
            // The prepared array keeps four leading chars that act as a mixing key; only the chars
            // after them are turned into the result.
            val chars = DecodeState.prepareChars(decryptKey xor -0x747f1ca9b99c698cL, encrypted, seed)
            key.index = 4
            var counter = decodeIndexNext + 5
            decodeIndex = counter % 128
            while (true) {
                val parity = counter % 2
                // Example: with 7 prepared chars, positions 4, 5 and 6 are processed, position 5
                // is mixed with chars[1] and given offset 1, and the result has 3 chars.
                if (key.index < chars.size) {
                    key.offset = key.index - 4
                    val position = key.index
                    val mixed = (chars[key.index].code xor chars[key.index % 4].code).toLong()
                    val offset = key.offset.toLong()
                    val seedKey = decryptKey
                    val decoded: Char = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = seedKey
                        args[1] = offset
                        args[0] = mixed
                        // The Method is found by reflection once, then cached in
                        // ReflectCache.methods under this fixed key for later calls.
                        var method: Any? = ReflectCache.methods.get(1395207140)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectCache.findClass(
                                1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                16 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                (TextUtils.lastIndexOf("", '0') + 58395).toChar()
                            ) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectCache.methods.put(1395207140, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown errors, so the underlying cause is rethrown
                        // when present and the caught error is rethrown otherwise.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    chars[position] = decoded
                    try {
                        // key.index is not advanced anywhere else in this loop, so termination
                        // depends on this call moving it forward.
                        val args = arrayOf<Any?>(key, key)
                        var method: Any? = ReflectCache.methods.get(1839090878)
                        if (method == null) {
                            val pressedShift = ViewConfiguration.getPressedStateDuration() shr 16
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectCache.findClass(
                                pressedShift,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 15,
                                (Drawable.resolveOpacity(0, 0) + 58394).toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectCache.methods.put(1839090878, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    counter = decodeIndex + 79
                    decodeIndexNext = counter % 128
                    continue
                }
                // Drops the four key chars and keeps the decoded tail as the result placed in
                // out[0].
                out[0] = String(chars, 4, chars.size - 4)
                return
            }
        }
    }
}
