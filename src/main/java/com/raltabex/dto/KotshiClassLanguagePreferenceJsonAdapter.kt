/*
 * Reads and writes ClassLanguagePreference values as JSON objects with four properties: locale,
 * displayAllClasses, localeName and captions. fromJson and toJson only step shared counters and
 * delegate to readPreference and writePreference. Locale and caption values go through two nested
 * adapters obtained from the moshi argument at construction, while the boolean and the string are
 * read and written directly. Every property name and error fragment is produced at run time by
 * decodeBytes or decodePairs, which write their result into a one-element array. All instances
 * share the companion's key tables, seeds and counters.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Locale
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.isSameImageRequest
import o.ByteDecodeState
import o.PairDecodeState
import o.ReflectionCache
import com.squareup.moshi.Types

/**
 * The superclass receives a string that decodeBytes builds in the run block; the constructor only
 * keeps the adapters and options built from moshi.
 */
class KotshiClassLanguagePreferenceJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<ClassLanguagePreference>(run {
        /**
         * The offset comes from a platform call rather than a literal and goes straight to
         * decodeBytes; the decoded text lands in os[0] and is interned before the superclass gets
         * it.
         */
        val offset = 127 - TextUtils.indexOf("", "", 0, 0)
        val os = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), offset, null, os)
        (os[0] as String).intern()
    }) {
    // Nested adapter for the locale property, requested from moshi with the plain Locale class, no
    // qualifier annotations and a decoded name; readPreference and writePreference both delegate
    // to it.
    private val localeAdapter: WeekHeader<Locale> = run {
        val type: Type = Locale::class.java
        val set = emptySet<Annotation>()
        val length = PointF.length(0.0f, 0.0f)
        val offset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 127
        val os = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), offset, null, os)
        moshi.accessgetALLcp(type, set, (os[0] as String).intern())
    }
    // Nested adapter for the captions list; null from it is treated as a missing property by
    // readPreference.
    private val captionsAdapter: WeekHeader<List<Caption>> = run {
        // Moshi's Types.newParameterizedType keeps the element type, so the adapter is looked up
        // for List<Caption> and not for a raw List.
        val type: Type = Types.newParameterizedType(List::class.java, Caption::class.java)
        val set = emptySet<Annotation>()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val offset = 128 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val os = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), offset, null, os)
        moshi.accessgetALLcp(type, set, (os[0] as String).intern())
    }
    // Four decoded property names in a fixed order; readPreference treats the index the reader
    // returns as a position in this list: 0 locale, 1 displayAllClasses, then localeName and
    // captions.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
        val os0 = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 127, null, os0)
        val name0 = (os0[0] as String).intern()
        val os1 = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 127, null, os1)
        val name1 = (os1[0] as String).intern()
        val b = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 91).toByte()
        val count = 59 - AndroidCharacter.getMirror('0').code
        val os2 = arrayOfNulls<Any>(1)
        // Unlike the other three names, the third comes from decodePairs, with its byte and length
        // derived from platform calls.
        decodePairs(b, count, charArrayOf(), os2)
        val name2 = (os2[0] as String).intern()
        val os3 = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), 127 - Color.green(0), null, os3)
        val name3 = (os3[0] as String).intern()
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(name0, name1, name2, name3)
    }

    // Reads one value through readPreference; the counter steps around the call have no effect on
    // the result.
    override fun fromJson(reader: CloseableReferenceCloseableRefType): ClassLanguagePreference? {
        val i = 2 % 2
        // Each counter step adds a constant and keeps the sum modulo 128, so the shared counters
        // stay in 0..127; for example flowCounter 100 gives 145 and flowState becomes 17.
        val i1 = flowCounter + 45
        flowState = i1 % 128
        val i2 = i1 % 2
        val preference = readPreference(reader)
        val i3 = flowState + 69
        flowCounter = i3 % 128
        val i4 = i3 % 2
        return preference
    }

    // Writes a value or a JSON null by delegating to writePreference.
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ClassLanguagePreference?) {
        val i = 2 % 2
        val i1 = flowState + 65
        flowCounter = i1 % 128
        val i2 = i1 % 2
        writePreference(writer, value)
        if (i2 != 0) {
            val i3 = 11 / 0
        }
        val i3 = flowCounter + 77
        flowState = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    // A null value is written as a single no-argument findIgnoreUnknownProperties call; otherwise
    // the writer is opened with accessgetALLcp(), four name/value pairs follow, and setIconSize()
    // closes it. Each name goes through findIgnoreUnknownProperties before its value, and readers
    // depend on that pairing order.
    fun writePreference(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: ClassLanguagePreference?) {
        val i = 2 % 2
        val i1 = flowState + 61
        flowCounter = i1 % 128
        val i2 = i1 % 2
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // Opening call before the first name; it pairs with setIconSize() at the end, so an early
        // return between them would leave the writer unbalanced.
        writer.accessgetALLcp()
        val os = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), 126 - ExpandableListView.getPackedPositionChild(0L), null, os)
        writer.findIgnoreUnknownProperties((os[0] as String).intern())
        // The locale value is handed to the nested adapter, which writes it under the name just
        // emitted.
        localeAdapter.toJson(writer, value.locale)
        val os1 = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127, null, os1)
        writer.findIgnoreUnknownProperties((os1[0] as String).intern())
        // The boolean goes straight to the writer with no nested adapter.
        writer.accessgetALLcp(value.displayAllClasses)
        val b = (91 - (android.os.Process.myTid() shr 22)).toByte()
        val length = PointF.length(0.0f, 0.0f)
        val count = 11 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
        val os2 = arrayOfNulls<Any>(1)
        decodePairs(b, count, charArrayOf(), os2)
        writer.findIgnoreUnknownProperties((os2[0] as String).intern())
        // localeName is written directly as a string value.
        writer.ProtoBufTypeBuilder(value.localeName)
        val os3 = arrayOfNulls<Any>(1)
        decodeBytes(null, byteArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 127, null, os3)
        writer.findIgnoreUnknownProperties((os3[0] as String).intern())
        // The whole captions list is written by the parameterized adapter, element by element as
        // that adapter decides.
        captionsAdapter.toJson(writer, value.captions)
        // Closes what accessgetALLcp() opened; it must come after the last value.
        writer.setIconSize()
        val i7 = flowState + 93
        flowCounter = i7 % 128
        if (i7 % 2 != 0) {
            val i8 = 89 / 0
        }
    }

    // Returns the reader's null result when the next token is NULL; otherwise it reads an object
    // property by property, collects the names of absent required properties, and either builds
    // the value or throws JsonDataException. Later duplicate names overwrite earlier values,
    // because each branch only assigns.
    fun readPreference(reader: CloseableReferenceCloseableRefType): ClassLanguagePreference? {
        val i = 2 % 2
        val i1 = flowState + 119
        flowCounter = i1 % 128
        val i2 = i1 % 2
        // The token is peeked before anything is consumed, so a JSON null yields a null preference
        // without opening an object.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as ClassLanguagePreference?
        }
        // Opens the object; the matching close is the findIgnoreUnknownProperties() call after the
        // loop.
        reader.accessgetALLcp()
        val i3 = flowState + 49
        flowCounter = i3 % 128
        val i4 = i3 % 2
        // Locale, localeName and captions start as null and stay null until read, so a null is
        // treated as absence in the checks below.
        var locale: Locale? = null
        var localeName: String? = null
        var captions: List<Caption>? = null
        // A primitive boolean can't signal absence, so this separate flag records whether
        // displayAllClasses was actually read; false with the flag unset is reported as missing.
        var displayAllClassesSet = false
        var displayAllClasses = false
        // Loops while the reader reports more properties; each pass matches one name against
        // options and handles its value.
        while (reader.getPurchaseDetailsMap()) {
            val index = reader.accessgetALLcp(options)
            // Index -1 means the name matched none of the four options.
            if (index != -1) {
                var i6 = flowState
                val i7 = i6 + 87
                flowCounter = i7 % 128
                val i8 = i7 % 2
                if (index != 0) {
                    if (index != 1) {
                        i6 += 99
                        flowCounter = i6 % 128
                        if (if (i6 % 2 != 0) index != 4 else index != 2) {
                            if (index != 3) {
                                continue
                            }
                            // Captions come from the nested list adapter; a null result stays null
                            // and is reported missing.
                            captions = captionsAdapter.fromJson(reader)
                            continue
                        }
                        // A JSON null for localeName goes to printStackTrace() and the field stays
                        // unset, which the check after the loop reports as missing.
                        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                            reader.printStackTrace()
                            continue
                        }
                        // The string read here becomes localeName; a later duplicate name would
                        // replace it.
                        localeName = reader.updateHead()
                        continue
                    }
                    // A JSON null for the boolean goes the same way, leaving displayAllClassesSet
                    // false.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        continue
                    }
                    // The flag is set only after a non-null boolean was read, so the check below
                    // accepts both true and false.
                    displayAllClasses = reader.OverwritingInputMerger()
                    displayAllClassesSet = true
                    continue
                }
                // Index 0 reads the locale through the nested adapter.
                locale = localeAdapter.fromJson(reader)
                continue
            }
            // An unknown name goes to two reader calls so the loop can move on to the next
            // property.
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
        }
        // Closes the object opened before the loop; this must happen before validation so the
        // reader sits after the object even when an exception is thrown.
        reader.findIgnoreUnknownProperties()
        // missingProperties stays null while nothing is missing; each absent property passes the
        // builder so far to isSameImageRequest.accessgetALLcp, which returns the builder to use
        // next.
        var missingProperties: StringBuilder?
        if (locale == null) {
            val os = arrayOfNulls<Any>(1)
            decodeBytes(null, byteArrayOf(), TextUtils.getTrimmedLength("") + 127, null, os)
            missingProperties = isSameImageRequest.accessgetALLcp(null, (os[0] as String).intern())
        } else {
            missingProperties = null
        }
        // The boolean is checked by its flag, and this call passes two decoded strings, not one as
        // the locale check does.
        if (!displayAllClassesSet) {
            val b = (90 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte()
            val count = Color.argb(0, 0, 0, 0) + 17
            val os = arrayOfNulls<Any>(1)
            decodePairs(b, count, charArrayOf(), os)
            val propertyName = (os[0] as String).intern()
            val os1 = arrayOfNulls<Any>(1)
            decodeBytes(null, byteArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, os1)
            missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, propertyName, (os1[0] as String).intern())
        }
        // Both names for a missing localeName come from decodePairs, each with its own byte and
        // length.
        if (localeName == null) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val b = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 90).toByte()
            val count = (ViewConfiguration.getScrollBarSize() shr 8) + 10
            val os = arrayOfNulls<Any>(1)
            decodePairs(b, count, charArrayOf(), os)
            val propertyName = (os[0] as String).intern()
            val b1 = (Drawable.resolveOpacity(0, 0) + 91).toByte()
            val count1 = 10 - TextUtils.indexOf("", '0', 0, 0)
            val os1 = arrayOfNulls<Any>(1)
            decodePairs(b1, count1, charArrayOf(), os1)
            missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, propertyName, (os1[0] as String).intern())
        }
        // Captions is the last check, so when several properties are missing the builder receives
        // them in the order locale, displayAllClasses, localeName, captions.
        if (captions == null) {
            val i6 = flowCounter + 119
            flowState = i6 % 128
            val i7 = i6 % 2
            val os = arrayOfNulls<Any>(1)
            decodeBytes(null, byteArrayOf(), 127 - TextUtils.getOffsetBefore("", 0), null, os)
            missingProperties = isSameImageRequest.accessgetALLcp(missingProperties, (os[0] as String).intern())
        }
        // All four checks passed, so the !! assertions can't fail here: each nullable field was
        // shown to be non-null above.
        if (missingProperties == null) {
            return ClassLanguagePreference(locale = locale!!, displayAllClasses = displayAllClasses, localeName = localeName!!, captions = captions!!)
        }
        // At least one property is missing; the message joins the collected text, a decoded
        // fragment, reader.ChannelKtcollect1() and a closing parenthesis.
        val minVolume = AudioTrack.getMinVolume()
        val b = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 90).toByte()
        val count = 9 - TextUtils.lastIndexOf("", '0')
        val os = arrayOfNulls<Any>(1)
        decodePairs(b, count, charArrayOf(), os)
        val message = missingProperties.append((os[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        // The exception carries the assembled message; no partial preference is returned.
        throw JsonDataException(message.toString())
    }

    // State shared by all adapter instances: counters that change on every call and the key
    // material that both decoders read.
    companion object {
        /**
         * decoderSeed and decoderState are stepped by the decoders with the same
         * add-then-modulo-128 pattern that flowState and flowCounter follow in the adapter
         * methods.
         */
        private var decoderSeed = 0
        private var decoderState = 1
        private var flowState = 1
        private var flowCounter = 0
        /**
         * Each decoder call transforms every character of its key table into a new array and
         * leaves the stored table unchanged, so every call starts from the same table.
         */
        private var byteKeyTable: CharArray? = charArrayOf()
        /**
         * Together with useCharInput, selects which of the three inputs decodeBytes reads: bytes
         * first, then chars, and ints only when both flags are false.
         */
        private var useByteInput = true
        private var byteKeySeed = 42539399
        private var useCharInput = true
        private var pairKeyTable: CharArray? = charArrayOf()
        /**
         * Seed passed to a reflected method in decodePairs; the char it returns is used as the row
         * width of the key table.
         */
        private var pairKeySeed = '\u4841'

        // Decodes a string from byte, char or int input against the key table and stores it in out[0].
        private fun decodeBytes(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            val i1 = 2 % 2
            val state = ByteDecodeState()
            // A null table skips the transform, and the later table!! lookups then fail.
            var table = byteKeyTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (i2 in 0 until length) {
                    val c = table[i2]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // The reflected Method is looked up once per integer key and kept in
                        // ReflectionCache.cache, so later calls skip loadClass and getMethod.
                        var method: Any? = ReflectionCache.cache.get(1951144546)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
                                16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(1951144546, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target; rethrowing the
                        // cause, when there is one, brings the original exception to the caller.
                        throw e.cause ?: e
                    }
                    decoded[i2] = charValue
                }
                table = decoded
            }
            // The seed becomes intValue through a second reflected method; that number is
            // subtracted from each table entry chosen below.
            val seed = byteKeySeed
            val intValue: Int
            try {
                val args = arrayOf<Any?>(seed)
                var method: Any? = ReflectionCache.cache.get(1949446459)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val i2 = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                    val i3 = (ViewConfiguration.getScrollBarSize() shr 8) + 16
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectionCache.loadClass(i2, i3,
                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1949446459, method)
                }
                intValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                val i2 = decoderSeed + 23
                decoderState = i2 % 128
                val i3 = i2 % 2
                // The byte input must be non-null in this mode; the output has one character per
                // input byte.
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                // This loop never increments state.index itself; state is passed to the reflected
                // method on every pass, and the loop ends only if that call moves the index
                // forward.
                while (state.index < state.length) {
                    val i4 = decoderState + 117
                    decoderSeed = i4 % 128
                    if (i4 % 2 != 0) {
                        decoded[state.index] = (table!![bytes[state.length * state.index].toInt() ushr offset].code / intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.cache.get(1773517707)
                            if (method == null) {
                                val i5 = -1 - TextUtils.lastIndexOf("", '0')
                                val length = PointF.length(0.0f, 0.0f)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(i5,
                                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 16,
                                    ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(1773517707, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Reads the input from the end, so output position 0 comes from the last
                        // byte: with length 4, index 0 reads bytes[3] and index 3 reads bytes[0].
                        decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - intValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.cache.get(1773517707)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8,
                                    TextUtils.indexOf("", '0', 0, 0) + 17,
                                    (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(1773517707, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The result goes back through out[0] and not as a return value; callers cast it
                // to String and intern it.
                out[0] = String(decoded)
                return
            }
            // Char mode reads chars in reverse like byte mode, but shifts by subtracting offset
            // from the char code instead of adding it.
            if (useCharInput) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val i2 = decoderSeed + 75
                    decoderState = i2 % 128
                    val i3 = i2 % 2
                    // With length 3, index 0 uses chars[2], minus offset, as the table index, and
                    // the entry found there minus intValue becomes the output char.
                    decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.cache.get(1773517707)
                        if (method == null) {
                            val i4 = KeyEvent.getModifierMetaStateMask().toByte() + 1
                            val maxVolume = AudioTrack.getMaxVolume()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(i4,
                                17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Int mode is the only branch that advances state.index in its own loop; it also reads
            // in reverse and subtracts offset.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - intValue).toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        // Decodes a string from character pairs looked up in the key table and stores it in out[0].
        private fun decodePairs(b: Byte, count: Int, chars: CharArray, out: Array<Any?>) {
            val i1 = 2 % 2
            val state = PairDecodeState()
            // The pair table gets the same per-character reflected transform as in decodeBytes,
            // kept in a local copy.
            var table = pairKeyTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                val i2 = decoderState + 93
                decoderSeed = i2 % 128
                val i3 = i2 % 2
                for (i4 in 0 until length) {
                    val c = table[i4]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.cache.get(1950548726)
                        if (method == null) {
                            val green = Color.green(0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(green,
                                17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (58395 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(1950548726, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i4] = charValue
                }
                table = decoded
            }
            // The reflected call turns pairKeySeed into charValue, the row width used in every
            // index computed below.
            val seed = pairKeySeed
            val charValue: Char
            try {
                val args = arrayOf<Any?>(seed.code)
                var method: Any? = ReflectionCache.cache.get(1950548726)
                if (method == null) {
                    val i2 = ViewConfiguration.getDoubleTapTimeout() shr 16
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ReflectionCache.loadClass(i2,
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 16,
                        (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1950548726, method)
                }
                charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For an odd count the last char can't form a pair, so it is decoded alone and pairs
            // stop before it; count 7 gives pairEnd 6 with chars[6] handled here.
            val decoded = CharArray(count)
            val pairEnd: Int
            if (count % 2 != 0) {
                pairEnd = count - 1
                decoded[pairEnd] = (chars[pairEnd].code - b).toChar()
            } else {
                pairEnd = count
            }
            // With pairEnd 0 there are no pairs, so the loop is skipped and only the trailing
            // char, if any, is filled in.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Two equal chars are decoded independently by subtracting b and don't touch
                    // the table.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - b).toChar()
                        decoded[state.index + 1] = (state.second.code - b).toChar()
                    } else {
                        val intValue: Int
                        try {
                            val args = arrayOf<Any?>(state, state, charValue.code, state, state, charValue.code,
                                state, state, charValue.code, state, state, charValue.code, state)
                            // This reflected call receives state and charValue and returns a
                            // number that is compared with state.secondColumn; state's row and
                            // column fields are read after this call, so it is where they get
                            // their values.
                            var method: Any? = ReflectionCache.cache.get(-748540928)
                            if (method == null) {
                                val keyCodeFromString = KeyEvent.keyCodeFromString("")
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(keyCodeFromString,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                                    (Color.green(0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.cache.put(-748540928, method)
                            }
                            intValue = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the result equals secondColumn, a second reflected call gives the
                        // first table index and the second is secondRow times the width plus
                        // secondColumn.
                        if (intValue == state.secondColumn) {
                            val i3 = decoderState + 3
                            decoderSeed = i3 % 128
                            val i4 = i3 % 2
                            val intValue1: Int
                            try {
                                val args = arrayOf<Any?>(state, state, charValue.code, charValue.code, state, state,
                                    charValue.code, charValue.code, state, charValue.code, state)
                                var method: Any? = ReflectionCache.cache.get(577339667)
                                if (method == null) {
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    method = (ReflectionCache.loadClass(
                                        1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                        (if (globalActionKeyTimeout1 < 0L) -1 else if (globalActionKeyTimeout1 == 0L) 0 else 1) + 15,
                                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.cache.put(577339667, method)
                                }
                                intValue1 = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i5 = state.secondRow * charValue.code + state.secondColumn
                            decoded[state.index] = table!![intValue1]
                            decoded[state.index + 1] = table[i5]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                            state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                            val i3 = state.firstRow * charValue.code + state.firstColumn
                            val i4 = state.secondRow * charValue.code + state.secondColumn
                            decoded[state.index] = table!![i3]
                            decoded[state.index + 1] = table[i4]
                        } else {
                            // Different rows and columns: the columns are swapped. With width 5,
                            // rows 1 and 2 and columns 0 and 3, the indices are 1*5+3 = 8 and
                            // 2*5+0 = 10.
                            val i3 = state.firstRow * charValue.code + state.secondColumn
                            val i4 = state.secondRow * charValue.code + state.firstColumn
                            decoded[state.index] = table!![i3]
                            decoded[state.index + 1] = table[i4]
                        }
                    }
                    // Pairs advance two chars at a time; pairEnd is even, so index + 1 stays
                    // inside the pair range.
                    state.index += 2
                }
            }
            val i3 = decoderState + 57
            decoderSeed = i3 % 128
            val i4 = i3 % 2
            var i5 = 0
            // After pairing, every output char is remapped again by a fixed mask, with a branch
            // chosen by the parity of a shared counter.
            while (i5 < count) {
                val i6 = decoderState + 97
                decoderSeed = i6 % 128
                if (i6 % 2 != 0) {
                    decoded[i5] = (decoded[i5].code and 0x10f7).toChar()
                    i5 += 92
                    continue
                }
                // XOR with a fixed mask changes each char in place, one position per step.
                decoded[i5] = (decoded[i5].code xor 0x359a).toChar()
                i5++
            }
            // As in decodeBytes, the string is returned through out[0], and callers intern it.
            out[0] = String(decoded)
        }
    }
}
