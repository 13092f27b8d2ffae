/*
 * Converts PerformanceDataElement objects to and from JSON through four fields: displayName,
 * displayUnit, value and a nested change object. The change object is handed to a separate adapter
 * for PerformanceDataDifference. The constructor resolves that nested adapter and builds the
 * option set of the four JSON names. readElement matches each incoming name against that set by
 * index, and writeElement emits the names in the same field order. Every JSON name and error text
 * is produced at run time by decodeString or decodeChars, which call reflectively loaded methods
 * cached by numeric key. Four companion counters are stepped modulo 128 as calls pass through, and
 * every instance shares them.
 */
package com.raltabex.dto.leaderboard

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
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
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.getStacks
import o.isSameImageRequest
import o.postOnAnimation
import o.toKey

/**
 * The superclass receives the text returned by adapterName. The moshi parameter is used only
 * during construction, to look up the nested adapter, and is not stored.
 */
class KotshiPerformanceDataElementJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<PerformanceDataElement>(adapterName()) {
    /**
     * Handles the change field in both directions: readElement calls its fromJson for index 3, and
     * writeElement calls its toJson for the last field.
     */
    private val changeAdapter: WeekHeader<PerformanceDataDifference>
    /**
     * Holds the four decoded JSON names in slot order 0 to 3. The index returned when a name is
     * matched against it selects which field readElement fills.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val type: Type = PerformanceDataDifference::class.java
        // PointF.length(0, 0) is 0, so the sign term is 0 and the seed passed to decodeString is
        // 1.
        val length = PointF.length(0.0F, 0.0F)
        val adapterSeed = (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1) + 1
        val adapterOut = arrayOfNulls<Any>(1)
        decodeString(adapterSeed, charArrayOf(), adapterOut)
        // Looks up the adapter for PerformanceDataDifference with an empty annotation set, passing
        // the decoded text as the third argument.
        changeAdapter = moshi.accessgetALLcp(type, emptySet(), (adapterOut[0] as String).intern())

        // The order of these four slots fixes the indexes readElement switches on: 0 is
        // displayName, 1 is displayUnit, 2 is value and 3 is change.
        val names = arrayOfNulls<String>(4)
        val out0 = arrayOfNulls<Any>(1)
        decodeString(Gravity.getAbsoluteGravity(0, 0) + 1, charArrayOf(), out0)
        names[0] = (out0[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1, charArrayOf(), out1)
        names[1] = (out1[0] as String).intern()
        val salt = (5880 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // The sign of elapsedRealtimeNanos is subtracted from 1784858850, so a positive clock
        // reading gives an offset of 1784858849.
        val offset = 1784858850 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val out2 = arrayOfNulls<Any>(1)
        decodeChars(salt, charArrayOf(), charArrayOf(), offset, charArrayOf(), out2)
        names[2] = (out2[0] as String).intern()
        val out3 = arrayOfNulls<Any>(1)
        decodeString(1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf(), out3)
        names[3] = (out3[0] as String).intern()
        // Builds the option set from the names in slot order; the spread operator passes the array
        // as varargs.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    /**
     * Steps the C and D counters, then hands the actual parsing to readElement.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PerformanceDataElement? {
        val next = stateCounterC + 41
        stateCounterD = next % 128
        if (next % 2 != 0) {
            readElement(reader)
            throw NullPointerException()
        }
        return readElement(reader)
    }

    /**
     * Steps the shared counters, then writes the element through writeElement.
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PerformanceDataElement?) {
        val next = stateCounterD + 101
        stateCounterC = next % 128
        val parity = next % 2
        writeElement(writer, value)
        if (parity == 0) {
            throw NullPointerException()
        }
        val after = stateCounterD + 37
        stateCounterC = after % 128
    }

    /**
     * Reads one element. For a JSON null token the result of accessconstructMessage is returned.
     * Otherwise accessgetALLcp() is called, names are matched by index until
     * getPurchaseDetailsMap() turns false, and findIgnoreUnknownProperties() is called afterwards.
     * Only displayName is required; the other three fields fall back to the defaults of a
     * PerformanceDataElement built from that name.
     */
    @Throws(IOException::class)
    fun readElement(reader: CloseableReferenceCloseableRefType): PerformanceDataElement? {
        val next = stateCounterC + 55
        stateCounterD = next % 128
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as PerformanceDataElement?
        }
        reader.accessgetALLcp()
        // The two flags track whether value and change appeared, because 0.0 and null are also
        // valid read results and cannot mark absence on their own.
        var value = 0.0
        var displayName: String? = null
        var displayUnit: String? = null
        var change: PerformanceDataDifference? = null
        var change_isSet = false
        var value_isSet = false
        while (reader.getPurchaseDetailsMap()) {
            val index = reader.accessgetALLcp(options)
            // An index of -1 means the name matched no option. The code calls
            // ClassifierNamePolicySHORT and printStackTrace, then moves to the next name without
            // touching any field.
            if (index == -1) {
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
                continue
            }
            if (index == 0) {
                // A null token for displayName goes to printStackTrace instead of being read,
                // leaving displayName as it was. If no earlier value was read, the
                // missing-property error below fires.
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                    continue
                }
                // A repeated name overwrites the earlier string, so the last occurrence wins; the
                // same holds for the other fields.
                displayName = reader.updateHead()
                continue
            }
            // counter keeps the C value from before this step. It is advanced again by 123 further
            // down for indexes above 2.
            var counter = stateCounterC
            val stepped = counter + 21
            stateCounterD = stepped % 128
            if (index == 1) {
                // A JSON null for displayUnit is not stored, so the default from the constructed
                // element is used later.
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val skip = stateCounterC + 101
                    stateCounterD = skip % 128
                    if (skip % 2 != 0) {
                        reader.printStackTrace()
                        throw NullPointerException()
                    }
                    reader.printStackTrace()
                    continue
                }
                displayUnit = reader.updateHead()
                continue
            }
            if (index == 2) {
                // A null number is passed over and value_isSet stays false, so the element's
                // default value is kept.
                if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val skip = stateCounterD + 111
                    stateCounterC = skip % 128
                    if (skip % 2 == 0) {
                        reader.printStackTrace()
                        throw ArithmeticException("/ by zero")
                    }
                    reader.printStackTrace()
                    continue
                }
                value = reader.buildTransitiondefault()
                value_isSet = true
                continue
            }
            counter += 123
            stateCounterD = counter % 128
            // Indexes other than 3 are passed over here.
            if (index != 3) {
                continue
            }
            // Unlike the other fields, there is no null-token check here. Whatever changeAdapter
            // returns is kept, and change_isSet makes it override the default.
            change = changeAdapter.fromJson(reader)
            change_isSet = true
        }
        // Called once the loop has no further names, pairing with the accessgetALLcp() call made
        // before the loop.
        reader.findIgnoreUnknownProperties()

        // Collects the error for the missing required property, if any
        var builder: StringBuilder? = null
        // Only an absent or null displayName is an error. Both branches decode the property name
        // with the same arguments and differ only in the seed for the second text.
        if (displayName == null) {
            val step = stateCounterC + 115
            stateCounterD = step % 128
            val propertyName: String
            val jsonName: Any?
            if (step % 2 != 0) {
                val out = arrayOfNulls<Any>(1)
                decodeString(-android.os.Process.getGidForName(""), charArrayOf(), out)
                propertyName = (out[0] as String).intern()
                val complexToFloat = TypedValue.complexToFloat(1)
                val seed = 1 ushr (if (complexToFloat > 2.0F) 1 else if (complexToFloat == 2.0F) 0 else -1)
                val out1 = arrayOfNulls<Any>(1)
                decodeString(seed, charArrayOf(), out1)
                jsonName = out1[0]
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeString(-android.os.Process.getGidForName(""), charArrayOf(), out)
                propertyName = (out[0] as String).intern()
                val complexToFloat = TypedValue.complexToFloat(0)
                // TypedValue.complexToFloat(0) is 0, so the sign term is 0 and the seed is 1.
                val seed = 1 - (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1)
                val out1 = arrayOfNulls<Any>(1)
                decodeString(seed, charArrayOf(), out1)
                jsonName = out1[0]
            }
            // isSameImageRequest.accessgetALLcp receives no prior builder, and its non-null result
            // sends control to the failure path below.
            builder = isSameImageRequest.accessgetALLcp(null, propertyName, (jsonName as String).intern())
        }
        // On success the constructor receives only displayName, and copy then sets displayUnit,
        // value and change. If only the name and a value of 2.5 were read, value becomes 2.5 while
        // displayUnit and change keep the constructor's defaults.
        if (builder == null) {
            val element = PerformanceDataElement(displayName!!)
            if (displayUnit == null) {
                val step = stateCounterC + 83
                stateCounterD = step % 128
                if (step % 2 != 0) {
                    element.displayUnit
                    throw NullPointerException()
                }
                displayUnit = element.displayUnit
            }
            val resolvedValue = if (!value_isSet) element.value else value
            val difference: PerformanceDataDifference?
            if (change_isSet) {
                difference = change
            } else {
                difference = element.change
                val step = stateCounterC + 61
                stateCounterD = step % 128
            }
            return element.copy(displayUnit = displayUnit, value = resolvedValue, change = difference)
        }
        // On failure the decoded text, the reader's ChannelKtcollect1() result and a closing
        // parenthesis are appended to the builder, and the whole message is thrown as a
        // JsonDataException.
        val salt = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
        val offset = ImageFormat.getBitsPerPixel(0) + 1
        val out = arrayOfNulls<Any>(1)
        decodeChars(salt, charArrayOf(), charArrayOf(), offset, charArrayOf(), out)
        val message = builder.append((out[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    /**
     * Writes one element. A null value produces a single no-argument findIgnoreUnknownProperties
     * call and nothing else. Otherwise accessgetALLcp() is called first, and each field is written
     * as a decoded name followed by its value, in the order displayName, displayUnit, value,
     * change. setIconSize() is called last.
     */
    @Throws(IOException::class)
    private fun writeElement(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PerformanceDataElement?) {
        val next = stateCounterD + 115
        stateCounterC = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        if (value == null) {
            val step = stateCounterC + 55
            stateCounterD = step % 128
            if (step % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        val length = PointF.length(0.0F, 0.0F)
        // As in the constructor, PointF.length(0, 0) is 0, so the seed for the first name is 1.
        val nameSeed = (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1) + 1
        val out = arrayOfNulls<Any>(1)
        decodeString(nameSeed, charArrayOf(), out)
        writer.findIgnoreUnknownProperties((out[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.displayName)
        val out1 = arrayOfNulls<Any>(1)
        decodeString(1 - View.getDefaultSize(0, 0), charArrayOf(), out1)
        writer.findIgnoreUnknownProperties((out1[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.displayUnit)
        val salt = ((ViewConfiguration.getScrollBarSize() shr 8) + 5880).toChar()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // getPackedPositionForChild sets the top bit, so the packed value is negative and the
        // offset is 1784858848 + 1 = 1784858849.
        val offset = 1784858848 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val out2 = arrayOfNulls<Any>(1)
        decodeChars(salt, charArrayOf(), charArrayOf(), offset, charArrayOf(), out2)
        writer.findIgnoreUnknownProperties((out2[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.value)
        val out3 = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getTapTimeout() shr 16) + 1, charArrayOf(), out3)
        writer.findIgnoreUnknownProperties((out3[0] as String).intern())
        // The nested object goes through changeAdapter, the same adapter readElement uses for
        // index 3.
        changeAdapter.toJson(writer, value.change)
        writer.setIconSize()
    }

    companion object {
        /**
         * The decode helpers step counters A and B, and the adapter methods step C and D. Each
         * update is taken modulo 128 of a non-negative sum, so all four stay between 0 and 127.
         */
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 1
        private var stateCounterC: Int = 1
        private var stateCounterD: Int = 0
        /**
         * Key constants fed into the decode helpers. Each is combined with another constant by xor
         * before use.
         */
        private val keyLong: Long = -2136446059383091295L
        private val keyInt: Int = -855130805
        private val keyChar: Char = '\u9d22'
        private val keyLongB: Long = -7697686813000426206L

        private fun adapterName(): String {
            // getPackedPositionForGroup(0) sets the low 32 bits and leaves the top bit clear, so
            // it is positive and the salt is 62465. Color.blue(0) is 0, which leaves the offset at
            // -1487941005.
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val salt = (62466 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
            val offset = -1487941005 - Color.blue(0)
            val out = arrayOfNulls<Any>(1)
            decodeChars(salt, charArrayOf(), charArrayOf(), offset, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Decodes a string through reflectively resolved helpers and stores it in out[0]
        private fun decodeString(seed: Int, input: CharArray, out: Array<Any?>) {
            // The first four chars of the buffer act as the key. Decoding starts at index 4: each
            // char there is xored with chars[i % 4] and passed to the cached helper with its
            // position minus 4 and keyLong. Only the chars from index 4 on form the result.
            val key = toKey()
            val chars = toKey.BuiltInFictitiousFunctionClassFactory(keyLong xor 0x8b80e35646639674UL.toLong(), input, seed)
            key.findIgnoreUnknownProperties = 4
            val step = stateCounterB + 57
            stateCounterA = step % 128
            // The loop ends only if the second helper call advances
            // key.findIgnoreUnknownProperties, since no other line in the loop changes it.
            while (key.findIgnoreUnknownProperties < chars.size) {
                val loopStep = stateCounterB + 89
                stateCounterA = loopStep % 128
                key.BuiltInFictitiousFunctionClassFactory = key.findIgnoreUnknownProperties - 4
                val position = key.findIgnoreUnknownProperties
                val mixed = (chars[key.findIgnoreUnknownProperties].code xor chars[key.findIgnoreUnknownProperties % 4].code).toLong()
                val index = key.BuiltInFictitiousFunctionClassFactory.toLong()
                val seedKey = keyLong
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seedKey
                    args[1] = index
                    args[0] = mixed
                    // Resolved methods are cached in getStacks.readMicros under a fixed int key.
                    // The reflective lookup through accessgetALLcp and getMethod runs only while
                    // the cache has no entry for that key.
                    var method = getStacks.readMicros.get(1395207140)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(MotionEvent.axisFromString("") + 1,
                            Color.alpha(0) + 16, (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        getStacks.readMicros.put(1395207140, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown when present, surfacing the helper's own exception.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    val args = arrayOf<Any?>(key, key)
                    var method = getStacks.readMicros.get(1839090878)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (getStacks.accessgetALLcp(if (packedPositionForGroup < 0L) -1
                            else if (packedPositionForGroup == 0L) 0 else 1, 16 - Drawable.resolveOpacity(0, 0),
                            (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1839090878, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes a string from the given tables through reflectively resolved helpers and stores it in out[0]
        private fun decodeChars(salt: Char, state: CharArray, data: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {
            // Works on copies of state and table, so the caller's arrays are left unchanged.
            // Before the loop the salt is xored into the first state char and the offset is added
            // to the third table char.
            val animation = postOnAnimation()
            val length = state.size
            val stateCopy = CharArray(length)
            val length1 = table.size
            val tableCopy = CharArray(length1)
            System.arraycopy(state, 0, stateCopy, 0, length)
            System.arraycopy(table, 0, tableCopy, 0, length1)
            stateCopy[0] = (stateCopy[0].code xor salt.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val length2 = data.size
            val result = CharArray(length2)
            animation.ProtoBufTypeBuilder = 0
            val step = stateCounterA + 69
            stateCounterB = step % 128
            // Each pass fills result at the current position. Two helpers read the indexes first
            // and second from the animation state. A third updates that state from a state char
            // times 32718 and the table char at first. A fourth produces a char that is stored in
            // the table at second.
            while (animation.ProtoBufTypeBuilder < length2) {
                val first: Int
                try {
                    val args = arrayOf<Any?>(animation)
                    var method = getStacks.readMicros.get(669766855)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (getStacks.accessgetALLcp((if (elapsedRealtime < 0L) -1
                            else if (elapsedRealtime == 0L) 0 else 1) - 1, TextUtils.indexOf("", '0') + 17,
                            (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        getStacks.readMicros.put(669766855, method)
                    }
                    first = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second: Int
                try {
                    val args = arrayOf<Any?>(animation)
                    var method = getStacks.readMicros.get(247065029)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (getStacks.accessgetALLcp((if (scrollFriction > 0.0F) 1
                            else if (scrollFriction == 0.0F) 0 else -1) - 1, View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        getStacks.readMicros.put(247065029, method)
                    }
                    second = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = stateCopy[animation.ProtoBufTypeBuilder % 4].code * 32718
                val firstChar = tableCopy[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = firstChar.code
                    args[1] = product
                    args[0] = animation
                    var method = getStacks.readMicros.get(1739122216)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(-1 - TextUtils.indexOf("", '0', 0),
                            TextUtils.indexOf("", '0', 0, 0) + 17,
                            (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1739122216, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product1 = stateCopy[second].code * 32718
                val secondChar = tableCopy[first]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondChar.code
                    args[0] = product1
                    var method = getStacks.readMicros.get(-194286794)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (getStacks.accessgetALLcp((if (scrollFriction > 0.0F) 1
                            else if (scrollFriction == 0.0F) 0 else -1) - 1, 16 - TextUtils.indexOf("", "", 0),
                            (58442 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(-194286794, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = charValue
                // stateCopy[second] is overwritten with the animation's current value before the
                // output char is built, so that char depends on the new value, not the old state.
                stateCopy[second] = animation.findIgnoreUnknownProperties
                val position = animation.ProtoBufTypeBuilder
                val dataChar = data[animation.ProtoBufTypeBuilder]
                // Each key constant is xored with this mask and folded into the char together with
                // the state and data chars. The toInt and toChar conversions keep only the low 32
                // and 16 bits of their terms.
                val mask = 0x952c52a0aee69d22UL.toLong()
                result[position] = ((stateCopy[second].code xor dataChar.code).toLong()
                    xor (keyLongB xor mask)
                    xor (keyInt.toLong() xor mask).toInt().toLong()
                    xor (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                animation.ProtoBufTypeBuilder++
                val loopStep = stateCounterB + 109
                stateCounterA = loopStep % 128
            }
            // The result has exactly as many chars as data, one per loop pass.
            out[0] = String(result)
        }
    }
}
