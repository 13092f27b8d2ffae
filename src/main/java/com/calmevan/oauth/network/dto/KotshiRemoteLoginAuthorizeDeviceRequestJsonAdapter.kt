/*
 * Converts RemoteLoginAuthorizeDeviceRequest values to and from JSON objects holding its two
 * strings, userCode and deviceClientId. The JSON property names are not literals. Each one is
 * built at run time by decryptString, which fills a one-slot array by way of static methods that
 * ReflectionCache loads reflectively, and every name is interned. The init block builds the
 * options selector from the two names once per adapter, and readRequest matches incoming names
 * against it. The companion holds counters and key values that every instance shares, and each
 * public path rewrites evenCounter or oddCounter modulo 128.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherState
import o.ReflectionCache
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest

/**
 * The superclass argument comes from nameArgument, which runs decryptString before this instance
 * exists, so that helper has to live in the companion.
 */
class KotshiRemoteLoginAuthorizeDeviceRequestJsonAdapter : DatesKt<Any?>(nameArgument()) {
    /**
     * Position 0 holds the userCode name and position 1 the deviceClientId name, which is what the
     * index checks in readRequest depend on.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // decryptString writes its result into slot 0 of this array, and the cast to String below
        // depends on that write.
        val first = arrayOfNulls<Any>(1)
        decryptString(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
            charArrayOf(),
            charArrayOf(),
            -1286633556 - TextUtils.lastIndexOf("", '0', 0),
            charArrayOf(),
            first
        )
        // Only the sign of this value (-1, 0 or 1) shifts the seed character below.
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val second = arrayOfNulls<Any>(1)
        decryptString(
            ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 15373).toChar(),
            charArrayOf(),
            charArrayOf(),
            KeyEvent.getDeadChar(0, 0),
            charArrayOf(),
            second
        )
        // This order fixes the indexes readRequest gets back: first maps to 0 and userCode, second
        // maps to 1 and deviceClientId. Swapping the two would store each value in the other
        // field.
        val names = arrayOf((first[0] as String).intern(), (second[0] as String).intern())
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    /**
     * Parsing is done in readRequest. The counter step only rewrites the shared oddCounter, for
     * example evenCounter 0 gives a step of 53 and oddCounter becomes 53.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Any? {
        val step = evenCounter + 53
        oddCounter = step % 128
        if (step % 2 == 0) {
            readRequest(reader)
            throw NullPointerException()
        }
        val request = readRequest(reader)
        val next = evenCounter + 19
        oddCounter = next % 128
        return request
    }

    /**
     * The cast picks the typed overload below, so a value of any other type fails with
     * ClassCastException before anything is written.
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
        val step = oddCounter + 79
        evenCounter = step % 128
        toJson(writer, value as RemoteLoginAuthorizeDeviceRequest?)
        val next = oddCounter + 69
        evenCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * A null value is written through the no-argument findIgnoreUnknownProperties() alone.
     * Otherwise accessgetALLcp() is called first, then each field is written as a decoded name
     * followed by its string through ProtoBufTypeBuilder, and setIconSize() comes last.
     */
    @Throws(IOException::class)
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: RemoteLoginAuthorizeDeviceRequest?) {
        val step = oddCounter + 5
        evenCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // Returning here skips both accessgetALLcp() and setIconSize(), so neither call of that
        // pair runs without the other.
        if (value == null) {
            val next = oddCounter + 23
            evenCounter = next % 128
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        val firstOut = arrayOfNulls<Any>(1)
        decryptString(
            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            -1286633555 - TextUtils.indexOf("", ""),
            charArrayOf(),
            firstOut
        )
        // Each name goes to the writer right before its value, userCode first and deviceClientId
        // second.
        writer.findIgnoreUnknownProperties((firstOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.userCode)
        val secondOut = arrayOfNulls<Any>(1)
        decryptString(
            (15373 - Color.blue(0)).toChar(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.indexOf("", "", 0),
            charArrayOf(),
            secondOut
        )
        writer.findIgnoreUnknownProperties((secondOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.deviceClientId)
        writer.setIconSize()
    }

    /**
     * A NULL token at the start is handled by accessconstructMessage and its result is returned as
     * is. Otherwise, while getPurchaseDetailsMap() is true, accessgetALLcp(options) gives the
     * position of the name in options, or -1. Missing fields are gathered into one message and
     * reported together.
     */
    @Throws(IOException::class)
    fun readRequest(reader: CloseableReferenceCloseableRefType): RemoteLoginAuthorizeDeviceRequest? {
        // This is checked before accessgetALLcp(), so a JSON null never reaches the field loop.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val step = evenCounter + 39
            oddCounter = step % 128
            return reader.accessconstructMessage<RemoteLoginAuthorizeDeviceRequest>()
        }
        reader.accessgetALLcp()
        // This stays null until a required field turns out to be missing. Each
        // isSameImageRequest.accessgetALLcp call below returns the builder with one more field
        // added.
        var errors: StringBuilder? = null
        var userCode: String? = null
        var deviceClientId: String? = null
        while (reader.getPurchaseDetailsMap()) {
            val index = reader.accessgetALLcp(options)
            if (index != -1) {
                if (index != 0) {
                    val step = evenCounter + 61
                    oddCounter = step % 128
                    // Any index other than 0 or 1 is ignored and the loop continues.
                    if (index != 1) {
                        continue
                    }
                    // A NULL value goes to printStackTrace() and leaves deviceClientId unchanged.
                    // So an explicit null counts as missing unless an earlier duplicate name set
                    // it. A repeated name with a string value overwrites the earlier one, so the
                    // last one wins.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        continue
                    }
                    deviceClientId = reader.updateHead()
                    continue
                }
                // userCode follows the same rule: a NULL value is passed over and the variable
                // keeps its previous value.
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                    continue
                }
                userCode = reader.updateHead()
                continue
            }
            // This is reached only for index -1. The unmatched name is handed to
            // ClassifierNamePolicySHORT() and its value to printStackTrace().
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
        }
        reader.findIgnoreUnknownProperties()
        // Both checks run even when the first one fails, so an input missing both fields reports
        // both. This first call starts the builder from null.
        if (userCode == null) {
            val propertyOut = arrayOfNulls<Any>(1)
            decryptString(
                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                charArrayOf(),
                charArrayOf(),
                Color.alpha(0),
                charArrayOf(),
                propertyOut
            )
            val jsonOut = arrayOfNulls<Any>(1)
            decryptString(
                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                charArrayOf(),
                charArrayOf(),
                View.getDefaultSize(0, 0) - 1286633555,
                charArrayOf(),
                jsonOut
            )
            errors = isSameImageRequest.accessgetALLcp(null, (propertyOut[0] as String).intern(), (jsonOut[0] as String).intern())
        }
        if (deviceClientId == null) {
            val step = evenCounter + 103
            oddCounter = step % 128
            val complexToFloat = TypedValue.complexToFloat(0)
            val propertyOut = arrayOfNulls<Any>(1)
            decryptString(
                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 27275).toChar(),
                charArrayOf(),
                charArrayOf(),
                ViewConfiguration.getWindowTouchSlop() shr 8,
                charArrayOf(),
                propertyOut
            )
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val jsonOut = arrayOfNulls<Any>(1)
            decryptString(
                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15372).toChar(),
                charArrayOf(),
                charArrayOf(),
                AndroidCharacter.getMirror('0').code - 48,
                charArrayOf(),
                jsonOut
            )
            // This call receives the builder from the userCode check, which is still null when
            // userCode was present. So it either starts the message or extends it.
            errors = isSameImageRequest.accessgetALLcp(errors, (propertyOut[0] as String).intern(), (jsonOut[0] as String).intern())
        }
        // errors stays null only if neither check above fired, which means both fields are
        // non-null and the !! assertions below hold.
        if (errors == null) {
            val request = RemoteLoginAuthorizeDeviceRequest(userCode!!, deviceClientId!!)
            val next = oddCounter + 57
            evenCounter = next % 128
            return request
        }
        val suffixOut = arrayOfNulls<Any>(1)
        decryptString(
            (Process.myPid() shr 22).toChar(),
            charArrayOf(),
            charArrayOf(),
            -1 - TextUtils.indexOf("", '0', 0),
            charArrayOf(),
            suffixOut
        )
        // The message ends with a decoded suffix, the reader's ChannelKtcollect1() value and ')'.
        // It is thrown as one JsonDataException that lists every missing field.
        val message = errors.append((suffixOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        // Control-flow counters.
        private var cipherCounter = 0
        private var cipherStep = 1
        /**
         * Each counter is rewritten from the other plus a constant, modulo 128, so it stays in
         * 0..127. For example, oddCounter 1 plus 79 in toJson sets evenCounter to 80.
         */
        private var evenCounter = 0
        private var oddCounter = 1

        /**
         * Each of these keys is XORed with CIPHER_MASK and mixed into every output character.
         * Changing one changes every string this class builds, including the option names.
         */
        private var cipherKeyInt = -1360618206
        private var cipherKeyChar = '\u9d22'
        private var cipherKeyLong = 4273087079908678753L

        // 0x952c52a0aee69d22 as a signed long.
        private const val CIPHER_MASK = -0x6ad3ad5f511962deL

        /**
         * Builds the string passed to the superclass constructor, using the same one-slot output
         * as the other decryptString calls.
         */
        private fun nameArgument(): String {
            val out = arrayOfNulls<Any>(1)
            decryptString(
                (TextUtils.indexOf("", '0') + 60414).toChar(),
                charArrayOf(),
                charArrayOf(),
                -1 - TextUtils.indexOf("", '0', 0, 0),
                charArrayOf(),
                out
            )
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string into out[0].
        private fun decryptString(seed: Char, key: CharArray, data: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {
            // A fresh CipherState is created for each call and passed to every helper. Its index
            // and nextKey are read afterwards.
            val state = CipherState()
            // The loop writes into both copies, so the caller's key and table arrays stay
            // unchanged.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // The seed changes only the first key character and the offset only the third table
            // character, each once before the loop.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val result = CharArray(data.size)
            state.index = 0
            val step = cipherStep + 63
            cipherCounter = step % 128
            // One output character is produced per data character, so result has the same length
            // as data. state.index is advanced at the end of each round.
            while (state.index < data.size) {
                val first = try {
                    // Each helper Method is looked up once under a fixed key in
                    // ReflectionCache.methods and reused after that. Calling invoke with a null
                    // receiver means the method is static.
                    var method = ReflectionCache.methods[669766855]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.resolveSize(0, 0),
                            View.MeasureSpec.getMode(0) + 16,
                            (Process.getGidForName("") + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[669766855] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps whatever the invoked method throws. Rethrowing the cause
                    // brings back the original exception, and the Throwable itself is rethrown
                    // when it has no cause.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods[247065029]
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            -1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            TextUtils.getOffsetBefore("", 0) + 16,
                            (58394 - TextUtils.indexOf("", "", 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[247065029] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key character is taken from position index % 4, so it cycles through the
                // first four key slots.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableValue = tableCopy[first]
                // This helper returns nothing. Its only input to the round is the state object,
                // whose nextKey is read a few lines later.
                try {
                    var method = ReflectionCache.methods[1739122216]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0),
                            (Process.myPid() shr 22) + 16,
                            (Color.blue(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods[1739122216] = method
                    }
                    (method as Method).invoke(null, state, keyProduct, tableValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[second].code * 32718
                val secondTableValue = tableCopy[first]
                val mixed = try {
                    var method = ReflectionCache.methods[-194286794]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getMinimumFlingVelocity() shr 16,
                            TextUtils.indexOf("", '0') + 17,
                            (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods[-194286794] = method
                    }
                    (method as Method).invoke(null, secondProduct, secondTableValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth helper's Char replaces tableCopy[second], so later rounds see the
                // changed table.
                tableCopy[second] = mixed
                // The new key character from state is stored before the decode step reads
                // keyCopy[second].
                keyCopy[second] = state.nextKey
                val position = state.index
                val dataValue = data[state.index]
                // Each character is the XOR of the new key character, the data character and the
                // three companion keys, each XORed with CIPHER_MASK first. The Int key is cut to
                // 32 bits and the Char key to 16 bits before they are mixed in.
                val decoded = keyCopy[second].code.toLong() xor dataValue.code.toLong() xor
                    (cipherKeyLong xor CIPHER_MASK) xor
                    (cipherKeyInt.toLong() xor CIPHER_MASK).toInt().toLong() xor
                    (cipherKeyChar.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()
                // toChar() keeps only the low 16 bits, so only the low 16 bits of each operand
                // affect the output.
                result[position] = decoded.toInt().toChar()
                state.index++
                val next = cipherStep + 27
                // cipherCounter is rewritten each round from cipherStep, which this loop never
                // changes.
                cipherCounter = next % 128
            }
            // The result goes out through out[0], and every caller casts it to String and interns
            // it.
            out[0] = String(result)
        }
    }
}
