/*
 * Turns JSON into LikeTracksPostRequest objects and back, with one field that holds a list of song
 * id strings. fromJson scans the object's names against a prepared options table and hands the
 * matching value to a Moshi-built List<String> adapter. If that field never appears, it builds a
 * message and throws JsonDataException. toJson writes the object through the same list adapter.
 * The string literals come from the companion's decode routine, which caches its reflective helper
 * methods in MethodCache.
 */
package com.raltabex.dto.music

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeCursor
import o.MethodCache
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import com.squareup.moshi.Types

/**
 * The superclass receives a string produced by decode at construction time, so decode runs once
 * per adapter instance.
 */
class KotshiLikeTracksPostRequestJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<LikeTracksPostRequest>(
    decode(
        (33826 - KeyEvent.keyCodeFromString("")).toChar(),
        charArrayOf(),
        charArrayOf(),
        ViewConfiguration.getLongPressTimeout() shr 16,
        charArrayOf()
    ).intern()
) {
    /**
     * Name table passed to reader.accessgetALLcp in fromJson; a result of 0 there means the name
     * at index 0 of this table matched.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        decode(
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            charArrayOf(),
            charArrayOf(),
            TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            charArrayOf()
        ).intern()
    )

    /**
     * Obtained from moshi for the parameterized type List<String> with an empty annotation set, so
     * lists in both directions go through whatever adapter moshi returns for that type.
     */
    private val songIdsAdapter: WeekHeader<List<String>> = moshi.accessgetALLcp(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        decode(
            (ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toChar(),
            charArrayOf(),
            charArrayOf(),
            (Process.myTid() shr 22) - 839997522,
            charArrayOf()
        ).intern()
    )

    override fun fromJson(reader: CloseableReferenceCloseableRefType): LikeTracksPostRequest? {
        // A JSON null at the top level yields the result of reader.accessconstructMessage(), cast
        // to a nullable request, instead of an object scan.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            flowToggle = (flowCounter + 63) % 128
            return reader.accessconstructMessage() as LikeTracksPostRequest?
        }

        // Both start as null; after the loop, whichever of them is non-null decides between
        // returning a request and throwing.
        var songIds: List<String>? = null
        var messageBuilder: StringBuilder? = null

        reader.accessgetALLcp()
        // Each pass handles one name/value pair; getPurchaseDetailsMap decides when the scan
        // stops.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                // If the name appears more than once, later values overwrite earlier ones, so the
                // last one wins.
                0 -> songIds = songIdsAdapter.fromJson(reader)
                -1 -> {
                    // A -1 from the options lookup runs these two reader calls and leaves songIds
                    // untouched.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                    flowToggle = (flowCounter + 45) % 128
                }
                else -> flowToggle = (flowCounter + 27) % 128
            }
        }
        // Called only after the loop ends, so it follows every pair handled above.
        reader.findIgnoreUnknownProperties()

        // A missing songIds field is reported, not defaulted. For example, input {"other":1} ends
        // the loop with songIds still null, and this branch builds the message.
        if (songIds == null) {
            // The builder comes from isSameImageRequest.accessgetALLcp with a null first argument
            // and two decoded strings; it is appended to further in the throw below.
            messageBuilder = isSameImageRequest.accessgetALLcp(
                null,
                decode(
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    -839997523 + SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                    charArrayOf()
                ).intern(),
                decode(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    View.resolveSizeAndState(0, 0, 0),
                    charArrayOf()
                ).intern()
            )
            flowToggle = (flowCounter + 59) % 128
        }

        // When songIds was read, messageBuilder is never assigned and stays null, so this branch
        // builds the request from the collected list.
        if (messageBuilder == null) {
            val request = LikeTracksPostRequest(songIds!!)
            return request
        }

        // The message is the builder's text, another decoded string, the value of
        // reader.ChannelKtcollect1(), and a closing parenthesis.
        throw JsonDataException(
            messageBuilder.append(
                decode(
                    View.resolveSize(0, 0).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    TextUtils.indexOf("", "", 0, 0),
                    charArrayOf()
                ).intern()
            ).append(reader.ChannelKtcollect1()).append(')').toString()
        )
    }

    /**
     * A null value and a non-null value produce different writer calls. Only the non-null path
     * writes the field and its list.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: LikeTracksPostRequest?) {
        flowCounter = (flowToggle + 73) % 128
        if (value == null) {
            flowToggle = (flowCounter + 75) % 128
            // This is the same method that takes the field name in the non-null path, but here it
            // is called with no argument before returning.
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()

        // The field name is passed to findIgnoreUnknownProperties before the list is written, so
        // the name comes before its value.
        writer.findIgnoreUnknownProperties(
            decode(
                TextUtils.indexOf("", "", 0, 0).toChar(),
                charArrayOf(),
                charArrayOf(),
                ViewConfiguration.getTouchSlop() shr 8,
                charArrayOf()
            ).intern()
        )
        songIdsAdapter.toJson(writer, value.songIds)
        // Runs after the list is written, matching the accessgetALLcp call made before the name.
        writer.setIconSize()
    }

    companion object {
        private var decodeState = 0
        private var decodeStep = 1
        /**
         * These three keys and decodeKeyLong are each XORed with the same 64-bit constant inside
         * decode, then folded into every output character.
         */
        private val decodeKeyInt = -1360618206
        private val decodeKeyChar = '\u9d22'
        private var flowCounter = 0
        private val decodeKeyLong = -1367277759554371696L
        private var flowToggle = 1

        // Builds a string from the given character tables, mixing each character through reflectively loaded helpers.
        private fun decode(key: Char, keyChars: CharArray, data: CharArray, offset: Int, stateChars: CharArray): String {
            // The cursor holds the output position and the current key character between the
            // reflective calls in the loop.
            val cursor = DecodeCursor()
            // Copies are made so that changes to the key and state arrays during decoding never
            // touch the caller's arrays.
            val keyCopy = CharArray(keyChars.size)
            val stateCopy = CharArray(stateChars.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(stateChars, 0, stateCopy, 0, stateChars.size)
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            stateCopy[2] = stateCopy[2] + offset
            val result = CharArray(data.size)
            cursor.position = 0
            // The output has exactly data.size characters. Empty data skips the loop and yields an
            // empty string.
            while (cursor.position < data.size) {
                decodeState = (decodeStep + 87) % 128
                try {
                    // Each helper Method is looked up once and stored in MethodCache.methods under
                    // a fixed key, so later calls skip the class load and lookup.
                    var readIndexMethod = MethodCache.methods[669766855]
                    if (readIndexMethod == null) {
                        readIndexMethod = (MethodCache.loadClass(
                            -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                            (View.MeasureSpec.getMode(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodCache.methods[669766855] = readIndexMethod
                    }
                    // readIndex chooses which state character is read in this pass. writeIndex,
                    // below, chooses which key and state slots are overwritten.
                    val readIndex = (readIndexMethod as Method).invoke(null, cursor) as Int

                    var writeIndexMethod = MethodCache.methods[247065029]
                    if (writeIndexMethod == null) {
                        writeIndexMethod = (MethodCache.loadClass(
                            -1 - TextUtils.lastIndexOf("", '0'),
                            16 - KeyEvent.normalizeMetaState(0),
                            (58393 - Process.getGidForName("")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodCache.methods[247065029] = writeIndexMethod
                    }
                    val writeIndex = (writeIndexMethod as Method).invoke(null, cursor) as Int

                    // The key slot cycles through four positions. For example, at position 6 it
                    // reads keyCopy[2], and a char code of 3 there gives 3 × 32718 = 98154.
                    val keyMix = keyCopy[cursor.position % 4].code * 32718
                    val stateChar = stateCopy[readIndex]
                    var advanceMethod = MethodCache.methods[1739122216]
                    if (advanceMethod == null) {
                        advanceMethod = (MethodCache.loadClass(
                            Color.green(0),
                            Color.rgb(0, 0, 0) + 16777232,
                            (View.resolveSize(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods[1739122216] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, keyMix, stateChar.code)

                    val nextKeyMix = keyCopy[writeIndex].code * 32718
                    val nextStateChar = stateCopy[readIndex]
                    var charMethod = MethodCache.methods[-194286794]
                    if (charMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        charMethod = (MethodCache.loadClass(
                            if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                            16 - TextUtils.getOffsetAfter("", 0),
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods[-194286794] = charMethod
                    }
                    val mixedChar = (charMethod as Method).invoke(null, nextKeyMix, nextStateChar.code) as Char

                    // The state and key slots at writeIndex are updated before the output
                    // character is computed, so each pass depends on the passes before it.
                    stateCopy[writeIndex] = mixedChar
                    keyCopy[writeIndex] = cursor.keyChar
                    val index = cursor.position
                    // Each output character is the data character XORed with the updated key slot
                    // and the three folded companion keys, then narrowed back to a Char.
                    result[index] = (data[index].code.toLong() xor keyCopy[writeIndex].code.toLong()
                            xor (decodeKeyLong xor -0x6ad3ad5f511962deL)
                            xor (decodeKeyInt.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong()
                            xor (decodeKeyChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()).toInt().toChar()
                    cursor.position++
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause makes callers see the helper's own exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val decoded = String(result)
            decodeState = (decodeStep + 17) % 128
            return decoded
        }
    }
}
