/*
 * Converts a RemoteLoginVerifyUserCodeRequest to and from a JSON object with one string property,
 * userCode. The init block builds an options object from a single field name, and fromJson uses it
 * to match keys. toJson writes that name and the request's value. fromJson walks every key, keeps
 * the value of the matched key, passes over all other keys, and throws JsonDataException when no
 * non-null value was found. Each name and message text is produced at runtime by the companion's
 * decode routine from a byte array and a seed.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecoderPosition
import o.DecoderRuntime
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest

/**
 * The superclass argument is computed in this run block, so it exists before the class's own init
 * block runs.
 */
public class KotshiRemoteLoginVerifyUserCodeRequestJsonAdapter : DatesKt<RemoteLoginVerifyUserCodeRequest>(run {
    val nameBytes = byteArrayOf(-101, -125, -124, -115, -102, -103, -115, -112, -115, -118, -126, -104, -114, -115, -124, -105,
            -106, -107, -122, -114, -115, -108, -120, -122, -109, -126, -110, -115, -125, -126, -111, -115, -112,
            -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126,
            -127)
    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    /**
     * The seed subtracts the sign of the clock value from 128. A positive reading gives 128 - 1 =
     * 127, and a zero reading gives 128.
     */
    val seed = 128 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
    val result = arrayOfNulls<Any>(1)
    /**
     * With a null chars and ints array, decode reads only nameBytes and leaves the decoded text in
     * result[0].
     */
    decode(null, nameBytes, seed, null, result)
    (result[0] as String).intern()
}) {

    // options is built once per adapter instance and reused by every fromJson call. Its only entry
    // sits at index 0.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val nameBytes = byteArrayOf(-115, -118, -126, -99, -100, -114, -115, -124, -102)
        // decode adds this seed to every byte and uses the sum as an index into charTable. Each
        // sum must fall within the table's 30 slots, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        val seed = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127
        val result = arrayOfNulls<Any>(1)
        decode(null, nameBytes, seed, null, result)
        val names = arrayOf((result[0] as String).intern())
        // The same byte array is decoded again in toJson and in the error path of fromJson. The
        // key written, the key matched and the key named in the error therefore agree only while
        // their seeds produce the same text.
        val builder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
        options = builder
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: RemoteLoginVerifyUserCodeRequest?) {
        // A null request makes only the writer's no-argument findIgnoreUnknownProperties call. No
        // opening or closing call is made for an object.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // The name and then the value are written between accessgetALLcp and setIconSize.
        // Reordering these four writer calls changes the output.
        writer.accessgetALLcp()
        val nameBytes = byteArrayOf(-115, -118, -126, -99, -100, -114, -115, -124, -102)
        val seed = 126 - TextUtils.indexOf("", '0')
        val result = arrayOfNulls<Any>(1)
        decode(null, nameBytes, seed, null, result)
        writer.findIgnoreUnknownProperties((result[0] as String).intern())
        // userCode is written as the value of the single property.
        writer.ProtoBufTypeBuilder(value.userCode)
        writer.setIconSize()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): RemoteLoginVerifyUserCodeRequest? {
        // A JSON null at the top level returns null without building a request.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val nextNull: Any? = reader.accessconstructMessage()
            return nextNull as RemoteLoginVerifyUserCodeRequest?
        }
        reader.accessgetALLcp()
        var str: String? = null
        // Keys are read one at a time until getPurchaseDetailsMap reports no more.
        while (reader.getPurchaseDetailsMap()) {
            // The result is an index into options. It is -1 for a key that options does not
            // contain.
            val selected = reader.accessgetALLcp(this.options)
            when (selected) {
                -1 -> {
                    // An unmatched key triggers these two reader calls, and str is not touched.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                0 -> {
                    // A JSON null for the matched key leaves str as it was. A null value and a
                    // missing key therefore reach the same error check below.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        // A repeated key overwrites str, so the last non-null occurrence wins.
                        str = reader.updateHead()
                    }
                }
                else -> {
                }
            }
        }
        // This reader call runs after the loop and before validation, whether or not the property
        // was found.
        reader.findIgnoreUnknownProperties()
        val sb: StringBuilder?
        if (str == null) {
            val propertyBytes = byteArrayOf(-115, -118, -126, -104, -114, -115, -124, -102)
            val propertySeed = (Process.myTid() shr 22) + 127
            val propertyResult = arrayOfNulls<Any>(1)
            decode(null, propertyBytes, propertySeed, null, propertyResult)
            val propertyName = (propertyResult[0] as String).intern()
            val jsonNameBytes = byteArrayOf(-115, -118, -126, -99, -100, -114, -115, -124, -102)
            val jsonNameSeed = TextUtils.getOffsetAfter("", 0) + 127
            val jsonNameResult = arrayOfNulls<Any>(1)
            decode(null, jsonNameBytes, jsonNameSeed, null, jsonNameResult)
            sb = isSameImageRequest.accessgetALLcp(null, propertyName, (jsonNameResult[0] as String).intern())
        } else {
            sb = null
        }
        if (sb == null) {
            // A request is built only when no error builder was returned.
            return RemoteLoginVerifyUserCodeRequest(str!!)
        }
        val messageBytes = byteArrayOf(-98, -123, -125, -117, -116, -98, -125, -117, -113, -98)
        val messageSeed = 127 - View.MeasureSpec.getSize(0)
        val messageResult = arrayOfNulls<Any>(1)
        decode(null, messageBytes, messageSeed, null, messageResult)
        // The message is the builder's text, then a decoded suffix, then the result of
        // reader.ChannelKtcollect1(), then a closing parenthesis.
        throw JsonDataException(sb.append((messageResult[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    companion object {
        /**
         * These 30 characters are mapped again through the reflected method on every decode call
         * before any lookup happens.
         */
        private val charTable: CharArray? = charArrayOf('\u189a', '\u18fe', '\u18f1', '\u18f2', '\u18e5', '\u18e4',
                '\u189b', '\u18ff', '\u188c', '\u18e1', '\u18ec', '\u18fd', '\u18e0', '\u18f3', '\u18a5', '\u1893',
                '\u18f8', '\u1899', '\u18e6', '\u1897', '\u18e7', '\u18f4', '\u1890', '\u1882', '\u18fc', '\u18f0',
                '\u18a4', '\u18ee', '\u18e2', '\u18ad')
        /**
         * With decodeFromBytes set to true, decode goes straight to the byte loop at the end of
         * the function.
         */
        private val decodeFromBytes = true
        private val keySeed = 42539341
        private val decodeFromChars = true

        // Decodes an obfuscated string from the given input through the character table and stores it in out[0].
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // position carries the length and the current index. It is also passed to the
            // reflected method B inside the loops.
            val position = DecoderPosition()
            var table: CharArray? = charTable
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val decodedChar = try {
                        // Each reflected Method is looked up once and then stored in
                        // DecoderRuntime.methodCache under a fixed key. Later calls reuse the
                        // stored Method.
                        var method: Any? = DecoderRuntime.methodCache.get(1951144546)
                        if (method == null) {
                            method = (DecoderRuntime.loadDecoderClass(Color.argb(0, 0, 0, 0),
                                    16 - Gravity.getAbsoluteGravity(0, 0),
                                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("z", Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause passes on the exception thrown inside the invoked
                        // method rather than the reflection wrapper around it.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decodedChar
                }
                table = decodedTable
            }
            // keyShift comes from method A applied to keySeed. It is subtracted from every output
            // character.
            val keyShift = try {
                var method: Any? = DecoderRuntime.methodCache.get(1949446459)
                if (method == null) {
                    method = (DecoderRuntime.loadDecoderClass(ViewConfiguration.getMaximumFlingVelocity() shr 16,
                            TextUtils.lastIndexOf("", '0') + 17, (58394 - View.resolveSize(0, 0)).toChar()) as Class<*>)
                            .getMethod("A", Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    position.length = chars!!.size
                    val decoded = CharArray(position.length)
                    position.index = 0
                    while (position.index < position.length) {
                        // Output is filled in reverse. For three inputs, decoded[0] comes from
                        // chars[2] and decoded[2] comes from chars[0].
                        decoded[position.index] = table!![chars[position.length - 1 - position.index].code - offset] - keyShift
                        try {
                            var method: Any? = DecoderRuntime.methodCache.get(1773517707)
                            if (method == null) {
                                val length = PointF.length(0.0f, 0.0f)
                                method = (DecoderRuntime.loadDecoderClass(if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                                        (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()) as Class<*>)
                                        .getMethod("B", Any::class.java, Any::class.java)
                                DecoderRuntime.methodCache.put(1773517707, method)
                            }
                            (method as Method).invoke(null, position, position)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                position.length = ints!!.size
                val decoded = CharArray(position.length)
                position.index = 0
                while (position.index < position.length) {
                    decoded[position.index] = table!![ints[position.length - 1 - position.index] - offset] - keyShift
                    position.index++
                }
                out[0] = String(decoded)
                return
            }
            // A null bytes array fails here because of the non-null assertion.
            position.length = bytes!!.size
            val decoded = CharArray(position.length)
            position.index = 0
            while (position.index < position.length) {
                // Each byte plus offset selects a table character, and keyShift is then
                // subtracted. For nine bytes, decoded[0] comes from bytes[8].
                decoded[position.index] = table!![bytes[position.length - 1 - position.index] + offset] - keyShift
                try {
                    var method: Any? = DecoderRuntime.methodCache.get(1773517707)
                    if (method == null) {
                        method = (DecoderRuntime.loadDecoderClass(View.resolveSizeAndState(0, 0, 0),
                                16 - KeyEvent.getDeadChar(0, 0),
                                (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(1773517707, method)
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers read out[0], cast it to String and intern it.
            out[0] = String(decoded)
        }
    }
}
