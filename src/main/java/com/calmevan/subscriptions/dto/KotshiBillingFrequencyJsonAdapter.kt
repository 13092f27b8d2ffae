/*
 * Converts a BillingFrequency between its JSON form and the enum through the DatesKt base type,
 * whose constructor receives a string produced by decodeChars. fromJson and toJson hand the work
 * to readFrequency and writeFrequency, which map MONTHLY and ANNUAL to and from strings that
 * decodeChars builds at call time. The options field is built once per instance from two more such
 * strings, and readFrequency hands it to the reader to pick a constant. All instances share the
 * companion's counters and the reflective Method cache kept in ReflectionCache.methods.
 */
package com.calmevan.subscriptions.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache

// The counter fields only steer the branches that deliberately fail.
class KotshiBillingFrequencyJsonAdapter : DatesKt<BillingFrequency>(
        arrayOfNulls<Any>(1).let { result ->
            decodeChars(
                    View.MeasureSpec.getSize(0).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    AndroidCharacter.getMirror('0').code + 982223526,
                    charArrayOf(),
                    result
            )
            (result[0] as String).intern()
        }
) {

    // Built when the adapter is constructed, from two decodeChars results in the order they are
    // decoded; readFrequency passes it to reader.findIgnoreUnknownProperties and reads back an
    // index.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
        // The seed below is the sign of the minimum volume as -1, 0 or 1, so a minimum volume of
        // 0.0f gives a seed char with code 0.
        val minVolume = AudioTrack.getMinVolume()
        val firstResult = arrayOfNulls<Any>(1)
        decodeChars(
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                charArrayOf(),
                charArrayOf(),
                (KeyEvent.getMaxKeyCode() shr 16) - 2026255801,
                charArrayOf(),
                firstResult
        )
        // decodeChars ends by storing a String in result[0], so the cast holds whenever it returns
        // normally; intern() makes equal decoded strings share one instance.
        val firstName = (firstResult[0] as String).intern()
        val secondSeed = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 37727).toChar()
        // PointF.length(0, 0) is the length of a zero vector, 0.0f, so the sign passed as offset
        // below is 0.
        val length = PointF.length(0.0f, 0.0f)
        val secondResult = arrayOfNulls<Any>(1)
        decodeChars(
                secondSeed,
                charArrayOf(),
                charArrayOf(),
                if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                charArrayOf(),
                secondResult
        )
        val secondName = (secondResult[0] as String).intern()
        // The two interned strings go to the factory in the order they were decoded.
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
                firstName,
                secondName
        )
    }

    // Returns exactly what readFrequency gives, null included; the counter updates around the call
    // only change shared companion state.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): BillingFrequency? {
        val counter = claimScore + 51
        claimSize = counter % 128
        val readFrequency = readFrequency(reader)
        val nextCounter = claimScore + 81
        claimSize = nextCounter % 128
        return readFrequency
    }

    // The whole write is done by writeFrequency; nothing is written here directly.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: BillingFrequency?) {
        val counter = claimSize + 15
        claimScore = counter % 128
        writeFrequency(writer, value)
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Writes null through writer.findIgnoreUnknownProperties(), and each known constant as one
    // decoded string through writer.ProtoBufTypeBuilder; a constant other than MONTHLY or ANNUAL
    // reaches the else branch, fails the ANNUAL test and writes nothing.
    fun writeFrequency(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: BillingFrequency?) {
        val counter = claimSize + 115
        claimScore = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        when (value) {
            null -> writer.findIgnoreUnknownProperties()
            BillingFrequency.MONTHLY -> {
                // The string is decoded again on every MONTHLY write, so each call reruns
                // decodeChars; only the Method objects it looks up are cached.
                val result = arrayOfNulls<Any>(1)
                decodeChars(
                        (Process.myPid() shr 22).toChar(),
                        charArrayOf(),
                        charArrayOf(),
                        -2026255801 - TextUtils.getOffsetBefore("", 0),
                        charArrayOf(),
                        result
                )
                writer.ProtoBufTypeBuilder((result[0] as String).intern())
            }
            else -> {
                val otherCounter = claimSize + 69
                claimScore = otherCounter % 128
                if (value == BillingFrequency.ANNUAL) {
                    // The packed position only feeds the offset below, reduced to -1, 0 or 1 by
                    // its sign.
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val result = arrayOfNulls<Any>(1)
                    decodeChars(
                            (37727 - View.resolveSize(0, 0)).toChar(),
                            charArrayOf(),
                            charArrayOf(),
                            if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                            charArrayOf(),
                            result
                    )
                    writer.ProtoBufTypeBuilder((result[0] as String).intern())
                    val annualCounter = claimSize + 49
                    claimScore = annualCounter % 128
                }
            }
        }
    }

    // Peeks at the next token with reader.ViewportPluginDefaultImpls(); a NULL token is answered
    // by reader.accessconstructMessage() cast to BillingFrequency?, any other token is matched
    // against options to pick the constant.
    fun readFrequency(reader: CloseableReferenceCloseableRefType): BillingFrequency? {
        val counter = claimScore + 79
        claimSize = counter % 128
        if (counter % 2 == 0) {
            reader.ViewportPluginDefaultImpls()
            throw NullPointerException()
        }
        if (reader.ViewportPluginDefaultImpls() != CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            // The match result is an index: 0 yields MONTHLY, 1 yields ANNUAL, and any other
            // value, for instance -1, leads to the JsonDataException below.
            val findIgnoreUnknownProperties: Int = reader.findIgnoreUnknownProperties(options)
            if (findIgnoreUnknownProperties != 0) {
                if (findIgnoreUnknownProperties != 1) {
                    // The message joins, in this order, the first decoded fragment, the value from
                    // reader.updateHead(), the second decoded fragment and the value from
                    // reader.ChannelKtcollect1().
                    val name = reader.updateHead()
                    val path = reader.ChannelKtcollect1()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val startResult = arrayOfNulls<Any>(1)
                    decodeChars(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 36049).toChar(),
                            charArrayOf(),
                            charArrayOf(),
                            Gravity.getAbsoluteGravity(0, 0),
                            charArrayOf(),
                            startResult
                    )
                    val messageStart = (startResult[0] as String).intern()
                    val middleResult = arrayOfNulls<Any>(1)
                    decodeChars(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            charArrayOf(),
                            charArrayOf(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1572561145,
                            charArrayOf(),
                            middleResult
                    )
                    val messageMiddle = (middleResult[0] as String).intern()
                    throw JsonDataException("$messageStart$name$messageMiddle$path")
                }
                val annualCounter = claimScore + 19
                claimSize = annualCounter % 128
                return BillingFrequency.ANNUAL
            }
            return BillingFrequency.MONTHLY
        }
        // Only reached when the peeked token equals NULL; the unchecked cast passes whatever
        // accessconstructMessage returns straight to the caller.
        return reader.accessconstructMessage() as BillingFrequency?
    }

    // Holds state shared by every adapter instance: the counters written by the read and write
    // paths and by decodeChars, and the constants that decodeChars mixes into every output char.
    companion object {
        // 0x952c52a0aee69d22 as a signed long
        private const val DECODE_XOR = -0x6ad3ad5f511962deL

        private var claimScore = 0
        private var claimSize = 1
        private var decodeScore = 0
        private var decodeSize = 1
        /**
         * decodeKey, decodeSalt and decodeMask are each XORed with DECODE_XOR inside decodeChars
         * before use, so none of them enters the output as written here.
         */
        private val decodeKey = -1954606932052603308L
        private val decodeSalt = -1360618206
        private val decodeMask = '\u9d22'

        // Decodes an obfuscated string into result[0].
        private fun decodeChars(seed: Char, key: CharArray, data: CharArray, offset: Int, table: CharArray, result: Array<Any?>) {
            // Works on copies of key and table, so the caller's arrays are left unchanged by the
            // loop.
            val state = DecodeState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // The seed alters only the first key char and offset only the third table char, so
            // calls that pass the same arrays still differ through these two arguments.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = tableCopy[2] + offset
            val output = CharArray(data.size)
            state.index = 0
            // Produces one output char per data char; state.index is both the loop counter and
            // part of the state handed to the reflective methods, which return tableIndex and
            // keyIndex.
            while (state.index < data.size) {
                val loopCounter = decodeSize + 61
                decodeScore = loopCounter % 128
                val tableIndex: Int
                val keyIndex: Int
                try {
                    // Each reflective Method is looked up once under a fixed int key, then reused
                    // from ReflectionCache.methods for every later char and every later call,
                    // across all instances.
                    var firstMethod = ReflectionCache.methods.get(669766855)
                    if (firstMethod == null) {
                        firstMethod = (ReflectionCache.loadClass(
                                TextUtils.getOffsetAfter("", 0),
                                16 - TextUtils.indexOf("", ""),
                                (58394 - Color.red(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, firstMethod)
                    }
                    tableIndex = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(247065029)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass(
                                View.getDefaultSize(0, 0),
                                16 - View.resolveSize(0, 0),
                                ((Process.myPid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, secondMethod)
                    }
                    keyIndex = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // A reflective invoke wraps what the target throws, so the cause is rethrown
                    // when present to surface the method's own exception; a Throwable without a
                    // cause is rethrown as it is.
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through the first four key chars, e.g. index 5 uses
                // keyCopy[1]; the product and the table char are passed to stepMethod, whose
                // return value is not used.
                val product = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var stepMethod = ReflectionCache.methods.get(1739122216)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0),
                                16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = keyCopy[keyIndex].code * 32718
                val mixedTableChar = tableCopy[tableIndex]
                val mixedChar = try {
                    var mixMethod = ReflectionCache.methods.get(-194286794)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass(
                                48 - AndroidCharacter.getMirror('0').code,
                                15 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (TextUtils.indexOf("", "") + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, mixed, mixedTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char replaces the table entry at keyIndex and state.currentChar
                // replaces the key entry at the same index, so later iterations read the updated
                // arrays.
                tableCopy[keyIndex] = mixedChar
                keyCopy[keyIndex] = state.currentChar
                // The output char is the low 16 bits of the XOR of the updated key char, the data
                // char and the three constants after their own XOR with DECODE_XOR; decodeSalt is
                // cut to an Int and decodeMask to a Char before joining.
                output[state.index] = (keyCopy[keyIndex].code.toLong()
                        xor data[state.index].code.toLong()
                        xor (decodeKey xor DECODE_XOR)
                        xor (decodeSalt.toLong() xor DECODE_XOR).toInt().toLong()
                        xor (decodeMask.code.toLong() xor DECODE_XOR).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val nextCounter = decodeSize + 39
                decodeScore = nextCounter % 128
            }
            // The String is built only after the loop completes and result[0] is set last, so a
            // throw inside the loop leaves result unchanged.
            val decoded = String(output)
            val endCounter = decodeScore + 65
            decodeSize = endCounter % 128
            result[0] = decoded
        }
    }
}
