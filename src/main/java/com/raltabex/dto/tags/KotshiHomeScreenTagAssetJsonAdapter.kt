/*
 * Reads and writes HomeScreenTagAsset objects as JSON objects with two required string fields,
 * backgroundImageUrl and textIconUrl. The strings this adapter passes to the base class, the
 * options table, the writer and the error builder are built at run time by decryptString, which
 * leaves its result in a one-slot out array that each caller reads and interns. The init block
 * builds the options table from two names, and fromJson picks a field by the index that table
 * returns. fromJson reads every member before checking required fields, and gathers all missing
 * ones into one StringBuilder before throwing. toJson writes the two fields in the same order as
 * the options table.
 */
package com.raltabex.dto.tags

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import runtime.ClassLookup
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecryptionCursor
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest

/**
 * The argument to the DatesKt constructor is a decoded string, built once each time an adapter is
 * constructed.
 */
class KotshiHomeScreenTagAssetJsonAdapter : DatesKt<HomeScreenTagAsset>(run {
    val out = arrayOfNulls<Any>(1)
    /**
     * View.MeasureSpec.getSize(0) is 0, so the offset argument here is 270.
     */
    decryptString(37 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), View.MeasureSpec.getSize(0) + 270, charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 7, true, out)
    (out[0] as String).intern()
}) {

    // Holds the two decoded names in this order, set once in init. The index that
    // reader.accessgetALLcp(options) returns in fromJson refers to this order.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // TypedValue.complexToFloat(0) is 0.0f, so the sign expression below gives 0 and the
        // rotation argument is 20.
        val complexToFloat = TypedValue.complexToFloat(0)
        val names = arrayOfNulls<String>(2)
        val firstOut = arrayOfNulls<Any>(1)
        decryptString((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 20, 278 - KeyEvent.keyCodeFromString(""), charArrayOf(), (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 20, false, firstOut)
        names[0] = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decryptString(TextUtils.lastIndexOf("", '0', 0) + 14, Color.red(0) + 281, charArrayOf(), 9 - ExpandableListView.getPackedPositionType(0L), true, secondOut)
        names[1] = (secondOut[0] as String).intern()
        // Slot 0 must stay the backgroundImageUrl name and slot 1 the textIconUrl name, because
        // the when branches in fromJson assign fields by these indexes.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: HomeScreenTagAsset?) {
        val i = 2 % 2
        // A null asset is written with the no-argument findIgnoreUnknownProperties call, and the
        // method returns without writing any field.
        if (value == null) {
            val i1 = flowCounter + 27
            flowCounterMirror = i1 % 128
            val i2 = i1 % 2
            writer.findIgnoreUnknownProperties()
            val i3 = flowCounterMirror + 79
            flowCounter = i3 % 128
            val i4 = i3 % 2
            return
        }
        // accessgetALLcp and setIconSize surround the two pairs. Each pair is a
        // findIgnoreUnknownProperties call with a name, then a ProtoBufTypeBuilder call with the
        // value, so keep that order.
        writer.accessgetALLcp()
        val length = PointF.length(0.0f, 0.0f)
        val firstOut = arrayOfNulls<Any>(1)
        // Thread priorities fall between -20 and 19, so adding 20 and shifting right by 6 gives 0
        // and the length is 20. The empty string's trimmed length of 0 gives offset 278.
        // PointF.length(0, 0) is 0, so the rotation is 20.
        decryptString(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 20, TextUtils.getTrimmedLength("") + 278, charArrayOf(), (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 20, false, firstOut)
        writer.findIgnoreUnknownProperties((firstOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.backgroundImageUrl)
        val secondOut = arrayOfNulls<Any>(1)
        // getCapsMode with no requested modes, resolveSizeAndState(0, 0, 0) and
        // normalizeMetaState(0) all give 0 here. So this name is 13 chars long, uses offset 281
        // and rotation 9, and is reversed.
        decryptString(13 - TextUtils.getCapsMode("", 0, 0), View.resolveSizeAndState(0, 0, 0) + 281, charArrayOf(), 9 - KeyEvent.normalizeMetaState(0), true, secondOut)
        writer.findIgnoreUnknownProperties((secondOut[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.textIconUrl)
        writer.setIconSize()
        val i7 = flowCounter + 81
        flowCounterMirror = i7 % 128
        val i8 = i7 % 2
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): HomeScreenTagAsset? {
        val i = 2 % 2
        // When the whole value is the NULL token, the result of reader.accessconstructMessage() is
        // returned as the asset and no object is read.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val i1 = flowCounterMirror + 75
            flowCounter = i1 % 128
            if (i1 % 2 == 0) {
                val asset = reader.accessconstructMessage() as HomeScreenTagAsset?
                val i2 = 3 / 0
                return asset
            }
            return reader.accessconstructMessage() as HomeScreenTagAsset?
        }
        reader.accessgetALLcp()
        // Stays null while no required field is missing. A non-null builder after the loop is the
        // only sign that the asset cannot be built.
        var stringBuilder: StringBuilder? = null
        var backgroundImageUrl: String? = null
        var textIconUrl: String? = null
        // Each turn of the loop handles one member, for as long as getPurchaseDetailsMap returns
        // true.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // For a name not in options (index -1), the two calls skip the name and then
                    // its value, so unknown members are ignored.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                0 -> {
                    // An explicit JSON null is skipped, and the field keeps whatever it held
                    // before, which is null unless an earlier duplicate member set it. If it stays
                    // null, it is reported as missing after the loop.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val i1 = flowCounterMirror + 7
                        flowCounter = i1 % 128
                        val i2 = i1 % 2
                        reader.printStackTrace()
                    } else {
                        // If the member appears more than once, the last non-null value wins.
                        backgroundImageUrl = reader.updateHead()
                    }
                }
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val i1 = flowCounter + 25
                        flowCounterMirror = i1 % 128
                        if (i1 % 2 != 0) {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                        reader.printStackTrace()
                    } else {
                        textIconUrl = reader.updateHead()
                    }
                }
                else -> {
                }
            }
        }
        // Called only after the loop, once every member of the object has been read.
        reader.findIgnoreUnknownProperties()
        // Passing null as the first argument starts a new builder. The textIconUrl check below
        // passes the builder on, so both missing fields can end up in one message.
        if (backgroundImageUrl == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val nameOut = arrayOfNulls<Any>(1)
            decryptString(19 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1), 275 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), 3 - (ViewConfiguration.getScrollBarSize() shr 8), false, nameOut)
            val propertyName = (nameOut[0] as String).intern()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val jsonNameOut = arrayOfNulls<Any>(1)
            decryptString(20 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 278, charArrayOf(), 20 - Drawable.resolveOpacity(0, 0), false, jsonNameOut)
            stringBuilder = isSameImageRequest.accessgetALLcp(null, propertyName, (jsonNameOut[0] as String).intern())
        }
        if (textIconUrl == null) {
            val i1 = flowCounterMirror + 125
            flowCounter = i1 % 128
            val i2 = i1 % 2
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val nameOut = arrayOfNulls<Any>(1)
            decryptString(10 - TextUtils.indexOf("", '0', 0), 277 - TextUtils.getOffsetBefore("", 0), charArrayOf(), 1 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), false, nameOut)
            val propertyName = (nameOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decryptString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 13, TextUtils.lastIndexOf("", '0') + 282, charArrayOf(), 9 - (ViewConfiguration.getScrollDefaultDelay() shr 16), true, jsonNameOut)
            stringBuilder = isSameImageRequest.accessgetALLcp(stringBuilder, propertyName, (jsonNameOut[0] as String).intern())
            val i9 = flowCounter + 57
            flowCounterMirror = i9 % 128
            val i10 = i9 % 2
        }
        // A null builder means neither check above fired, so both fields are non-null and the !!
        // operators cannot throw.
        if (stringBuilder == null) {
            val asset = HomeScreenTagAsset(backgroundImageUrl!!, textIconUrl!!)
            val i1 = flowCounterMirror + 45
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return asset
        }
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val messageOut = arrayOfNulls<Any>(1)
        // Color.green(0), Color.red(0) and complexToFraction(0, 0f, 0f) are all 0, which gives
        // length 10, offset 250 and rotation 6, with no reverse.
        decryptString(Color.green(0) + 10, 250 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), charArrayOf(), Color.red(0) + 6, false, messageOut)
        // The message is the builder's text, then the decoded text, then the value returned by
        // reader.ChannelKtcollect1(), then a closing parenthesis.
        val stringBuilder_2 = stringBuilder.append((messageOut[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(stringBuilder_2.toString())
    }

    companion object {
        private var decodeCounter = 0
        private var decodeCounterMirror = 1
        private var flowCounter = 1
        private var flowCounterMirror = 0
        /**
         * Passed as the second int argument, along with each shifted char, to the cached per-char
         * method in decryptString.
         */
        private var decodeKey = 1037747803

        // Decodes an obfuscated string into out[0]: shifts each char, maps it through a reflected method,
        // then optionally rotates and reverses the result.
        private fun decryptString(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            val i2 = 2 % 2
            // The cursor's index, currentChar and rotation are shared with the reflected method,
            // which receives the cursor as both of its arguments. Neither loop in this method
            // increments cursor.index itself. It changes only through that reflected call.
            val cursor = DecryptionCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val i3 = decodeCounter + 29
                decodeCounterMirror = i3 % 128
                val i4 = i3 % 2
                cursor.currentChar = chars[cursor.index]
                // The first step adds offset to the source char code, so with offset 278 a code of
                // 10 becomes 288.
                result[cursor.index] = (offset + cursor.currentChar.code).toChar()
                val index = cursor.index
                val c = result[index]
                val key = decodeKey
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // The Method is looked up once under this fixed cache key and reused by every
                    // later call and every later char.
                    var method = ClassLookup.methodCache.get(-1366892693)
                    if (method == null) {
                        val green = Color.green(0)
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ClassLookup.loadClass(green,
                                16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (TextUtils.getTrimmedLength("") + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassLookup.methodCache.put(-1366892693, method)
                    }
                    // The reflected method gets the shifted char code and decodeKey, and its Char
                    // result replaces the shifted char.
                    result[index] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // If the reflected call fails, the wrapped cause is rethrown when there is
                    // one, so callers see the underlying exception and not the reflection wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // The same cache key is used in the reverse loop below, so whichever path
                    // loads the method first fills the cache for both.
                    var method = ClassLookup.methodCache.get(-1973729620)
                    if (method == null) {
                        method = (ClassLookup.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                ImageFormat.getBitsPerPixel(0) + 17,
                                (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ClassLookup.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i5 = decodeCounter + 47
                decodeCounterMirror = i5 % 128
                val i6 = i5 % 2
            }
            // This rotates the array left by rotation. For length 5 and rotation 2, "abcde"
            // becomes "cdeab". When rotation equals length, the array is unchanged, and a rotation
            // above length would make arraycopy throw.
            if (rotation > 0) {
                val i3 = decodeCounter + 9
                decodeCounterMirror = i3 % 128
                val i4 = i3 % 2
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
            }
            // Builds a new array in which position i holds result[length - 1 - i], then swaps it
            // in for result.
            if (reverse) {
                val i3 = decodeCounter + 49
                decodeCounterMirror = i3 % 128
                val i4 = i3 % 2
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ClassLookup.methodCache.get(-1973729620)
                        if (method == null) {
                            val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                            val i5 = 16 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ClassLookup.loadClass(absoluteGravity, i5,
                                    ((if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ClassLookup.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                result = reversed
            }
            // The result is stored in out[0], and callers cast that slot to String.
            out[0] = String(result)
        }
    }
}
