/*
 * Converts PolarisTabLabel values to and from a streaming JSON form with two fields, a type and a
 * text. Construction builds the name passed to the superclass, an adapter for PolarisTabLabelType
 * and a name matcher over two field names, and fromJson and toJson both rely on these. Every name
 * string comes from decryptString, which writes its result into a one-slot array. The companion's
 * keys and counters are mutable state shared by all instances and by every call to decryptString.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecryptCursor
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.WeekHeader
import java.lang.reflect.Method

class KotshiPolarisTabLabelJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<PolarisTabLabel>(run {
        /**
         * The sign of this length, mapped to 1, 0 or -1, becomes the first key character for the
         * name string passed to the superclass constructor.
         */
        val length = PointF.length(0.0f, 0.0f)
        val out = arrayOfNulls<Any>(1)
        decryptString(
            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
            charArrayOf(),
            charArrayOf(),
            ViewConfiguration.getScrollBarFadeDuration() shr 16,
            charArrayOf(),
            out
        )
        (out[0] as String).intern()
    }) {

    // Used both to read the type field in fromJson and to write value.type in toJson, so both
    // directions encode the type the same way.
    private val typeAdapter: WeekHeader<PolarisTabLabelType>

    // Matcher built from the two names produced in init, and queried once per field name inside
    // fromJson's loop.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val adapterName = arrayOfNulls<Any>(1)
        decryptString(
            ((ViewConfiguration.getLongPressTimeout() shr 16) + 49964).toChar(),
            charArrayOf(),
            charArrayOf(),
            ViewConfiguration.getScrollBarSize() shr 8,
            charArrayOf(),
            adapterName
        )
        // Any failure to obtain this adapter is thrown from the constructor, so no instance exists
        // without it.
        typeAdapter = moshi.accessgetALLcp(
            PolarisTabLabelType::class.java,
            emptySet(),
            (adapterName[0] as String).intern()
        )

        val firstName = arrayOfNulls<Any>(1)
        decryptString(
            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 49964).toChar(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.getOffsetAfter("", 0),
            charArrayOf(),
            firstName
        )
        val first = (firstName[0] as String).intern()
        val secondName = arrayOfNulls<Any>(1)
        decryptString(
            (TextUtils.indexOf("", '0') + 44825).toChar(),
            charArrayOf(),
            charArrayOf(),
            ViewConfiguration.getWindowTouchSlop() shr 8,
            charArrayOf(),
            secondName
        )
        val second = (secondName[0] as String).intern()
        // Built from first and then second. fromJson handles match result 0 as the type field and
        // 1 as the text field.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(first, second)
    }

    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisTabLabel? {
        stateCounter = (flagIndex + 91) % 128
        // A NULL token at the top level yields whatever accessconstructMessage returns, and no
        // object is built.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            flagIndex = (stateCounter + 1) % 128
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        // hasText tells an explicit null text apart from an absent one. With text set to null,
        // hasText is true and the result's text is null. With no text key, hasText stays false and
        // the default from PolarisTabLabel() is kept.
        var hasText = false
        var tempValueForType: PolarisTabLabelType? = null
        var tempValueForText: String? = null
        // Fields may come in any order. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // A null from the type adapter counts the same as a missing type and falls back to
                // the default below.
                0 -> tempValueForType = typeAdapter.fromJson(reader)
                1 -> {
                    // A NULL token is consumed with the same call used for skipping, which leaves
                    // tempValueForText null while still marking the field as seen.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        tempValueForText = reader.updateHead()
                    }
                    hasText = true
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        // A default instance supplies the fallback values for any field that was missing, and copy
        // then replaces only the fields that were read.
        val value = PolarisTabLabel()
        if (tempValueForType == null) {
            stateCounter = (flagIndex + 81) % 128
            // Ensures type is never null in the result, even when the JSON omits it or gives null.
            tempValueForType = value.type
        }
        return value.copy(
            tempValueForType,
            if (hasText) tempValueForText else value.text
        )
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisTabLabel?) {
        stateCounter = (flagIndex + 97) % 128
        // A null value writes through the no-argument findIgnoreUnknownProperties call and emits
        // no object.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        val typeName = arrayOfNulls<Any>(1)
        // Uses the same first argument as the adapter name built in init, with a different second
        // argument.
        decryptString(
            ((ViewConfiguration.getLongPressTimeout() shr 16) + 49964).toChar(),
            charArrayOf(),
            charArrayOf(),
            Color.blue(0),
            charArrayOf(),
            typeName
        )
        writer.findIgnoreUnknownProperties((typeName[0] as String).intern())
        // Type is always written before text, so output field order is fixed whatever order was
        // read.
        typeAdapter.toJson(writer, value.type)
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val textName = arrayOfNulls<Any>(1)
        // The sign of the thread time relative to -1, as 1, 0 or -1, is added to 44823 to form the
        // first key character for the text field's name.
        decryptString(
            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 44823).toChar(),
            charArrayOf(),
            charArrayOf(),
            View.MeasureSpec.makeMeasureSpec(0, 0),
            charArrayOf(),
            textName
        )
        writer.findIgnoreUnknownProperties((textName[0] as String).intern())
        // The text is written even when null.
        writer.ProtoBufTypeBuilder(value.text)
        writer.setIconSize()
        val next = stateCounter + 107
        flagIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        // Keys mixed into every decoded character
        var KEY_LONG = -7697686813000426206L
        /**
         * KEY_LONG, KEY_INT and KEY_CHAR are each XORed with the same 64-bit mask before use. The
         * KEY_INT term is truncated to 32 bits and the KEY_CHAR term to 16 bits.
         */
        var KEY_INT = -1360618206
        var KEY_CHAR = '\uceb6'

        // Opaque counters kept by the adapter methods and the decoder
        var flagIndex = 0
        /**
         * Every update of flagIndex, stateCounter, decryptStateA and decryptStateB takes a
         * remainder mod 128 of a non-negative sum, so all four stay within 0..127.
         */
        var stateCounter = 1
        var decryptStateA = 0
        var decryptStateB = 1

        // Decodes an obfuscated string and stores it in out[0].
        fun decryptString(
            key1: Char, shifts1: CharArray, shifts2: CharArray, key2: Int, shifts3: CharArray, out: Array<Any?>
        ) {
            // The cursor carries the loop index and currentChar between the reflected helpers, and
            // all of them receive it.
            val cursor = DecryptCursor()
            val keyLength = shifts1.size
            val keys = CharArray(keyLength)
            val seedLength = shifts3.size
            val seeds = CharArray(seedLength)
            // Working copies mean the caller's shifts1 and shifts3 arrays are not modified when
            // keys and seeds change during the loop.
            System.arraycopy(shifts1, 0, keys, 0, keyLength)
            System.arraycopy(shifts3, 0, seeds, 0, seedLength)
            keys[0] = (keys[0].code xor key1.code).toChar()
            // key2 is narrowed to a Char before being added, so only its low 16 bits affect
            // seeds[2].
            seeds[2] = (seeds[2].code + key2.toChar().code).toChar()
            val length = shifts2.size
            val result = CharArray(length)
            cursor.index = 0
            // One output character is produced per element of shifts2, so the decoded string's
            // length equals shifts2.size.
            while (cursor.index < length) {
                decryptStateA = (decryptStateB + 83) % 128
                val first = try {
                    // Each reflected method is looked up once under a fixed integer id and reused
                    // from methodCache on later calls and iterations.
                    var method = ReflectionCache.methodCache.get(669766855)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            -1 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getTouchSlop() shr 8) + 16,
                            (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(669766855, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the helper's own
                    // exception.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methodCache.get(247065029)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            ((Process.getThreadPriority(0) + 20) shr 6) + 16,
                            (58394 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(247065029, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only the first four key entries are read here, in rotation. For example, index 5
                // reads keys[1] and index 6 reads keys[2].
                val keyValue = keys[cursor.index % 4].code * 32718
                // first, returned by the helper above, must be a valid index into seeds.
                val seedValue = seeds[first]
                try {
                    var method = ReflectionCache.methodCache.get(1739122216)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getWindowTouchSlop() shr 8,
                            17 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            (Color.rgb(0, 0, 0) + 16835610).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, cursor, keyValue, seedValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKey = keys[second].code * 32718
                val mixedSeed = seeds[first]
                val charValue = try {
                    var method = ReflectionCache.methodCache.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            AndroidCharacter.getMirror('0').code - 48,
                            ExpandableListView.getPackedPositionType(0L) + 16,
                            (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, mixedKey, mixedSeed.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Feeding the helper's output back into seeds and keys makes each character depend
                // on all earlier iterations, so characters cannot be produced out of order.
                seeds[second] = charValue
                keys[second] = cursor.currentChar
                val position = cursor.index
                val encodedChar = shifts2[cursor.index]
                // keys[second] and the encoded character are XORed with the three masked key
                // terms, and the final toInt().toChar() keeps the low 16 bits as the output
                // character.
                result[position] = (keys[second].code.toLong() xor encodedChar.code.toLong()
                        xor (KEY_LONG xor 0x952c52a0aee69d22uL.toLong())
                        xor (KEY_INT.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cursor.index++
            }
            val decoded = String(result)
            decryptStateB = (decryptStateA + 43) % 128
            // Callers read out[0] and cast it to String, so out must have at least one slot.
            out[0] = decoded
        }
    }
}
