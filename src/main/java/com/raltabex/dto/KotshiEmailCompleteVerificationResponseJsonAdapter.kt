/*
 * Converts EmailCompleteVerificationResponse, which carries one boolean field, to and from JSON
 * through the DatesKt base class. fromJson and toJson are thin wrappers over readResponse and
 * writeResponse. All four methods update the companion counters flowStateA and flowStateB, and the
 * parity of those counters picks between branches. Property names and message text come from the
 * companion decode routine, which runs each char pair through 16 rounds using methods loaded by
 * reflection and cached in DecodeCache.methods. readResponse throws JsonDataException when the
 * field is absent.
 */
package com.raltabex.dto

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeCache
import common.IndexHolder
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.MissingFieldHelper as MissingPropertyMessages
import java.lang.reflect.Method

/**
 * View.getDefaultSize(0, 0) returns 0 for a zero, unspecified measure spec, so the decoded text
 * passed to DatesKt is given length 52.
 */
class KotshiEmailCompleteVerificationResponseJsonAdapter public constructor() :
    DatesKt<EmailCompleteVerificationResponse>(decode(View.getDefaultSize(0, 0) + 52, charArrayOf()).intern()) {
    /**
     * Built once in init. The position of each name in options is the index that readResponse
     * matches in its when branches, so index 0 is verificationComplete.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // AndroidCharacter.getMirror('0') returns '0' itself (code 48) because a digit has no
        // mirror, so the length is 69 - 48 = 21.
        val names = arrayOf(decode(69 - AndroidCharacter.getMirror('0').code, charArrayOf()).intern())
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    override fun fromJson(reader: CloseableReferenceCloseableRefType): EmailCompleteVerificationResponse? {
        // With the initial flowStateB of 0, entry is 73, which is odd, so the first call goes on
        // to the second readResponse call. exit is then 73 + 33 = 106, which is even, so the
        // response is returned.
        val entry = flowStateB + 73
        flowStateA = entry % 128
        if (entry % 2 == 0) {
            readResponse(reader)
            throw NullPointerException()
        }
        val response = readResponse(reader)
        val exit = flowStateA + 33
        flowStateB = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return response
    }

    override fun toJson(
        writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        value: EmailCompleteVerificationResponse?
    ) {
        // Only the shared counters change here. The value written depends on writeResponse alone.
        val before = flowStateB + 123
        flowStateA = before % 128
        writeResponse(writer, value)
        val after = flowStateB + 65
        flowStateA = after % 128
    }

    fun writeResponse(
        writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        value: EmailCompleteVerificationResponse?
    ) {
        // A null value is written through the no-argument findIgnoreUnknownProperties and returns
        // before any field is touched.
        if (value == null) {
            val step = flowStateB + 15
            flowStateA = step % 128
            writer.findIgnoreUnknownProperties()
            return
        }
        // The order of calls is accessgetALLcp(), the name, the value, then setIconSize(). This
        // mirrors readResponse, which calls reader.accessgetALLcp() before its loop and
        // findIgnoreUnknownProperties() after it.
        writer.accessgetALLcp()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and nameLength is 21, the
        // same length init uses for the option name.
        val nameLength = 21 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        writer.findIgnoreUnknownProperties(decode(nameLength, charArrayOf()).intern())
        writer.accessgetALLcp(value.verificationComplete)
        writer.setIconSize()
        val step = flowStateB + 47
        flowStateA = step % 128
        if (step % 2 == 0) {
            val trap = 70 / 0
        }
    }

    fun readResponse(reader: CloseableReferenceCloseableRefType): EmailCompleteVerificationResponse? {
        val entry = flowStateB + 57
        flowStateA = entry % 128
        if (entry % 2 == 0) {
            val token = reader.ViewportPluginDefaultImpls()
            val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
            val trap = 1 / 0
            if (token == nullToken) {
                val step = flowStateA + 39
                flowStateB = step % 128
                return reader.accessconstructMessage<EmailCompleteVerificationResponse>()
            }
        } else {
            // A null token returns the result of accessconstructMessage without reading any field.
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                val step = flowStateA + 39
                flowStateB = step % 128
                return reader.accessconstructMessage<EmailCompleteVerificationResponse>()
            }
        }
        reader.accessgetALLcp()
        // Bit 0x1 of doneBits marks verificationComplete as read. It is the only required field,
        // so the only complete value is 0x1.
        var doneBits = 0
        var verificationComplete = false
        while (reader.getPurchaseDetailsMap()) {
            // accessgetALLcp(options) yields the matched option index. -1 means the name is not in
            // options, so the name and its value are both passed over and the loop continues.
            when (reader.accessgetALLcp(options)) {
                // A JSON null for the field leaves doneBits unset, so the field counts as missing
                // below.
                0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val step = flowStateB + 75
                    flowStateA = step % 128
                    reader.printStackTrace()
                } else {
                    verificationComplete = reader.OverwritingInputMerger()
                    doneBits = 0x1
                }
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        var builder: StringBuilder? = null
        // doneBits is still 0 here when the field was absent or null.
        if (doneBits != 0x1) {
            val step = flowStateA + 39
            flowStateB = step % 128
            val propertyName: String
            val jsonName: String
            if (step % 2 != 0) {
                propertyName = decode(100 % ExpandableListView.getPackedPositionGroup(0L), charArrayOf()).intern()
                jsonName = decode(View.MeasureSpec.getMode(1) + 14, charArrayOf())
            } else {
                // getPackedPositionGroup(0L) is 0, so propertyName has length 20. In the next
                // line, MeasureSpec.getMode(0) is 0, so jsonName has length 21.
                propertyName = decode(20 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf()).intern()
                jsonName = decode(21 - View.MeasureSpec.getMode(0), charArrayOf())
            }
            builder = MissingPropertyMessages.appendMissingProperty(null, propertyName, jsonName.intern())
        }
        // builder stays null only when doneBits is 0x1.
        if (builder == null) {
            return EmailCompleteVerificationResponse(verificationComplete)
        }
        // Color.red(0) is 0, so 10 decoded chars are appended. The reader's ChannelKtcollect1()
        // result and a closing parenthesis then complete the message.
        val message = builder.append(decode(Color.red(0) + 10, charArrayOf()).intern())
            .append(reader.ChannelKtcollect1())
            .append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        /**
         * This companion state is shared by every instance. decodeCounterA and decodeCounterB are
         * used only by decode, and flowStateA and flowStateB only by the adapter methods. keyA and
         * keyC enter the mixed terms, while keyB and keyD are passed to the reflected method.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var keyA = '\u1562'
        private var flowStateA = 1
        private var flowStateB = 0
        private var keyD = '\u03ab'
        private var keyC = '\u0aea'
        private var keyB = '\ube11'

        // Deciphers [encoded] two chars at a time and returns its first [length] chars.
        private fun decode(length: Int, encoded: CharArray): String {
            // The enciphered text is not in this source (the arrays are empty): nothing is decoded.
            if (encoded.isEmpty()) return ""
            // position is held in an IndexHolder so that the reflected call after each block can
            // change position.index.
            val position = IndexHolder()
            val decoded = CharArray(encoded.size)
            position.index = 0
            val block = CharArray(2)
            while (position.index < encoded.size) {
                val step = decodeCounterA + 25
                decodeCounterB = step % 128
                // sum starts at 58224 and drops by 40503 after each round, so the second round
                // uses 17721.
                var sum = 58224
                if (step % 2 == 0) {
                    block[0] = encoded[position.index]
                    block[0] = encoded[position.index]
                } else {
                    block[0] = encoded[position.index]
                    block[1] = encoded[position.index + 1]
                }
                var round = 0
                // Each of the 16 rounds replaces block[1] from block[0], then block[0] from the
                // new block[1].
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Only the low 16 bits of the XOR with the 64-bit constant survive the
                    // toInt().toChar() conversion.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (keyA.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, keyB.code)
                        // The method is cached under key 1975772193, so its class is loaded once.
                        // The later lookup inside the round uses the same key and normally finds
                        // this cached entry.
                        var method = DecodeCache.methods.get(1975772193)
                        if (method == null) {
                            // MotionEvent.axisFromString("") returns -1, which makes first 0.
                            val first = -1 - MotionEvent.axisFromString("")
                            val second = 15 - KeyEvent.getModifierMetaStateMask().toByte()
                            val ratio = TypedValue.complexToFloat(0)
                            method = (DecodeCache.loadClass(
                                first,
                                second,
                                (58394 - (if (ratio > 0.0f) 1 else if (ratio == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecodeCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException. Rethrowing
                        // the cause passes the original exception to the caller.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val previousLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyC.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOf<Any?>(previousLeft.code, mixedRight, shiftedRight, keyD.code)
                        var method = DecodeCache.methods.get(1975772193)
                        if (method == null) {
                            // getDefaultSize(0, 0) is 0. Both shifted values are below 65536 and
                            // shift to 0, so the arguments are 0, 16 and 58394.
                            method = (DecodeCache.loadClass(
                                View.getDefaultSize(0, 0),
                                (KeyEvent.getMaxKeyCode() shr 16) + 16,
                                (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecodeCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Each pair is written back at the indexes it was read from. encoded.size must
                // therefore be even, since index + 1 is read and written.
                decoded[position.index] = block[0]
                decoded[position.index + 1] = block[1]
                // position.index changes only through this call, so the outer while can end only
                // if the call moves it forward.
                try {
                    val args = arrayOf<Any?>(position, position)
                    var method = DecodeCache.methods.get(-1608582974)
                    if (method == null) {
                        // getEdgeSlop() shr 16 is 0, getCapsMode("", 0, 0) is 0 and
                        // getAbsoluteGravity(0, 0) is 0, so the arguments are 0, 16 and 58394.
                        method = (DecodeCache.loadClass(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            TextUtils.getCapsMode("", 0, 0) + 16,
                            (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecodeCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val after = decodeCounterB + 123
                decodeCounterA = after % 128
            }
            // The result keeps only the first length chars, so length must not exceed
            // encoded.size.
            val result = String(decoded, 0, length)
            val step = decodeCounterA + 25
            decodeCounterB = step % 128
            return result
        }
    }
}
