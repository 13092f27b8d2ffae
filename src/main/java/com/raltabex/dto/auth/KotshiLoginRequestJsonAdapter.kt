/*
 * Converts LoginRequest values to and from a streamed key-value form through a reader and a
 * writer. The init block decodes three field names with decryptString and passes them to an
 * options object. fromJson matches each incoming name against that object by index, and toJson
 * decodes the same names again and writes them in the same order with their values. The companion
 * counters are shared by all instances and calls, and their parity decides some branches in both
 * directions. A field missing from the input keeps the default of a fresh LoginRequest.
 */
package com.raltabex.dto.auth

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecoderState
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release

/**
 * The superclass argument is a string built at construction time by decryptString. Its key mask
 * and offset come from framework calls with fixed arguments, and the sign comparison on the volume
 * value moves the offset by at most one.
 */
class KotshiLoginRequestJsonAdapter : DatesKt<LoginRequest>(run {
    val keyMask = (View.resolveSize(0, 0) + 51520).toChar()
    val maxVolume = AudioTrack.getMaxVolume()
    val offset = 1294389286 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
    val decoded = arrayOfNulls<Any>(1)
    decryptString(keyMask, charArrayOf(), charArrayOf(), offset, charArrayOf(), decoded)
    (decoded[0] as String).intern()
}) {
    // Holds the three decoded names in index order 0, 1, 2, which fromJson's when branches map to
    // usernameOrEmail, password and deviceId. Reordering the names without changing those branches
    // would store values in the wrong fields.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // The three-way comparison turns the packed position into -1, 0 or 1, so firstKeyMask is
        // one of three characters around 26086.
        val firstKeyMask =
            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 26086).toChar()
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val firstOffset =
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 206656281
        val names = arrayOfNulls<String>(3)
        val firstDecoded = arrayOfNulls<Any>(1)
        decryptString(firstKeyMask, charArrayOf(), charArrayOf(), firstOffset, charArrayOf(), firstDecoded)
        // intern returns the canonical pooled instance for the decoded text, so equal names share
        // one String object.
        names[0] = (firstDecoded[0] as String).intern()

        val secondKeyMask = TextUtils.indexOf("", "", 0, 0).toChar()
        val secondOffset = TextUtils.getOffsetBefore("", 0)
        val secondDecoded = arrayOfNulls<Any>(1)
        decryptString(secondKeyMask, charArrayOf(), charArrayOf(), secondOffset, charArrayOf(), secondDecoded)
        names[1] = (secondDecoded[0] as String).intern()

        val thirdKeyMask = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        val thirdOffset = 1519793873 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val thirdDecoded = arrayOfNulls<Any>(1)
        decryptString(thirdKeyMask, charArrayOf(), charArrayOf(), thirdOffset, charArrayOf(), thirdDecoded)
        names[2] = (thirdDecoded[0] as String).intern()

        // The spread operator passes names as varargs in array order, which fixes the indices that
        // accessgetALLcp(options) returns in fromJson.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): LoginRequest? {
        // A NULL token at the top level returns whatever accessconstructMessage yields, cast to
        // LoginRequest?, without reading any fields.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            // With evenCounter at its starting 0, nullCount is 111, which is odd, so the first
            // such call skips the throwing branch. The result modulo 128 is kept in oddCounter for
            // later checks.
            val nullCount = evenCounter + 111
            oddCounter = nullCount % 128
            if (nullCount % 2 == 0) {
                reader.accessconstructMessage() as LoginRequest?
                throw NullPointerException()
            }
            return reader.accessconstructMessage() as LoginRequest?
        }
        // The no-argument overload is called once before the field loop and
        // findIgnoreUnknownProperties once after it, so every field is read between these two
        // calls.
        reader.accessgetALLcp()
        var hasUsernameOrEmail = false
        var hasPassword = false
        var hasDeviceId = false
        var usernameOrEmail: String? = null
        var password: String? = null
        var deviceId: String? = null
        // Reads names until getPurchaseDetailsMap returns false, and each pass handles one name
        // and its value.
        while (reader.getPurchaseDetailsMap()) {
            // Returns the index of the name within options, or -1 when the name matches none of
            // the three.
            val accessgetALLcp = reader.accessgetALLcp(options)
            if (accessgetALLcp != -1) {
                // The parity of evenCounter + 21 decides whether this pass throws. In the shown
                // code, evenCounter changes only in the password branch's NULL case and at the end
                // of toJson.
                val nameCount = evenCounter + 21
                oddCounter = nameCount % 128
                if (nameCount % 2 == 0) {
                    throw NullPointerException()
                }
                when (accessgetALLcp) {
                    0 -> {
                        // On a NULL value token the field stays null but is still marked as
                        // present, so the copy below sets it to null instead of keeping the
                        // default.
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            usernameOrEmail = reader.updateHead()
                        }
                        hasUsernameOrEmail = true
                    }
                    1 -> {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            // oddCounter + 63 is stored in evenCounter modulo 128. For example, an
                            // oddCounter of 21 gives 84, which is even, so the else branch runs
                            // and a later nameCount becomes 105.
                            val skipCount = oddCounter + 63
                            evenCounter = skipCount % 128
                            if (skipCount % 2 != 0) {
                                reader.printStackTrace()
                                val trap = 24 / 0
                            } else {
                                reader.printStackTrace()
                            }
                        } else {
                            password = reader.updateHead()
                        }
                        hasPassword = true
                    }
                    2 -> {
                        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                        } else {
                            deviceId = reader.updateHead()
                        }
                        hasDeviceId = true
                    }
                    else -> {
                    }
                }
            } else {
                // Unmatched names go through these two calls and set no flag, so unknown fields
                // leave the result unchanged.
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
            }
        }
        reader.findIgnoreUnknownProperties()
        // A fresh instance supplies the defaults, and each has-flag chooses between the read value
        // and that default. Input holding only a password gives copy(default usernameOrEmail, read
        // password, default deviceId).
        val loginRequest = LoginRequest()
        return loginRequest.copy(
            if (!hasUsernameOrEmail) loginRequest.usernameOrEmail else usernameOrEmail,
            if (!hasPassword) loginRequest.password else password,
            if (!hasDeviceId) loginRequest.deviceId else deviceId
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: LoginRequest?) {
        // This only updates oddCounter, and writeCount itself is not tested.
        val writeCount = evenCounter + 93
        oddCounter = writeCount % 128
        // A null value is written through the no-argument findIgnoreUnknownProperties and nothing
        // else, so no object is opened.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // Opens the object, which setIconSize below closes, and each name is written before its
        // value between them.
        writer.accessgetALLcp()

        // The key mask and offset here must produce the same text as names[0] in init so that
        // fromJson matches a written name back at index 0. The same holds for the second and third
        // names.
        val firstKeyMask = (26085 - Color.red(0)).toChar()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val firstOffset = -206656280 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val firstDecoded = arrayOfNulls<Any>(1)
        decryptString(firstKeyMask, charArrayOf(), charArrayOf(), firstOffset, charArrayOf(), firstDecoded)
        writer.findIgnoreUnknownProperties((firstDecoded[0] as String).intern())
        // ProtoBufTypeBuilder receives the property as it is, including null.
        writer.ProtoBufTypeBuilder(value.usernameOrEmail)

        val secondKeyMask = View.combineMeasuredStates(0, 0).toChar()
        val secondOffset = ViewConfiguration.getKeyRepeatTimeout() shr 16
        val secondDecoded = arrayOfNulls<Any>(1)
        decryptString(secondKeyMask, charArrayOf(), charArrayOf(), secondOffset, charArrayOf(), secondDecoded)
        writer.findIgnoreUnknownProperties((secondDecoded[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.password)

        val thirdKeyMask = TextUtils.indexOf("", "", 0, 0).toChar()
        val thirdOffset = 1519793873 + (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val thirdDecoded = arrayOfNulls<Any>(1)
        decryptString(thirdKeyMask, charArrayOf(), charArrayOf(), thirdOffset, charArrayOf(), thirdDecoded)
        writer.findIgnoreUnknownProperties((thirdDecoded[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.deviceId)

        // Closes the object after all three pairs. The count after it goes into evenCounter modulo
        // 128 and steers the parity checks of the next fromJson or toJson call.
        writer.setIconSize()
        val endCount = oddCounter + 7
        evenCounter = endCount % 128
        if (endCount % 2 != 0) {
            val trap = 31 / 0
        }
    }

    // Companion fields exist once, so every adapter instance and every thread reads and writes the
    // same counters and key fields.
    companion object {
        // Counters that drive the opaque branch checks.
        private var sequenceBase = 0
        private var sequenceIndex = 1
        private var evenCounter = 0
        private var oddCounter = 1

        // Key material mixed into every decoded character.
        private var keyLong = -7697686813000426206L
        private var keyChar = '\ue7e4'
        private var keyInt = -1360618206

        // Decodes an obfuscated string and stores it in result[0].
        private fun decryptString(
            keyMask: Char,
            key: CharArray,
            data: CharArray,
            offset: Int,
            table: CharArray,
            result: Array<Any?>
        ) {
            // state carries the current position and the resultChar written by the reflected
            // methods between steps.
            val state = DecoderState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // The working copies are changed in place during decoding, so the caller's key and
            // table arrays stay as passed.
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only the first key character is mixed with keyMask. Later key characters change
            // through state.resultChar as the loop runs.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            // offset.toChar() keeps only the low 16 bits of offset, so an offset of 65537 adds 1
            // to tableCopy[2].
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val dataLength = data.size
            val decoded = CharArray(dataLength)
            state.position = 0
            // sequenceIndex is overwritten here and again after the loop, each time from
            // sequenceBase modulo 128.
            val startCount = sequenceBase + 89
            sequenceIndex = startCount % 128
            while (state.position < dataLength) {
                val readIndex: Int
                val writeIndex: Int
                try {
                    // Each reflected Method is looked up once by an integer id and cached in
                    // ReflectionCache.methods. Later iterations and later calls reuse it without
                    // calling loadClass.
                    var readIndexMethod = ReflectionCache.methods.get(669766855)
                    if (readIndexMethod == null) {
                        readIndexMethod = (ReflectionCache.loadClass(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            16 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (58394 - TextUtils.getOffsetAfter("", 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, readIndexMethod)
                    }
                    // The reflected method is invoked with null as the receiver and state as its
                    // only argument, and its boxed result is cast to Int.
                    readIndex = (readIndexMethod as Method).invoke(null, state) as Int
                    var writeIndexMethod = ReflectionCache.methods.get(247065029)
                    if (writeIndexMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        writeIndexMethod = (ReflectionCache.loadClass(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
                            16 - Color.argb(0, 0, 0, 0),
                            (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, writeIndexMethod)
                    }
                    writeIndex = (writeIndexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause surfaces the underlying exception, and anything without
                    // a cause is rethrown itself.
                    throw e.cause ?: e
                }
                // The key character is chosen by position modulo 4, so decoding any data needs a
                // key of at least four characters.
                val mixedKey = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[readIndex]
                try {
                    var resultMethod = ReflectionCache.methods.get(1739122216)
                    if (resultMethod == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        resultMethod = (ReflectionCache.loadClass(
                            if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                            16 - Color.blue(0),
                            (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, resultMethod)
                    }
                    (resultMethod as Method).invoke(null, state, mixedKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // writeIndex picks the key slot here, while the table character is still read at
                // readIndex.
                val mixedWriteKey = keyCopy[writeIndex].code * 32718
                val writeTableChar = tableCopy[readIndex]
                val nextTableChar: Char
                try {
                    var tableMethod = ReflectionCache.methods.get(-194286794)
                    if (tableMethod == null) {
                        tableMethod = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollBarSize() shr 8,
                            16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, tableMethod)
                    }
                    nextTableChar = (tableMethod as Method).invoke(null, mixedWriteKey, writeTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and key slots at writeIndex are replaced before the next position, so
                // each output character depends on every earlier step.
                tableCopy[writeIndex] = nextTableChar
                keyCopy[writeIndex] = state.resultChar
                val position = state.position
                val dataChar = data[state.position]
                // Mixes the updated key character and the data character with three terms from
                // keyLong, keyInt and keyChar, each first XORed with the same constant. The final
                // toInt().toChar() keeps only the low 16 bits.
                decoded[position] = ((keyCopy[writeIndex].code xor dataChar.code).toLong()
                        xor (keyLong xor -0x6ad3ad5f511962deL)
                        xor (keyInt.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong()
                        xor (keyChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position++
            }
            // decoded holds one character per data character, so the text is as long as data.
            val text = String(decoded)
            val endCount = sequenceBase + 97
            sequenceIndex = endCount % 128
            if (endCount % 2 == 0) {
                val trap = 57 / 0
                result[0] = text
                return
            }
            // The text is returned through result[0], and callers cast it to String and intern it.
            result[0] = text
        }
    }
}
