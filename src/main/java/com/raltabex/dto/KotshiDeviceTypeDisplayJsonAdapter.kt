/*
 * Converts DeviceTypeDisplay values to and from JSON on top of the DatesKt base class, with every
 * JSON key, error fragment and the base-class argument produced at run time by the companion's
 * decodeString. readDeviceTypeDisplay walks one JSON object, matches each key against the
 * two-entry options table built in init, and collects deviceType and displayName. Missing values
 * are gathered into one StringBuilder and raised as a JsonDataException. writeDeviceTypeDisplay
 * emits the two name/value pairs in a fixed order. The companion counters are shared by every
 * instance and are updated on each call, and options must be built before any read, which init
 * ensures.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.isSameImageRequest
import java.lang.reflect.Method

/**
 * The superclass argument is one string decoded before the instance exists, so it can only use the
 * companion's decodeString and platform calls on constant inputs, not instance state.
 */
internal class KotshiDeviceTypeDisplayJsonAdapter : DatesKt<DeviceTypeDisplay>(run {
    val length = TextUtils.indexOf("", '0', 0, 0) + 37
    val offset = (TextUtils.getOffsetBefore("", 0) + 3).toByte()
    val encoded = charArrayOf()
    val out = arrayOfNulls<Any>(1)
    decodeString(length, offset, encoded, out)
    (out[0] as String).intern()
}) {
    // Index 0 of this table selects deviceType and index 1 selects displayName in
    // readDeviceTypeDisplay, so the order in which init fills strs must match that mapping.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val firstLength = 11 - TextUtils.indexOf("", "", 0)
        // Shifting a millisecond timeout right by 16 bits adds zero for any timeout below 65536
        // ms, leaving an offset of 10.
        val firstOffset = ((ViewConfiguration.getLongPressTimeout() shr 16) + 10).toByte()
        val firstEncoded = charArrayOf()
        val strs = arrayOfNulls<String>(2)
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(firstLength, firstOffset, firstEncoded, firstOut)
        strs[0] = (firstOut[0] as String).intern()
        val secondLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 12
        // AndroidCharacter.getMirror returns '0' unchanged because it has no mirrored form, so the
        // offset is 118 - 48 = 70.
        val secondOffset = (118 - AndroidCharacter.getMirror('0').code).toByte()
        val secondEncoded = charArrayOf()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(secondLength, secondOffset, secondEncoded, secondOut)
        strs[1] = (secondOut[0] as String).intern()
        // Both decoded names are passed as varargs in strs order, which fixes the index that
        // reader.accessgetALLcp(options) reports for each key.
        val builder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*strs)
        options = builder
    }

    // Reading is delegated to readDeviceTypeDisplay after flowParity is recomputed from
    // flowCounter.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): DeviceTypeDisplay? {
        val tick = flowCounter + 123
        flowParity = tick % 128
        if (tick % 2 == 0) {
            readDeviceTypeDisplay(reader)
            throw NullPointerException()
        }
        return readDeviceTypeDisplay(reader)
    }

    // Writing is delegated to writeDeviceTypeDisplay, and the flow counters are refreshed before
    // and after.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: DeviceTypeDisplay?) {
        val tick = flowCounter + 3
        flowParity = tick % 128
        writeDeviceTypeDisplay(writer, value)
        val tock = flowCounter + 25
        flowParity = tock % 128
    }

    // A non-null value is written as accessgetALLcp to open, then each decoded name followed by
    // its value through ProtoBufTypeBuilder, then setIconSize to close; the names must precede
    // their values or the pairs would be misaligned.
    fun writeDeviceTypeDisplay(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: DeviceTypeDisplay?) {
        val tick = flowCounter + 93
        flowParity = tick % 128
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
        // For a null value, only the no-argument findIgnoreUnknownProperties is called and nothing
        // is opened, so no closing call is needed.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        val firstLength = (ViewConfiguration.getEdgeSlop() shr 16) + 11
        val firstOffset = (MotionEvent.axisFromString("") + 11).toByte()
        val firstEncoded = charArrayOf()
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(firstLength, firstOffset, firstEncoded, firstOut)
        writer.findIgnoreUnknownProperties((firstOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.deviceType)
        val secondLength = 12 - View.resolveSize(0, 0)
        // Thread priorities range from -20 to 19, so adding 20 gives 0 to 39 and a shift of 6
        // gives 0, making the offset 70.
        val secondOffset = ((Process.getThreadPriority(0) + 20 shr 6) + 70).toByte()
        val secondEncoded = charArrayOf()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(secondLength, secondOffset, secondEncoded, secondOut)
        writer.findIgnoreUnknownProperties((secondOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.displayName)
        writer.setIconSize()
        // Unlike the other updates, this one writes flowCounter from flowParity.
        val tock = flowParity + 19
        flowCounter = tock % 128
    }

    // A leading NULL token returns whatever accessconstructMessage yields, without opening an
    // object. Otherwise the object is opened and entries are read until getPurchaseDetailsMap
    // reports no more, so repeated keys simply overwrite the earlier value.
    fun readDeviceTypeDisplay(reader: CloseableReferenceCloseableRefType): DeviceTypeDisplay? {
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        val tick = flowParity + 5
        flowCounter = tick % 128
        var builder: StringBuilder? = null
        var deviceType: String? = null
        var displayName: String? = null
        while (reader.getPurchaseDetailsMap()) {
            val step = flowCounter + 105
            flowParity = step % 128
            val selectName = reader.accessgetALLcp(options)
            // A result of -1 means the key is not in options; ClassifierNamePolicySHORT and
            // printStackTrace handle that entry and the loop moves on without setting either
            // field.
            if (selectName != -1) {
                if (selectName != 0) {
                    val inner = flowParity + 31
                    flowCounter = inner % 128
                    // Only index 1 is handled in this branch; any other index continues without
                    // reading a value.
                    if (selectName != 1) {
                        continue
                    }
                    // A JSON null for this key is passed over with printStackTrace and leaves
                    // displayName null, so it is later reported as missing rather than accepted.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        continue
                    }
                    displayName = reader.updateHead()
                    continue
                }
                // The same null handling applies to deviceType: a JSON null ends up in the
                // missing-property message.
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                    continue
                }
                deviceType = reader.updateHead()
                continue
            }
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
        }
        // The object is closed before validation, so the reader has moved past the whole object
        // even when an exception follows.
        reader.findIgnoreUnknownProperties()
        // The first missing property creates the builder by passing null to
        // isSameImageRequest.accessgetALLcp, together with a decoded property name and a second
        // decoded string.
        if (deviceType == null) {
            val propertyLength = 9 - ExpandableListView.getPackedPositionChild(0L)
            val propertyOffset = (View.resolveSize(0, 0) + 49).toByte()
            val propertyEncoded = charArrayOf()
            val propertyOut = arrayOfNulls<Any>(1)
            decodeString(propertyLength, propertyOffset, propertyEncoded, propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 11
            val jsonOffset = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 10).toByte()
            val jsonEncoded = charArrayOf()
            val jsonOut = arrayOfNulls<Any>(1)
            decodeString(jsonLength, jsonOffset, jsonEncoded, jsonOut)
            builder = isSameImageRequest.accessgetALLcp(null, propertyName, (jsonOut[0] as String).intern())
        }
        if (displayName == null) {
            val propertyLength = View.MeasureSpec.getSize(0) + 11
            val propertyOffset = (TextUtils.indexOf("", '0') + 94).toByte()
            val propertyEncoded = charArrayOf()
            val propertyOut = arrayOfNulls<Any>(1)
            decodeString(propertyLength, propertyOffset, propertyEncoded, propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 12
            val jsonOffset = (View.MeasureSpec.makeMeasureSpec(0, 0) + 70).toByte()
            val jsonEncoded = charArrayOf()
            val jsonOut = arrayOfNulls<Any>(1)
            decodeString(jsonLength, jsonOffset, jsonEncoded, jsonOut)
            // The existing builder is passed in, so when both values are missing, one message
            // covers both, e.g. an empty object yields one builder extended twice.
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (jsonOut[0] as String).intern())
        }
        // The builder stays null only when neither check ran, which means both fields are non-null
        // here and the two !! assertions cannot fail.
        if (builder == null) {
            return DeviceTypeDisplay(deviceType!!, displayName!!)
        }
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of AudioTrack.getMaxVolume() is added to 9; with the platform's maximum of 1.0f
        // this gives a length of 10.
        val messageLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 9
        val messageOffset = (View.MeasureSpec.getMode(0) + 31).toByte()
        val messageEncoded = charArrayOf()
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(messageLength, messageOffset, messageEncoded, messageOut)
        // The message is the missing-property text, then a decoded fragment, then the reader's
        // ChannelKtcollect1() result, then a closing parenthesis.
        val message = builder.append((messageOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        /**
         * These four counters live in the companion, so all adapter instances and all decodeString
         * calls share and overwrite them; decodeString updates the decode pair, and the adapter
         * methods update the flow pair.
         */
        private var decodeCounter: Int = 0
        private var decodeParity: Int = 1
        private var flowParity: Int = 1
        private var flowCounter: Int = 0
        /**
         * When non-null, each character of this table is passed through a reflective Int-to-Char
         * method before use, and the mapped copy becomes the lookup table for pair decoding;
         * cipherKey goes through the same mapping to produce the grid width.
         */
        private var cipherTable: CharArray? = charArrayOf()
        private var cipherKey: Char = '\u4842'

        // Decodes an obfuscated string and stores the result in out[0].
        private fun decodeString(length: Int, offset: Byte, encoded: CharArray, out: Array<Any?>) {
            // The pair being decoded, its position and the row and column fields read below are
            // all kept in this one DecodeState, which is also passed to the reflective helpers.
            val state = DecodeState()
            var table: CharArray? = cipherTable
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (position in 0 until size) {
                    val source = table[position]
                    val value = try {
                        val args = arrayOf<Any?>(source.code)
                        // Resolved methods are cached under a fixed integer id, so the class
                        // lookup and getMethod happen once per id; the table and key conversions
                        // share id 1950548726 and therefore reuse the same method.
                        var method = ReflectionCache.methodCache.get(1950548726)
                        if (method == null) {
                            val classIndex = -1 - TextUtils.indexOf("", '0')
                            val classLength = 15 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.resolveClass(classIndex, classLength,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown to surface the original exception; the exception itself is
                        // used when there is no cause.
                        throw e.cause ?: e
                    }
                    decodedTable[position] = value
                }
                table = decodedTable
            }
            val rawKey = cipherKey
            val key = try {
                val args = arrayOf<Any?>(rawKey.code)
                var method = ReflectionCache.methodCache.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(ViewConfiguration.getWindowTouchSlop() shr 8,
                        16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val count: Int
            // An odd length leaves one character without a partner, so the last character is
            // decoded alone and pairing covers only the first count characters; e.g. length 11
            // sets count to 10 and decodes index 10 by subtracting offset.
            if (length % 2 != 0) {
                val tick = decodeParity + 33
                decodeCounter = tick % 128
                if (tick % 2 != 0) {
                    count = length + 17
                    result[count] = (encoded[count].code shl offset.toInt()).toChar()
                } else {
                    count = length - 1
                    result[count] = (encoded[count].code - offset).toChar()
                }
            } else {
                // An even length is decoded entirely in pairs.
                count = length
            }
            // At least two characters are needed to form a pair; lengths 0 and 1 skip straight to
            // the final XOR.
            if (count > 1) {
                val tick = decodeCounter + 107
                decodeParity = tick % 128
                if (tick % 2 == 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                // Characters are decoded in pairs against the key table.
                while (state.index < count) {
                    val step = decodeParity + 67
                    decodeCounter = step % 128
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Identical characters in a pair bypass the table, and both are shifted down
                    // by offset; with offset 70, two characters of code 170 both become 100.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The helper receives the key width and the state and returns a column
                        // that is compared with state.secondColumn; this method does not assign
                        // the row and column fields of state, so the branches below read them as
                        // the helpers leave them.
                        val computedColumn = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = key.code
                            args[10] = state
                            args[9] = state
                            args[8] = key.code
                            args[7] = state
                            args[6] = state
                            args[5] = key.code
                            args[4] = state
                            args[3] = state
                            args[2] = key.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methodCache.get(-748540928)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(ViewConfiguration.getJumpTapTimeout() shr 16,
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                                    ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the computed column matches the second column, the first character
                        // comes from the helper's returned index and the second from row-major
                        // position secondRow * width + secondColumn.
                        if (computedColumn == state.secondColumn) {
                            val inner = decodeParity + 5
                            decodeCounter = inner % 128
                            val shiftedIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = key.code
                                args[8] = state
                                args[7] = key.code
                                args[6] = key.code
                                args[5] = state
                                args[4] = state
                                args[3] = key.code
                                args[2] = key.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methodCache.get(577339667)
                                if (method == null) {
                                    val blue = Color.blue(0)
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    method = (ReflectionCache.resolveClass(blue,
                                        17 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                        (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![shiftedIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // The index advances by a full pair, which is why count must be even for the
                    // loop to stay in bounds.
                    state.index += 2
                }
            }
            // Every position, including the trailing odd character and equal pairs, is XORed with
            // the same constant as the last step; since XOR is self-inverse, applying it again
            // would restore the previous character.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            // The result is returned through out[0] rather than a return value, and callers cast
            // it to String and intern it.
            out[0] = String(result)
        }
    }
}
