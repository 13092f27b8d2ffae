/*
 * Reads and writes TagsInfo values as JSON objects with a text member and an integer member,
 * through the reader and writer types this adapter is handed. Every member name, and every text
 * used in error messages, is rebuilt at run time by decodeString into a one-slot out array and
 * then interned, so the adapter holds no literal names. fromJson walks the members, records which
 * required ones it saw, and either builds a TagsInfo or throws a JsonDataException listing what
 * was missing. toJson writes the same two members in a fixed order. Both methods and decodeString
 * read and write counters kept in the companion object, so those counters are shared by every
 * instance and every call.
 */
package com.raltabex.dto

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.getStacks
import o.isSameImageRequest
import o.postOnAnimation

/**
 * The superclass receives one decoded, interned string, built before any instance field exists,
 * which is why it comes from a run block.
 */
class KotshiTagsInfoJsonAdapter : DatesKt<TagsInfo>(
    run {
        val out = arrayOfNulls<Any>(1)
        decodeString(
            (19374 - View.getDefaultSize(0, 0)).toChar(),
            charArrayOf(),
            charArrayOf(),
            -1246999516 + TextUtils.lastIndexOf("", '0', 0, 0),
            charArrayOf(),
            out
        )
        (out[0] as String).intern()
    }
) {

    // Name table matched against member names in fromJson: index 0 is the text member stored in
    // primaryName, index 1 the integer member stored in totalJoined.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    // The two names are decoded in this order because their positions in the array become the
    // indices that fromJson's when branches test.
    init {
        val firstSeed = (TextUtils.lastIndexOf("", '0') + 1).toChar()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(
            firstSeed,
            charArrayOf(),
            charArrayOf(),
            convertQuartSecToDecDegrees.compareTo(0.0),
            charArrayOf(),
            firstOut
        )
        val firstName = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(
            View.MeasureSpec.getMode(0).toChar(),
            charArrayOf(),
            charArrayOf(),
            View.MeasureSpec.getSize(0),
            charArrayOf(),
            secondOut
        )
        val secondName = (secondOut[0] as String).intern()
        val names = arrayOf(firstName, secondName)
        val builder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
        options = builder
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): TagsInfo? {
        // A JSON null yields the reader call's result cast to TagsInfo?, and no object body is
        // read.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as TagsInfo?
        }
        // Must run before the member loop, paired with the reader call after the loop that ends
        // the object.
        reader.accessgetALLcp()
        var builder: StringBuilder? = null
        var primaryName: String? = null
        // A separate flag is needed because totalJoined is a primitive Int starting at 0, so a
        // value of 0 cannot show whether the member was present.
        var hasTotalJoined = false
        var totalJoined = 0
        while (reader.getPurchaseDetailsMap()) {
            // A result of -1 means the name is not in options; its branch moves the reader past
            // that name and its value, so unknown members are ignored.
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // A null value is consumed but leaves primaryName null, so a null member counts as
                // missing in the check below.
                0 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    // The flow counters change here but do not touch any parsed value.
                    flowCounter = (flowIndex + 69) % 128
                    reader.printStackTrace()
                    flowCounter = (flowIndex + 19) % 128
                } else {
                    primaryName = reader.updateHead()
                }
                // A null value is consumed without setting hasTotalJoined, so it is reported as
                // missing just like an absent member.
                1 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                    flowIndex = (flowCounter + 91) % 128
                } else {
                    totalJoined = reader.scheduleImpl()
                    hasTotalJoined = true
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        // Each missing member adds a decoded property name and JSON name to the error message;
        // builder starts null here, and the call receives it so messages accumulate.
        if (primaryName == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val complexToFloat = TypedValue.complexToFloat(0)
            val propertyOut = arrayOfNulls<Any>(1)
            decodeString(
                (1 - uptimeMillis.compareTo(0L)).toChar(),
                charArrayOf(),
                charArrayOf(),
                1325382723 - complexToFloat.compareTo(0.0f),
                charArrayOf(),
                propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.getTrimmedLength("").toChar(),
                charArrayOf(),
                charArrayOf(),
                -1 - TextUtils.indexOf("", '0', 0, 0),
                charArrayOf(),
                jsonNameOut
            )
            builder = isSameImageRequest.accessgetALLcp(null, propertyName, (jsonNameOut[0] as String).intern())
        }
        // Runs independently of the check above, so when both members are missing the second call
        // extends the builder from the first.
        if (!hasTotalJoined) {
            flowCounter = (flowIndex + 3) % 128
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val propertyOut = arrayOfNulls<Any>(1)
            decodeString(
                (1 - scrollFriction.compareTo(0.0f)).toChar(),
                charArrayOf(),
                charArrayOf(),
                -598115449 - ImageFormat.getBitsPerPixel(0),
                charArrayOf(),
                propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            val minVolume = AudioTrack.getMinVolume()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeString(
                minVolume.compareTo(0.0f).toChar(),
                charArrayOf(),
                charArrayOf(),
                globalActionKeyTimeout.compareTo(0L) - 1,
                charArrayOf(),
                jsonNameOut
            )
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (jsonNameOut[0] as String).intern())
        }
        // builder stays null when neither missing-member branch ran, and in that case primaryName
        // was read, which the !! relies on.
        if (builder == null) {
            return TagsInfo(primaryName!!, totalJoined)
        }
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(
            (1 - elapsedRealtime.compareTo(0L)).toChar(),
            charArrayOf(),
            charArrayOf(),
            KeyEvent.normalizeMetaState(0),
            charArrayOf(),
            messageOut
        )
        // The message ends with a decoded text, the value of the reader's ChannelKtcollect1 call
        // and a closing parenthesis before the exception is thrown.
        val builder1: StringBuilder = builder.append((messageOut[0] as String).intern())
            .append(reader.ChannelKtcollect1())
            .append(')')
        throw JsonDataException(builder1.toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: TagsInfo?) {
        // With flowIndex 0, flowCounter becomes 119, so in the null case next is 120, which is
        // even, and the branch that only writes the null is taken.
        flowCounter = (flowIndex + 119) % 128
        if (value == null) {
            val next = flowCounter + 1
            flowIndex = next % 128
            if (next % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw ArithmeticException("/ by zero")
            } else {
                writer.findIgnoreUnknownProperties()
            }
            return
        }
        // Opens the object; every member below is written as a name call followed by its value
        // call, and setIconSize closes it.
        writer.accessgetALLcp()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val primaryNameOut = arrayOfNulls<Any>(1)
        decodeString(
            packedPositionForGroup.compareTo(0L).toChar(),
            charArrayOf(),
            charArrayOf(),
            ViewConfiguration.getFadingEdgeLength() shr 16,
            charArrayOf(),
            primaryNameOut
        )
        // The first name decoded here is written before value.primaryName, keeping the same member
        // order that options uses in fromJson.
        writer.findIgnoreUnknownProperties((primaryNameOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.primaryName)
        val totalJoinedOut = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
            charArrayOf(),
            charArrayOf(),
            -1 - TextUtils.lastIndexOf("", '0', 0),
            charArrayOf(),
            totalJoinedOut
        )
        writer.findIgnoreUnknownProperties((totalJoinedOut[0] as String).intern())
        // totalJoined is boxed to Number because this writer overload takes a Number.
        writer.BuiltInFictitiousFunctionClassFactory(value.totalJoined as Number)
        writer.setIconSize()
        flowIndex = (flowCounter + 117) % 128
    }

    // These fields are shared by every adapter instance and every call, with no locking around
    // their updates.
    companion object {
        // Counters that drive the integrity branches of the string decoder
        private var decodeIndex = 0
        private var decodeCounter = 1
        private var keyChar: Char = '\uc8ed'
        // Counters that drive the integrity branches of the adapter methods
        private var flowCounter = 1
        private var flowIndex = 0
        /**
         * keyLong, keyInt and keyChar are never reassigned in this class, so their XOR terms in
         * decodeString are the same for every char decoded.
         */
        private var keyLong = -7697686813000426206L
        private var keyInt = -1360618206

        // Rebuilds a string from the given key, table and encoded chars and stores it in out[0]
        private fun decodeString(seed: Char, key: CharArray, encoded: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {
            // animation carries the loop position in ProtoBufTypeBuilder and supplies, through
            // findIgnoreUnknownProperties, the char written back into the key state.
            val animation = postOnAnimation()
            val keyLength = key.size
            val keyState = CharArray(keyLength)
            val tableLength = table.size
            val tableState = CharArray(tableLength)
            // The key and table are copied because the loop writes into both, and the caller's
            // arrays must stay unchanged.
            System.arraycopy(key, 0, keyState, 0, keyLength)
            System.arraycopy(table, 0, tableState, 0, tableLength)
            // The seed is folded into the first key char and offset into the third table char, so
            // the same arrays give different output for different seeds and offsets.
            keyState[0] = (keyState[0].code xor seed.code).toChar()
            tableState[2] = (tableState[2].code + offset).toChar()
            val encodedLength = encoded.size
            val decoded = CharArray(encodedLength)
            val mask = 0x952c52a0aee69d22uL.toLong()
            animation.ProtoBufTypeBuilder = 0
            while (animation.ProtoBufTypeBuilder < encodedLength) {
                decodeCounter = (decodeIndex + 45) % 128
                // Each helper Method is looked up once by reflection and cached in
                // getStacks.readMicros under a fixed int key, so later calls skip the lookup.
                val tableIndex = try {
                    val args = arrayOf<Any?>(animation)
                    var method = getStacks.readMicros.get(669766855)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            KeyEvent.getModifierMetaStateMask().toByte() + 1,
                            15 - TextUtils.indexOf("", '0'),
                            (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        getStacks.readMicros.put(669766855, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown inside the invoked method in an
                    // InvocationTargetException, so its cause is rethrown to surface the original
                    // error.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val keyIndex = try {
                    val args = arrayOf<Any?>(animation)
                    var method = getStacks.readMicros.get(247065029)
                    if (method == null) {
                        val first = 48 - AndroidCharacter.getMirror('0').code
                        val second = TextUtils.getOffsetBefore("", 0) + 16
                        val minVolume = AudioTrack.getMinVolume()
                        method = (getStacks.accessgetALLcp(
                            first,
                            second,
                            (minVolume.compareTo(0.0f) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        getStacks.readMicros.put(247065029, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The key char for this step is chosen cyclically by position modulo 4 and scaled
                // before it goes to the helper.
                val scaledKey = keyState[animation.ProtoBufTypeBuilder % 4].code * 32718
                val tableChar = tableState[tableIndex]
                // This helper's return value is discarded, so it affects decoding only through
                // what it does to animation or other shared state.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = scaledKey
                    args[0] = animation
                    var method = getStacks.readMicros.get(1739122216)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                            TextUtils.indexOf("", "", 0, 0) + 16,
                            ((android.os.Process.myPid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        getStacks.readMicros.put(1739122216, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The key char picked by keyIndex is scaled the same way and paired with the table
                // char picked by tableIndex.
                val mixedKey = keyState[keyIndex].code * 32718
                val mixedChar = tableState[tableIndex]
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mixedChar.code
                    args[0] = mixedKey
                    var method = getStacks.readMicros.get(-194286794)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (getStacks.accessgetALLcp(
                            complexToFraction.compareTo(0.0f),
                            MotionEvent.axisFromString("") + 17,
                            (58394 - View.MeasureSpec.getMode(0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        getStacks.readMicros.put(-194286794, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Writing back into both tables makes each later char depend on every step before
                // it, so chars cannot be decoded out of order.
                tableState[keyIndex] = charValue
                keyState[keyIndex] = animation.findIgnoreUnknownProperties
                // The encoded char is XORed with the updated key char and three constant terms;
                // the final toInt().toChar() keeps only the low 16 bits of the Long.
                decoded[animation.ProtoBufTypeBuilder] = (encoded[animation.ProtoBufTypeBuilder].code.toLong()
                        xor keyState[keyIndex].code.toLong()
                        xor (keyLong xor mask)
                        xor (keyInt.toLong() xor mask).toInt().toLong()
                        xor (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                animation.ProtoBufTypeBuilder++
            }
            val result = String(decoded)
            // After the loop decodeCounter equals (decodeIndex + 45) % 128; with decodeIndex 0
            // that is 45, next is 68, which is even, so the result is stored and decodeIndex
            // becomes 68.
            val next = decodeCounter + 23
            decodeIndex = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = result
        }
    }
}
