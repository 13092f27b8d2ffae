/*
 * Converts WorkoutStoryAsset values to and from JSON through the DatesKt adapter base, with
 * JsonDataException from Moshi reporting bad input. Reading walks one object and matches each key
 * against the two-name options table built in init, collecting the two string fields and skipping
 * unknown keys and null values. Any missing field is added to a StringBuilder message and thrown.
 * Writing emits an object holding url and assetType under two names. Every property name is
 * produced at run time by decodeString into a one-slot array, and the companion counters are
 * static state shared by all instances.
 */
package com.calmevan.instagram.sharing.core.dto

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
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
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag
import o.getStacks
import o.isSameImageRequest

/**
 * The base class receives one string produced by decodeString and interned before the superclass
 * constructor runs, so it cannot use instance state.
 */
class KotshiWorkoutStoryAssetJsonAdapter : DatesKt<WorkoutStoryAsset>(
    arrayOfNulls<Any>(1).also {
        decodeString(
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            35 - TextUtils.lastIndexOf("", '0', 0, 0),
            Color.argb(0, 0, 0, 0),
            it
        )
    }.let { (it[0] as String).intern() }
) {

    // Key table for reader.accessgetALLcp(options): a match on the first name returns 0 and fills
    // stack, a match on the second returns 1 and fills asset_type.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    // The two names must be decoded in this order, because their positions in the options table
    // become the indexes that fromJsonInternal switches on.
    init {
        val firstChar = (MotionEvent.axisFromString("") + 1).toChar()
        val firstLength = KeyEvent.keyCodeFromString("") + 3
        val firstOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 36
        val first = arrayOfNulls<Any>(1)
        decodeString(firstChar, firstLength, firstOffset, first)
        val firstName = (first[0] as String).intern()
        val secondChar = TextUtils.getOffsetBefore("", 0).toChar()
        val secondLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 10
        val secondOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 40
        val second = arrayOfNulls<Any>(1)
        decodeString(secondChar, secondLength, secondOffset, second)
        val secondName = (second[0] as String).intern()
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            firstName,
            secondName
        )
    }

    // Delegates to fromJsonInternal and returns its result unchanged; the counter writes around
    // the call do not touch the reader or the asset.
    @Throws(IOException::class)
    override fun fromJson(type: CloseableReferenceCloseableRefType): WorkoutStoryAsset? {
        flowIndex = (flowCounter + 65) % 128
        val asset = fromJsonInternal(type)
        flowIndex = (flowCounter + 107) % 128
        return asset
    }

    // Each property name is written before its value: url first, then assetType. The writer calls
    // before and after them open and close the object.
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: WorkoutStoryAsset?) {
        flowIndex = (flowCounter + 69) % 128
        // A null value goes to the no-argument writer call and returns before any object is
        // opened.
        if (value == null) {
            flowCounter = (flowIndex + 49) % 128
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        val urlKeyChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The sign of the degrees value is mapped to -1, 0 or 1 and subtracted from 3; for an
        // input of 0 the library returns 0.0, so the length is 3.
        val urlKeyLength = 3 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val urlKeyOffset = ExpandableListView.getPackedPositionType(0L) + 36
        val urlKey = arrayOfNulls<Any>(1)
        decodeString(urlKeyChar, urlKeyLength, urlKeyOffset, urlKey)
        writer.findIgnoreUnknownProperties((urlKey[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.url)
        val typeKeyChar = ExpandableListView.getPackedPositionGroup(0L).toChar()
        val typeKeyLength = 10 - TextUtils.indexOf("", "", 0, 0)
        val typeKeyOffset = 38 - TextUtils.indexOf("", '0', 0)
        val typeKey = arrayOfNulls<Any>(1)
        decodeString(typeKeyChar, typeKeyLength, typeKeyOffset, typeKey)
        writer.findIgnoreUnknownProperties((typeKey[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.assetType)
        writer.setIconSize()
        val next = flowCounter + 103
        flowIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Reading stops at the first null token, and otherwise needs a complete object whose two
    // string fields are both present and non-null.
    @Throws(IOException::class)
    fun fromJsonInternal(reader: CloseableReferenceCloseableRefType): WorkoutStoryAsset? {
        val seed = flowIndex + 1
        flowCounter = seed % 128
        var builder: StringBuilder? = null
        if (seed % 2 != 0) {
            reader.ViewportPluginDefaultImpls()
            throw NullPointerException()
        }
        // A JSON null at the top level is consumed and returned as a null asset instead of being
        // read as an object.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as WorkoutStoryAsset?
        }
        reader.accessgetALLcp()
        var stack: String? = null
        var asset_type: String? = null
        // Loops while the reader reports another name in the current object. Each pass handles
        // exactly one name and its value.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                0 -> {
                    // A JSON null for this field is consumed and the field stays null, so it is
                    // later reported as missing, the same as an absent key.
                    stack = if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        continue
                    } else {
                        reader.updateHead()
                    }
                }
                1 -> {
                    asset_type = if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        continue
                    } else {
                        reader.updateHead()
                    }
                }
                else -> flowCounter = (flowIndex + 49) % 128
            }
        }
        // Closes the object before validation, so the reader sits past the object even when an
        // exception follows.
        reader.findIgnoreUnknownProperties()
        // A missing stack starts the error message with one decoded name; the builder is created
        // from null here.
        if (stack == null) {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val nameChar = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
            val nameLength = (ViewConfiguration.getScrollBarSize() shr 8) + 3
            val nameOffset = 36 - (ViewConfiguration.getEdgeSlop() shr 16)
            val name = arrayOfNulls<Any>(1)
            decodeString(nameChar, nameLength, nameOffset, name)
            builder = isSameImageRequest.accessgetALLcp(null, (name[0] as String).intern())
        }
        // A missing asset_type appends two decoded strings. The builder it receives is null when
        // stack was present, so either field alone can start the message.
        if (asset_type == null) {
            flowIndex = (flowCounter + 99) % 128
            val propertyChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            val propertyLength = 9 - Color.blue(0)
            val propertyOffset = 49 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val property = arrayOfNulls<Any>(1)
            decodeString(propertyChar, propertyLength, propertyOffset, property)
            val propertyName = (property[0] as String).intern()
            val jsonChar = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
            val jsonLength = 10 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val jsonOffset = 39 - KeyEvent.keyCodeFromString("")
            val json = arrayOfNulls<Any>(1)
            decodeString(jsonChar, jsonLength, jsonOffset, json)
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (json[0] as String).intern())
        }
        // The builder stays null only when both fields were set, so both non-null assertions hold
        // here.
        if (builder == null) {
            return WorkoutStoryAsset(stack!!, asset_type!!)
        }
        // Color.rgb(0, 0, 0) is -16777216, so the subtraction gives 0 and the char is code 0.
        val prefixChar = (-16777216 - Color.rgb(0, 0, 0)).toChar()
        val prefixLength = 10 - Gravity.getAbsoluteGravity(0, 0)
        val prefixOffset = 58 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val prefix = arrayOfNulls<Any>(1)
        decodeString(prefixChar, prefixLength, prefixOffset, prefix)
        // The message ends with a decoded text, a value taken from the reader, and a closing
        // parenthesis, and the exception carries it.
        val message = builder.append((prefix[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {

        /**
         * Counters that wrap at 128 and are rewritten on every encode, decode and string build;
         * they have no lock, so concurrent use interleaves their updates.
         */
        private var counterB: Int = 0
        private var counterA: Int = 1
        private var flowIndex: Int = 1
        private var flowCounter: Int = 0
        private var decodeChars: CharArray = charArrayOf()
        /**
         * Mixed into every character that decodeString produces, so changing it changes every
         * decoded name.
         */
        private var decodeKey: Long = 6348767228417395190L

        // Builds a string of length [i] from decodeChars starting at [i1] and stores it in os[0].
        private fun decodeString(c: Char, i: Int, i1: Int, os: Array<Any?>) {
            // The tag object's accessgetALLcp field acts as the loop index for both passes and is
            // reset to 0 before each one.
            val tag = computeBytesSizeNoTag()
            // One long is kept per output character; when i is 0 both loops are skipped and os[0]
            // becomes an empty string.
            val ls = LongArray(i)
            tag.accessgetALLcp = 0
            counterB = (counterA + 13) % 128
            while (tag.accessgetALLcp < i) {
                counterA = (counterB + 19) % 128
                val index = tag.accessgetALLcp
                // Requires i1 + i to be no greater than decodeChars.size, otherwise indexing
                // throws.
                val encoded = decodeChars[i1 + tag.accessgetALLcp]
                val charValue = try {
                    // Reflected methods are cached in getStacks.readMicros under a fixed integer
                    // key. Only the first call loads the class and looks up the method; later
                    // calls reuse the cached Method.
                    var method: Any? = getStacks.readMicros.get(1949535832)
                    if (method == null) {
                        val packedChild = -1 - ExpandableListView.getPackedPositionChild(0L)
                        val nameLength = 16 - TextUtils.indexOf("", "", 0, 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (getStacks.accessgetALLcp(
                            packedChild,
                            nameLength,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(1949535832, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause so the exception raised inside the invoked method escapes
                    // instead of its reflection wrapper; an error without a cause is rethrown as
                    // it is.
                    throw e.cause ?: e
                }
                val position = tag.accessgetALLcp.toLong()
                val key = decodeKey
                // Combines the first result with the position, decodeKey and the caller's char, so
                // the same encoded char yields different output at different positions or with a
                // different c.
                val mixed = try {
                    var method: Any? = getStacks.readMicros.get(293044877)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            TextUtils.indexOf("", ""),
                            15 - TextUtils.indexOf("", '0'),
                            (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        getStacks.readMicros.put(293044877, method)
                    }
                    (method as Method).invoke(null, charValue, position, key, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ls[index] = mixed
                // No other step in this loop changes tag.accessgetALLcp, so the loop depends on
                // this call to advance the index and end.
                try {
                    var method: Any? = getStacks.readMicros.get(1108797586)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            TextUtils.getTrimmedLength(""),
                            Color.alpha(0) + 16,
                            (TextUtils.getTrimmedLength("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1108797586, method)
                    }
                    (method as Method).invoke(null, tag, tag)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val cs = CharArray(i)
            tag.accessgetALLcp = 0
            while (tag.accessgetALLcp < i) {
                // Narrowing to Int and then Char keeps only the low 16 bits of each mixed long.
                cs[tag.accessgetALLcp] = ls[tag.accessgetALLcp].toInt().toChar()
                try {
                    // Uses the same cache key as the advancing call in the first pass, so the
                    // Method already loaded there is reused.
                    var method: Any? = getStacks.readMicros.get(1108797586)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            View.resolveSize(0, 0),
                            TextUtils.getOffsetBefore("", 0) + 16,
                            (58394 - View.combineMeasuredStates(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(1108797586, method)
                    }
                    (method as Method).invoke(null, tag, tag)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through the caller's array slot, which callers then cast to
            // String and intern.
            os[0] = String(cs)
        }
    }
}
