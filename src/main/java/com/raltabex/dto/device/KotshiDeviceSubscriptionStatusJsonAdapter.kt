/*
 * Converts DeviceSubscriptionStatus values to and from a JSON object with four properties: a
 * boolean, a nested SubscriptionStatus, a string and a Locale. The nested status and the Locale go
 * through delegate adapters obtained from Moshi, and the other two are read and written directly.
 * No property name or adapter name appears as a literal; each is rebuilt at runtime by one of the
 * companion's decoders, decodeInts or decodeBytes. The init block builds the delegates and the
 * JsonReader.Options once, and the untyped fromJson/toJson overrides forward to the typed methods.
 * Every call also updates mutable counters held in the companion, which all instances share.
 */
package com.raltabex.dto.device

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.SubscriptionStatus
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Locale
import o.CharCursor
import o.CipherBlock
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache

/**
 * The name handed to NamedJsonAdapter is computed inside run before the instance exists, so that
 * block can reach only companion members such as decodeBytes and decodeTable, never instance
 * fields.
 */
class KotshiDeviceSubscriptionStatusJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Any>(
    run {
        /**
         * decodeBytes reads this array from the last byte to the first, and each signed byte plus
         * nameOffset becomes an index into the lookup table.
         */
        val nameBytes = byteArrayOf(-106, -124, -108, -125, -117, -125, -109, -120, -126, -122, -125, -116, -122, -114,
            -110, -124, -107, -108, -109, -115, -110, -122, -111, -115, -112, -113, -114, -115, -125, -116, -117, -118,
            -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127)
        /**
         * With data 0 the fraction is 0.0f, so the sign term on the next line is 0 and nameOffset
         * is 127.
         */
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        /**
         * With offset 127 the bytes here, which range from -127 to -106, map to indices 0 through
         * 21, exactly the 22 entries of decodeTable; a byte outside that range would index out of
         * bounds.
         */
        val nameOffset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 127
        val decodedName = arrayOfNulls<Any>(1)
        /**
         * decodeBytes writes its result into the single slot of decodedName, which is why the next
         * line casts slot 0 to String.
         */
        decodeBytes(null, nameBytes, nameOffset, null, decodedName)
        (decodedName[0] as String).intern()
    }
) {
    // Delegate for the nested SubscriptionStatus property; toJson and fromJsonTyped both route
    // that property through it.
    private val statusAdapter: JsonAdapter<SubscriptionStatus>
    // Delegate for the Locale property; its JSON form is whatever the adapter Moshi returns for
    // Locale produces.
    private val subscriptionLocaleAdapter: JsonAdapter<Locale>
    // Holds the four property names in a fixed order, and the index returned by selectName in
    // fromJsonTyped relies on that order.
    private val options: JsonReader.Options

    // Builds the two delegate adapters first and then the name table; all three are final and set
    // only here.
    init {
        val statusType: Type = SubscriptionStatus::class.java
        val statusQualifiers = emptySet<Annotation>()
        val statusNameLength = 5 - MotionEvent.axisFromString("")
        val statusNameInts = intArrayOf(178590112, 2132385499, -1188705810, -122596302)
        val statusName = arrayOfNulls<Any>(1)
        decodeInts(statusNameLength, statusNameInts, statusName)
        // The third argument to moshi.adapter is a name string for the requested adapter, decoded
        // from the same ints that later give the status property name.
        statusAdapter = moshi.adapter(statusType, statusQualifiers, (statusName[0] as String).intern())

        val localeType: Type = Locale::class.java
        val localeQualifiers = emptySet<Annotation>()
        val localeFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0.0f, so the sign term is 0 and the length is 18, keeping 18 of the
        // 20 chars that the ten ints decode to.
        val localeNameLength = (if (localeFloat > 0.0f) 1 else if (localeFloat == 0.0f) 0 else -1) + 18
        val localeNameInts = intArrayOf(-198318638, 1065023980, 1434680207, 661518370, 1256595805, 134870267,
            1500497711, -249266829, -1686058740, -1595074035)
        val localeName = arrayOfNulls<Any>(1)
        decodeInts(localeNameLength, localeNameInts, localeName)
        subscriptionLocaleAdapter = moshi.adapter(localeType, localeQualifiers, (localeName[0] as String).intern())

        val firstLength = KeyEvent.keyCodeFromString("") + 9
        val firstInts = intArrayOf(-512288208, -489202584, -1158734461, 1024372034, -1182011161, -2041949209)
        // Slots 0 to 3 must line up with the branches in fromJsonTyped: 0 is the boolean, 1 the
        // status, 2 the string and 3 the Locale. Each slot uses the same int arrays that toJson
        // uses for that property's name.
        val names = arrayOfNulls<String>(4)
        val first = arrayOfNulls<Any>(1)
        decodeInts(firstLength, firstInts, first)
        names[0] = (first[0] as String).intern()
        val secondLength = 5 - TextUtils.indexOf("", '0', 0)
        val secondInts = intArrayOf(178590112, 2132385499, -1188705810, -122596302)
        val second = arrayOfNulls<Any>(1)
        decodeInts(secondLength, secondInts, second)
        names[1] = (second[0] as String).intern()
        // Color.red(0) is 0, so 17 chars are kept from the 20 that ten ints produce, the same
        // length toJson derives from getMaxVolume.
        val thirdLength = 17 - Color.red(0)
        val thirdInts = intArrayOf(-198318638, 1065023980, 1434680207, 661518370, 1256595805, 134870267,
            -274573355, -1650617395, -1182011161, -2041949209)
        val third = arrayOfNulls<Any>(1)
        decodeInts(thirdLength, thirdInts, third)
        names[2] = (third[0] as String).intern()
        val fourthLength = TextUtils.indexOf("", "", 0, 0) + 19
        val fourthInts = intArrayOf(-198318638, 1065023980, 1434680207, 661518370, 1256595805, 134870267,
            721821292, -272925098, -495102381, 551226936)
        val fourth = arrayOfNulls<Any>(1)
        decodeInts(fourthLength, fourthInts, fourth)
        names[3] = (fourth[0] as String).intern()
        // Options.of pre-encodes the names so selectName can match keys without allocating
        // strings; reordering the names array would reroute values to the wrong properties.
        options = JsonReader.Options.of(*names)
    }

    // The Any-typed entry point required by JsonAdapter; the value it returns comes from
    // fromJsonTyped.
    override fun fromJson(reader: JsonReader): Any? {
        val padding = 2 % 2
        val step = flowCounterIn + 81
        flowCounterOut = step % 128
        if (step % 2 == 0) {
            fromJsonTyped(reader)
            throw NullPointerException()
        }
        // The result is either null, for a JSON null, or a DeviceSubscriptionStatus built by
        // fromJsonTyped.
        val status = fromJsonTyped(reader)
        val nextStep = flowCounterOut + 9
        flowCounterIn = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 27 / 0
        }
        return status
    }

    // The Any-typed write entry point, which casts the value and calls the typed toJson overload.
    override fun toJson(writer: JsonWriter, value: Any?) {
        val padding = 2 % 2
        val step = flowCounterOut + 85
        flowCounterIn = step % 128
        val parity = step % 2
        // A non-null value that is not a DeviceSubscriptionStatus fails this cast with
        // ClassCastException, while null passes through and is written as JSON null.
        toJson(writer, value as DeviceSubscriptionStatus?)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    // Writes the four properties in the same order as the options table; a null value produces a
    // single JSON null and no object.
    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, value: DeviceSubscriptionStatus?) {
        val padding = 2 % 2
        // The counter updates in this branch change only the shared companion state and do not
        // affect what gets written.
        if (value == null) {
            val nullStep = flowCounterIn + 43
            flowCounterOut = nullStep % 128
            val nullParity = nullStep % 2
            writer.nullValue()
            val endStep = flowCounterOut + 43
            flowCounterIn = endStep % 128
            val endParity = endStep % 2
            return
        }
        writer.beginObject()
        // Drawable.resolveOpacity returns its first argument when both are equal, here 0, so the
        // length is 9 and 9 of the 12 decoded chars are kept.
        val activeNameLength = 9 - Drawable.resolveOpacity(0, 0)
        val activeNameInts = intArrayOf(-512288208, -489202584, -1158734461, 1024372034, -1182011161, -2041949209)
        val activeName = arrayOfNulls<Any>(1)
        decodeInts(activeNameLength, activeNameInts, activeName)
        writer.name((activeName[0] as String).intern())
        writer.value(value.isActive)
        val minVolume = AudioTrack.getMinVolume()
        // AudioTrack.getMinVolume is 0.0f, so the sign term is 0 and the length is 6, keeping 6 of
        // the 8 chars that four ints produce.
        val statusNameLength = 6 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val statusNameInts = intArrayOf(178590112, 2132385499, -1188705810, -122596302)
        val statusName = arrayOfNulls<Any>(1)
        decodeInts(statusNameLength, statusNameInts, statusName)
        writer.name((statusName[0] as String).intern())
        // The nested status is written by the delegate, so its null handling and shape are the
        // delegate's.
        statusAdapter.toJson(writer, value.status)
        val maxVolume = AudioTrack.getMaxVolume()
        // getMaxVolume is 1.0f, so the sign term is 1 and the length is 17.
        val typeNameLength = 18 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val typeNameInts = intArrayOf(-198318638, 1065023980, 1434680207, 661518370, 1256595805, 134870267,
            -274573355, -1650617395, -1182011161, -2041949209)
        val typeName = arrayOfNulls<Any>(1)
        decodeInts(typeNameLength, typeNameInts, typeName)
        writer.name((typeName[0] as String).intern())
        // The string property is written directly through the writer and not through an adapter.
        writer.value(value.subscriptionType)
        val localeNameLength = TextUtils.indexOf("", "", 0) + 19
        val localeNameInts = intArrayOf(-198318638, 1065023980, 1434680207, 661518370, 1256595805, 134870267,
            721821292, -272925098, -495102381, 551226936)
        val localeName = arrayOfNulls<Any>(1)
        decodeInts(localeNameLength, localeNameInts, localeName)
        writer.name((localeName[0] as String).intern())
        // The Locale is written last, and endObject closes the object opened by beginObject.
        subscriptionLocaleAdapter.toJson(writer, value.subscriptionLocale)
        writer.endObject()
    }

    // Reads one object. Unknown keys are skipped and duplicate keys keep the last value. Only the
    // boolean is required: if it is missing, or present as JSON null, this throws
    // JsonDataException. The status, string and Locale may be absent and then stay null in the
    // result.
    @Throws(IOException::class)
    fun fromJsonTyped(reader: JsonReader): DeviceSubscriptionStatus? {
        val padding = 2 % 2
        val step = flowCounterIn + 109
        flowCounterOut = step % 128
        val parity = step % 2
        // A top-level JSON null is consumed and null is returned, before any object parsing
        // starts.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        val beginStep = flowCounterIn + 105
        flowCounterOut = beginStep % 128
        if (beginStep % 2 == 0) {
            val filler = 3 % 5
        }
        // errorBuilder stays null unless a required property is missing, and a null builder means
        // the object can be constructed.
        var errorBuilder: StringBuilder? = null
        var subscriptionType: String? = null
        var subscriptionLocale: Locale? = null
        var status: SubscriptionStatus? = null
        // This flag records whether the boolean was actually read, because isActive defaulting to
        // false cannot tell an absent key from an explicit false.
        var isActiveRead = 0
        var isActive = false
        while (reader.hasNext()) {
            val loopStep = flowCounterOut + 91
            flowCounterIn = loopStep % 128
            val loopParity = loopStep % 2
            // selectName returns 0 to 3 for the names in options and -1 for any other key, so the
            // chain below dispatches on that index.
            val index = reader.selectName(options)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        val innerStep = flowCounterIn + 35
                        flowCounterOut = innerStep % 128
                        val innerParity = innerStep % 2
                        if (index != 2) {
                            if (index != 3) {
                                // options holds four names, so no index above 3 is returned; this
                                // continue only keeps the chain total.
                                continue
                            }
                            subscriptionLocale = subscriptionLocaleAdapter.fromJson(reader)
                            continue
                        }
                        // An explicit null for the string property is skipped, which leaves
                        // subscriptionType null just as if the key were absent.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                            continue
                        }
                        subscriptionType = reader.nextString()
                        continue
                    }
                    status = statusAdapter.fromJson(reader)
                    continue
                }
                // An explicit null for the boolean is skipped without setting isActiveRead, so it
                // later raises the same error as a missing key.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                    continue
                }
                // Only a real JSON boolean counts as present; any other token type makes
                // nextBoolean throw JsonDataException.
                isActive = reader.nextBoolean()
                isActiveRead = 1
                continue
            }
            // An unmatched key needs both calls: skipName consumes the key and skipValue consumes
            // its value, however deeply nested it is.
            reader.skipName()
            reader.skipValue()
        }
        // endObject must come after the loop has consumed every member, or the reader rejects the
        // call.
        reader.endObject()
        if (isActiveRead == 0) {
            val missingStep = flowCounterIn + 45
            flowCounterOut = missingStep % 128
            val missingParity = missingStep % 2
            // For any key repeat timeout below 65536 ms, the shift yields 0, so the length is 8
            // and all 8 chars from the four ints are kept.
            val propertyNameLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 8
            val propertyNameInts = intArrayOf(398904309, -1604092389, -2041770228, -384728875)
            val propertyName = arrayOfNulls<Any>(1)
            decodeInts(propertyNameLength, propertyNameInts, propertyName)
            val propertyNameText = (propertyName[0] as String).intern()
            val jsonNameLength = 9 - KeyEvent.keyCodeFromString("")
            val jsonNameInts = intArrayOf(-512288208, -489202584, -1158734461, 1024372034, -1182011161, -2041949209)
            val jsonName = arrayOfNulls<Any>(1)
            decodeInts(jsonNameLength, jsonNameInts, jsonName)
            // The property name and the JSON name are passed separately so the helper can put both
            // into the message; it starts a fresh builder because null is passed in.
            errorBuilder = KotshiUtils.appendNullableError(null, propertyNameText, (jsonName[0] as String).intern())
        }
        // Construction happens only when no error was recorded; the three optional values may
        // still be null here.
        if (errorBuilder == null) {
            return DeviceSubscriptionStatus(isActive, status, subscriptionType, subscriptionLocale)
        }
        // normalizeMetaState(0) is 0, so the suffix length is 10.
        val suffixLength = KeyEvent.normalizeMetaState(0) + 10
        val suffixInts = intArrayOf(698943382, 988271728, -1578650038, 520464272, 2011740651, 2071529301)
        val suffix = arrayOfNulls<Any>(1)
        decodeInts(suffixLength, suffixInts, suffix)
        // The message ends with the reader's path and a closing parenthesis, which points the
        // error at the object's location in the document.
        val message = errorBuilder.append((suffix[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(message.toString())
    }

    // Everything here is static and shared by every adapter instance; the decoders read
    // decodeTable, blockKey and the flags, and they write back to the counters.
    companion object {
        // Opaque control-flow counters
        private var decodeCounterOut = 0
        private var decodeCounterIn = 1
        /**
         * Each use replaces a counter with another counter plus a constant, reduced mod 128, so
         * both stay in 0..127, and the parity of the sum selects a branch.
         */
        private var flowCounterIn = 0
        private var flowCounterOut = 1

        /**
         * The lookup table has 22 entries, indices 0 to 21. decodeBytes maps each entry through a
         * reflected call before indexing, so the raw chars are never used directly.
         */
        private var decodeTable: CharArray? = charArrayOf('\u1930', '\u1914', '\u196f', '\u1968', '\u1913', '\u1912',
            '\u1931', '\u1915', '\u193a', '\u191f', '\u191a', '\u196b', '\u191e', '\u1969', '\u19d3', '\u193f',
            '\u196d', '\u1918', '\u1908', '\u196e', '\u1919', '\u19d2')
        /**
         * When true, decodeBytes takes the byte path and returns before the char or int paths run.
         */
        private var decodeFromBytes = true
        /**
         * decodeSeed is passed to a reflected call that returns the shift subtracted from every
         * table char in decodeBytes.
         */
        private var decodeSeed = 42539515
        private var decodeFromChars = true
        /**
         * Eighteen entries supply the sixteen round keys plus the two final whitening keys that
         * decodeInts applies to each block.
         */
        private var blockKey: IntArray? = IntArray(18)

        // Decodes a string packed as ints into out[0], keeping the first length chars
        private fun decodeInts(length: Int, ints: IntArray, out: Array<Any?>) {
            val padding = 2 % 2
            // block carries index, left and right between this loop and the reflected helpers, so
            // those helpers can read and change the loop state.
            val block = CipherBlock()
            val parts = CharArray(4)
            val chars = CharArray(ints.size * 2)
            // The first pass maps each blockKey entry through a reflected call, but only the size
            // of its result is used below.
            var keys = blockKey
            if (keys != null) {
                val step = decodeCounterIn + 43
                decodeCounterOut = step % 128
                val keyCount: Int
                val transformed: IntArray
                var k: Int
                if (step % 2 != 0) {
                    keyCount = keys.size
                    transformed = IntArray(keyCount)
                    k = 1
                } else {
                    keyCount = keys.size
                    transformed = IntArray(keyCount)
                    k = 0
                }
                while (k < keyCount) {
                    val keyStep = decodeCounterIn + 47
                    decodeCounterOut = keyStep % 128
                    val keyParity = keyStep % 2
                    val key = keys[k]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        // Method lookups are cached by int ID, so the class load and getMethod run
                        // once and later calls reuse the stored Method.
                        var method = ReflectionCache.methodCache.get(1950667890)
                        // The three arguments to loadClass are small values computed from platform
                        // calls, and the lookup wants a static method taking one int.
                        if (method == null) {
                            val first = ViewConfiguration.getEdgeSlop() shr 16
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(first,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 15,
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so the cause is rethrown to let callers see
                        // the real exception.
                        throw e.cause ?: e
                    }
                    transformed[k] = value
                    k++
                }
                keys = transformed
            }
            // A null blockKey fails here with NullPointerException, because every later step needs
            // the key count.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // The second pass over blockKey produces the keys that are actually copied into
            // roundKeys.
            var source = blockKey
            if (source != null) {
                val sourceCount = source.size
                val transformed = IntArray(sourceCount)
                var k = 0
                while (k < sourceCount) {
                    val keyStep = decodeCounterIn + 97
                    decodeCounterOut = keyStep % 128
                    if (keyStep % 2 != 0) {
                        val key = source[k]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            var method = ReflectionCache.methodCache.get(1950667890)
                            if (method == null) {
                                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val first = if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1
                                val second = 15 - ExpandableListView.getPackedPositionChild(0L)
                                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.loadClass(first, second,
                                    ((if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 58393)
                                        .toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1950667890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[k] = value
                        k = k shr 1
                        continue
                    }
                    val key = source[k]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) - 1,
                                16 - View.MeasureSpec.getMode(0),
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[k] = value
                    k++
                }
                source = transformed
            }
            // roundKeys is a private copy, so the transformKey calls during decoding never change
            // blockKey or the transformed source array.
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            block.index = 0
            // Each iteration handles two ints as one 64-bit block and writes four chars. An
            // odd-length ints array would read past its end, and every array passed in this class
            // has an even length.
            while (block.index < ints.size) {
                val blockStep = decodeCounterIn + 117
                decodeCounterOut = blockStep % 128
                val blockParity = blockStep % 2
                // Each int is split into its high and low 16 bits as chars, and the next two lines
                // rebuild the same 32-bit halves from those chars.
                parts[0] = (ints[block.index] shr 16).toChar()
                parts[1] = ints[block.index].toChar()
                parts[2] = (ints[block.index + 1] shr 16).toChar()
                parts[3] = ints[block.index + 1].toChar()
                block.left = (parts[0].code shl 16) + parts[1].code
                block.right = (parts[2].code shl 16) + parts[3].code
                // The round keys are transformed once before and once after each block, so every
                // block is processed with different key material.
                CipherBlock.transformKey(roundKeys)
                // Sixteen Feistel rounds run here: left is XORed with a round key and mixed, the
                // reflected helper combines the result with the block, and the halves rotate.
                for (round in 0 until 16) {
                    block.left = block.left xor roundKeys[round]
                    val mixed = CipherBlock.roundFunction(block.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = block
                        args[2] = block
                        args[1] = mixed
                        args[0] = block
                        // This helper receives the block three times along with the mixed value,
                        // and its int result becomes the new right half.
                        var method = ReflectionCache.methodCache.get(-1236057948)
                        if (method == null) {
                            val first = ViewConfiguration.getScrollDefaultDelay() shr 16
                            val second = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16
                            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(first, second,
                                ((if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 58393)
                                    .toChar()) as Class<*>)
                                .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The old right half moves to left and the helper's output becomes right,
                    // which is the usual half swap at the end of each round.
                    block.left = block.right
                    block.right = value
                }
                // The swap undoes the rotation of the last round before keys 16 and 17 are XORed
                // into the halves.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]
                val decodedLeft = block.left
                val decodedRight = block.right
                parts[0] = (block.left ushr 16).toChar()
                parts[1] = block.left.toChar()
                parts[2] = (block.right ushr 16).toChar()
                parts[3] = block.right.toChar()
                CipherBlock.transformKey(roundKeys)
                // The writes go to block.index*2 through block.index*2+3. The loop body never
                // increments block.index, so how far it moves depends on the reflected call below,
                // which receives the block.
                chars[block.index * 2] = parts[0]
                chars[block.index * 2 + 1] = parts[1]
                chars[block.index * 2 + 2] = parts[2]
                chars[block.index * 2 + 3] = parts[3]
                try {
                    val args = arrayOf<Any?>(block, block)
                    var method = ReflectionCache.methodCache.get(-279142732)
                    if (method == null) {
                        val firstFloat = TypedValue.complexToFloat(0)
                        val first = if (firstFloat > 0.0f) 1 else if (firstFloat == 0.0f) 0 else -1
                        val second = 16 - (ViewConfiguration.getTapTimeout() shr 16)
                        val thirdFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(first, second,
                            (58394 - (if (thirdFloat > 0.0f) 1 else if (thirdFloat == 0.0f) 0 else -1)).toChar())
                            as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, for example 6 of the 8 that four ints give, so
            // length must not exceed twice the int count.
            out[0] = String(chars, 0, length)
        }

        // Decodes a string from bytes, chars or ints through the lookup table into out[0]
        private fun decodeBytes(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            val padding = 2 % 2
            val cursor = CharCursor()
            // The table is passed element by element through a reflected char mapping into a new
            // array, leaving decodeTable itself unchanged.
            var table = decodeTable
            if (table != null) {
                val step = decodeCounterIn + 21
                decodeCounterOut = step % 128
                val parity = step % 2
                val tableSize = table.size
                val transformed = CharArray(tableSize)
                var k = 0
                while (k < tableSize) {
                    val charStep = decodeCounterIn + 87
                    decodeCounterOut = charStep % 128
                    if (charStep % 2 != 0) {
                        val c = table[k]
                        val value = try {
                            val args = arrayOf<Any?>(c.code)
                            // This uses the same cache-then-load pattern as decodeInts, under its
                            // own ID, and looks up a static method taking an int and returning a
                            // Char.
                            var method = ReflectionCache.methodCache.get(1951144546)
                            if (method == null) {
                                val positionType = ExpandableListView.getPackedPositionType(0L)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(positionType,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 16,
                                    (58393 - TextUtils.indexOf("", '0')).toChar()) as Class<*>)
                                    .getMethod("z", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1951144546, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[k] = value
                        k = k ushr 1
                        continue
                    }
                    val c = table[k]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(1951144546)
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val complexFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 16,
                                ((if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 58394)
                                    .toChar()) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[k] = value
                    k++
                }
                table = transformed
            }
            // The shift is computed once per call and subtracted from every output char.
            val seed = decodeSeed
            val shift = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.methodCache.get(1949446459)
                if (method == null) {
                    val first = ViewConfiguration.getTouchSlop() shr 8
                    val uptime = SystemClock.uptimeMillis()
                    method = (ReflectionCache.loadClass(first,
                        17 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                        (TextUtils.indexOf("", "") + 58394).toChar()) as Class<*>)
                        .getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The only call, in the constructor, passes bytes and leaves chars and ints null, so
            // only this path can run without a NullPointerException from the non-null assertions.
            if (decodeFromBytes) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output position i takes input position length-1-i, so the result is built in
                    // reverse input order. For example, the constructor's first output char comes
                    // from byte -127, which maps to table index 0.
                    result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift)
                        .toChar()
                    // The loop body does not advance cursor.index, so progress depends on this
                    // reflected call, which receives the cursor.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache.get(1773517707)
                        if (method == null) {
                            val first = KeyEvent.getModifierMetaStateMask().toByte() + 1
                            val second = MotionEvent.axisFromString("") + 17
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(first, second,
                                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 58394)
                                    .toChar()) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The char path subtracts the offset from each char code, where the byte path adds it,
            // before indexing the table.
            if (decodeFromChars) {
                val charsStep = decodeCounterOut + 3
                decodeCounterIn = charsStep % 128
                val charsParity = charsStep % 2
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                val loopStep = decodeCounterIn + 13
                decodeCounterOut = loopStep % 128
                val loopParity = loopStep % 2
                while (cursor.index < cursor.length) {
                    // Chars are read in reverse here as well, and a code minus offset outside
                    // 0..21 would index past the table.
                    result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift)
                        .toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache.get(1773517707)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                                Color.green(0) + 16,
                                (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar())
                                as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // This last path runs only when both flags are false, and it is the one loop that
            // advances cursor.index itself.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Each int minus the offset must land in 0..21, and the output again reverses the
                // input order.
                result[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            // As in the other paths, the caller reads the result from out[0].
            out[0] = String(result)
        }
    }
}
