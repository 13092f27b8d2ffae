/*
 * Reads and writes ClassGroupDetailSection objects as JSON through Moshi. The constructor builds
 * child adapters for the Ride and SectionRideDisplayInfo lists and a six-name options table.
 * fromJson and toJson forward to typed helpers, and fromJsonSection reads one object field by
 * field, then checks the required fields before building the result. The adapter name and every
 * JSON key are rebuilt at run time by the companion's decodeString and decodeTextBlock. These read
 * companion tables and call methods found by reflection and cached in ReflectionCache.methodCache.
 * The counters stateIndex, cursor, nextStateA and nextStateB live in the companion, so all
 * instances and both decoders update the same values.
 */
package com.raltabex.dto.collections

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.Ride
import com.raltabex.dto.programs.SectionRideDisplayInfo
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import com.squareup.moshi.Moshi as AdapterProvider
import o.CipherBlock
import common.IndexHolder
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import common.NamedAdapter
import o.ReflectionCache
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * The name passed to NamedAdapter comes from the companion's adapterName. It runs before any
 * instance field is initialized, so it can rely only on companion state.
 */
class KotshiClassGroupDetailSectionJsonAdapter(moshi: AdapterProvider) : NamedAdapter<Any>(adapterName()) {
    /**
     * Both child adapters are requested from moshi with an empty annotation set plus a decoded
     * name argument. They handle element parsing and JSON nulls for the two list fields, so this
     * class never walks list contents itself.
     */
    private val dataAdapter: ValueAdapter<List<Ride>>
    private val sectionRidesAdapter: ValueAdapter<List<SectionRideDisplayInfo>>
    /**
     * Built once in init. selectName returns a key's position in this table, or -1 when the key is
     * not in it.
     */
    private val options: JsonStreamReader.Options

    init {
        // Color.red(0) is 0, so dataKeyLength is 4. The tap timeout is far below 65536, so the
        // shift gives 0 and the offset is 42, which makes decodeString read decodeChars positions
        // 42 to 45.
        val dataType = TypeFactory.parameterizedType(List::class.java, Ride::class.java) as Type
        val dataKeyChar = (10805 - AndroidCharacter.getMirror('0').code).toChar()
        val dataKeyLength = 4 - Color.red(0)
        val dataKeyOffset = (ViewConfiguration.getTapTimeout() shr 16) + 42
        val dataKey = arrayOfNulls<Any>(1)
        decodeString(dataKeyChar, dataKeyLength, dataKeyOffset, dataKey)
        dataAdapter = moshi.adapter(dataType, emptySet(), (dataKey[0] as String).intern())

        val sectionRidesType = TypeFactory.parameterizedType(List::class.java, SectionRideDisplayInfo::class.java) as Type
        val sectionRidesKeyLength = 12 - (android.os.Process.myPid() shr 22)
        val sectionRidesKey = arrayOfNulls<Any>(1)
        decodeTextBlock(sectionRidesKeyLength, intArrayOf(), sectionRidesKey)
        sectionRidesAdapter = moshi.adapter(sectionRidesType, emptySet(), (sectionRidesKey[0] as String).intern())

        // The maximum key code is far below 65536, so idLength is 2. The two ints in idEncoded
        // make one block that decodeTextBlock expands to four chars before keeping the first two.
        val idLength = 2 - (KeyEvent.getMaxKeyCode() shr 16)
        val idEncoded = intArrayOf(-985815556, -1892931438)
        // Slot order is a contract with the when branches in fromJsonSection: index 0 fills id, 1
        // name, 2 description, 3 data, 4 sectionRides and 5 total. Reordering these assignments
        // silently routes values into the wrong fields.
        val names = arrayOfNulls<String>(6)
        val idKey = arrayOfNulls<Any>(1)
        decodeTextBlock(idLength, idEncoded, idKey)
        names[0] = (idKey[0] as String).intern()

        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        // Each sign-style expression turns a platform reading into -1, 0 or 1 and adds it to a
        // base. With a positive zoom timeout and positive CPU time, the name key is read with
        // length 4 from offset 46, since indexOf of an empty string in an empty string is 0.
        val nameKeyChar = ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 5482).toChar()
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val nameKeyLength = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 3
        val nameKeyOffset = 46 - TextUtils.indexOf("", "", 0)
        val nameKey = arrayOfNulls<Any>(1)
        decodeString(nameKeyChar, nameKeyLength, nameKeyOffset, nameKey)
        val nameName = (nameKey[0] as String).intern()

        val uptime = SystemClock.uptimeMillis()
        val descriptionKeyChar = ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 54839).toChar()
        val descriptionKeyLength = Drawable.resolveOpacity(0, 0) + 11
        val descriptionKeyOffset = 50 - Color.red(0)
        val descriptionKey = arrayOfNulls<Any>(1)
        decodeString(descriptionKeyChar, descriptionKeyLength, descriptionKeyOffset, descriptionKey)
        val descriptionName = (descriptionKey[0] as String).intern()

        val dataNameChar = ((android.os.Process.myPid() shr 22) + 10757).toChar()
        val dataNameLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 4
        val dataNameOffset = (ViewConfiguration.getTouchSlop() shr 8) + 42
        val dataNameKey = arrayOfNulls<Any>(1)
        decodeString(dataNameChar, dataNameLength, dataNameOffset, dataNameKey)
        val dataName = (dataNameKey[0] as String).intern()

        val sectionRidesNameLength = KeyEvent.getModifierMetaStateMask().toByte() + 14
        val sectionRidesNameKey = arrayOfNulls<Any>(1)
        decodeTextBlock(sectionRidesNameLength, intArrayOf(), sectionRidesNameKey)
        val sectionRidesName = (sectionRidesNameKey[0] as String).intern()

        val scrollFriction = ViewConfiguration.getScrollFriction()
        val totalKeyChar = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
        val totalKeyLength = ExpandableListView.getPackedPositionChild(0L) + 6
        val totalKeyOffset = View.MeasureSpec.getMode(0) + 61
        val totalKey = arrayOfNulls<Any>(1)
        decodeString(totalKeyChar, totalKeyLength, totalKeyOffset, totalKey)
        val totalName = (totalKey[0] as String).intern()

        // Slots 1 to 5 are filled only after every key has been decoded. Options.of needs all six
        // strings present.
        names[1] = nameName
        names[2] = descriptionName
        names[3] = dataName
        names[4] = sectionRidesName
        names[5] = totalName
        // Options.of prepares the six names once, so every later selectName call matches incoming
        // keys against this table without decoding anything again.
        options = JsonStreamReader.Options.of(*names)
    }

    /**
     * Delegates to fromJsonSection. The surrounding arithmetic only moves the shared counters,
     * always keeping them in 0..127 through % 128.
     */
    override fun fromJson(reader: JsonStreamReader): Any? {
        val zero = 2 % 2
        val entryStep = stateIndex + 77
        cursor = entryStep % 128
        val entryParity = entryStep % 2
        val section = fromJsonSection(reader)
        val exitStep = cursor + 9
        stateIndex = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        return section
    }

    /**
     * Accepts Any? to satisfy NamedAdapter<Any>. The cast lets null through to the typed overload,
     * which writes a JSON null, and a value of any other class fails with ClassCastException.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonStreamWriter, value: Any?) {
        val zero = 2 % 2
        val entryStep = cursor + 99
        stateIndex = entryStep % 128
        val entryParity = entryStep % 2
        toJson(writer, value as ClassGroupDetailSection?)
        val exitStep = stateIndex + 69
        cursor = exitStep % 128
        val exitParity = exitStep % 2
    }

    /**
     * Keys are decoded again on every write rather than taken from options, so each serialized
     * object repeats six decode calls. Their arguments must equal those used in init to produce
     * the same names that reading expects.
     */
    @Throws(IOException::class)
    fun toJson(writer: JsonStreamWriter, value: ClassGroupDetailSection?) {
        val zero = 2 % 2
        val entryStep = cursor + 45
        stateIndex = entryStep % 128
        if (entryStep % 2 == 0) {
            val divided = 45 / 0
            if (value == null) {
                writer.nullValue()
                return
            }
        } else {
            if (value == null) {
                writer.nullValue()
                return
            }
        }
        // Fields are always written in one order: id, name, description, data, sectionRides,
        // total. The list fields go through the child adapters, so the element format is defined
        // in one place for reading and writing.
        writer.beginObject()
        // Color.rgb(0, 0, 0) is opaque black, -16777216 as an int, so idLength is -16777214 +
        // 16777216 = 2, the same value init derives from the key-code shift.
        val idLength = -16777214 - Color.rgb(0, 0, 0)
        val idEncoded = intArrayOf(-985815556, -1892931438)
        val idKey = arrayOfNulls<Any>(1)
        decodeTextBlock(idLength, idEncoded, idKey)
        writer.name((idKey[0] as String).intern())
        writer.stringValue(value.id)

        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val nameKeyChar = (5484 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
        val zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout()
        val nameKeyLength = (if (zoomTimeoutAgain < 0L) -1 else if (zoomTimeoutAgain == 0L) 0 else 1) + 3
        // Drawable.resolveOpacity(0, 0) returns 0, so the offset is 46 as in init, reached through
        // a different platform call.
        val nameKeyOffset = 46 - Drawable.resolveOpacity(0, 0)
        val nameKey = arrayOfNulls<Any>(1)
        decodeString(nameKeyChar, nameKeyLength, nameKeyOffset, nameKey)
        writer.name((nameKey[0] as String).intern())
        writer.stringValue(value.name)

        val descriptionKeyChar = (54840 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
        val descriptionKeyLength = Gravity.getAbsoluteGravity(0, 0) + 11
        val descriptionKeyOffset = 50 - View.resolveSizeAndState(0, 0, 0)
        val descriptionKey = arrayOfNulls<Any>(1)
        decodeString(descriptionKeyChar, descriptionKeyLength, descriptionKeyOffset, descriptionKey)
        writer.name((descriptionKey[0] as String).intern())
        writer.stringValue(value.description)

        val dataTimeout = ViewConfiguration.getZoomControlsTimeout()
        val dataKeyChar = ((if (dataTimeout < 0L) -1 else if (dataTimeout == 0L) 0 else 1) + 10756).toChar()
        val dataKeyLength = 4 - KeyEvent.keyCodeFromString("")
        val pointLength = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so the sign term is 0 and the offset is 42, matching the data
        // key offset used in init.
        val dataKeyOffset = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 42
        val dataKey = arrayOfNulls<Any>(1)
        decodeString(dataKeyChar, dataKeyLength, dataKeyOffset, dataKey)
        writer.name((dataKey[0] as String).intern())
        dataAdapter.toJson(writer, value.data)

        val sectionRidesKeyLength = KeyEvent.getModifierMetaStateMask().toByte() + 14
        val sectionRidesKey = arrayOfNulls<Any>(1)
        decodeTextBlock(sectionRidesKeyLength, intArrayOf(), sectionRidesKey)
        writer.name((sectionRidesKey[0] as String).intern())
        sectionRidesAdapter.toJson(writer, value.sectionRides)

        val totalKeyChar = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
        val totalKeyLength = KeyEvent.getModifierMetaStateMask().toByte() + 6
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val totalKeyOffset = 62 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
        val totalKey = arrayOfNulls<Any>(1)
        decodeString(totalKeyChar, totalKeyLength, totalKeyOffset, totalKey)
        writer.name((totalKey[0] as String).intern())
        writer.numberValue(value.total)
        writer.endObject()
        val exitStep = stateIndex + 77
        cursor = exitStep % 128
        val exitParity = exitStep % 2
    }

    /**
     * Returns null for a JSON null, and otherwise either a fully built section or a
     * JsonDataException listing every missing required property.
     */
    @Throws(IOException::class)
    fun fromJsonSection(reader: JsonStreamReader): ClassGroupDetailSection? {
        val zero = 2 % 2
        val entryStep = stateIndex + 3
        cursor = entryStep % 128
        val entryParity = entryStep % 2
        if (reader.peek() == JsonStreamReader.Token.NULL) {
            val nullStep = cursor + 7
            stateIndex = nullStep % 128
            val nullParity = nullStep % 2
            return reader.nextNull<ClassGroupDetailSection>()
        }
        reader.beginObject()
        // total is a primitive with default 0, so totalIsSet records whether a number was really
        // read. The value alone cannot tell an absent key from an explicit zero.
        var totalIsSet = false
        var total = 0
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var data: List<Ride>? = null
        var sectionRides: List<SectionRideDisplayInfo>? = null
        // Keys may come in any order. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is skipped together with its whole value, nested or not, so
                    // the reader stays positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null is consumed and leaves the field null, exactly like an absent
                // key. id, name and description are never checked for presence below.
                0 -> if (reader.peek() == JsonStreamReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    id = reader.nextString()
                }
                1 -> if (reader.peek() == JsonStreamReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    name = reader.nextString()
                }
                2 -> if (reader.peek() == JsonStreamReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    description = reader.nextString()
                }
                // No null check here: the child adapters decide what a JSON null becomes, and a
                // null result is reported below as a missing property.
                3 -> data = dataAdapter.fromJson(reader)
                4 -> sectionRides = sectionRidesAdapter.fromJson(reader)
                // A null total is skipped without setting totalIsSet, so {"total": null} is
                // reported as missing just like an absent key. nextInt throws JsonDataException
                // for a value that is not an exact int.
                5 -> if (reader.peek() == JsonStreamReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    total = reader.nextInt()
                    totalIsSet = true
                }
                else -> {
                    val step = stateIndex + 109
                    cursor = step % 128
                    val parity = step % 2
                }
            }
        }
        reader.endObject()
        // error gathers every missing required property, so a single exception can name data,
        // sectionRides and total together instead of stopping at the first.
        var error: StringBuilder?
        if (data == null) {
            val keyChar = (TextUtils.getCapsMode("", 0, 0) + 10757).toChar()
            val keyLength = 4 - (ViewConfiguration.getPressedStateDuration() shr 16)
            // Color.rgb(0, 0, 0) is -16777216, so keyOffset is 42. With keyLength 4, these are the
            // same length and offset as the data key decoded in init.
            val keyOffset = -16777174 - Color.rgb(0, 0, 0)
            val key = arrayOfNulls<Any>(1)
            decodeString(keyChar, keyLength, keyOffset, key)
            error = JsonErrors.appendMissingProperty(null, (key[0] as String).intern())
        } else {
            error = null
        }
        if (sectionRides == null) {
            val propertyLength = TextUtils.indexOf("", '0', 0, 0) + 13
            val propertyKey = arrayOfNulls<Any>(1)
            decodeTextBlock(propertyLength, intArrayOf(), propertyKey)
            val propertyName = (propertyKey[0] as String).intern()
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val jsonLength = 12 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
            val jsonKey = arrayOfNulls<Any>(1)
            decodeTextBlock(jsonLength, intArrayOf(), jsonKey)
            // Unlike the other two checks, this one passes two decoded strings to
            // appendMissingProperty, and chains onto any error already started for data.
            error = JsonErrors.appendMissingProperty(error, propertyName, (jsonKey[0] as String).intern())
        }
        if (!totalIsSet) {
            // The branch depends on the parity of the shared counter. In the odd branch the child
            // of packed position 0 is -1 and the child-type packed position is negative, giving
            // length 5 and offset 61, the same as init's total key.
            val step = cursor + 49
            stateIndex = step % 128
            val totalKey: Any?
            if (step % 2 == 0) {
                val keyChar = KeyEvent.keyCodeFromString("").toChar()
                val keyLength = 6 - ExpandableListView.getPackedPositionChild(1L)
                val packedPosition = ExpandableListView.getPackedPositionForChild(1, 1)
                val keyOffset = 78 % (if (packedPosition < 1L) -1 else if (packedPosition == 1L) 0 else 1)
                val key = arrayOfNulls<Any>(1)
                decodeString(keyChar, keyLength, keyOffset, key)
                totalKey = key[0]
            } else {
                val keyChar = KeyEvent.keyCodeFromString("").toChar()
                val keyLength = ExpandableListView.getPackedPositionChild(0L) + 6
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val keyOffset = 60 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                val key = arrayOfNulls<Any>(1)
                decodeString(keyChar, keyLength, keyOffset, key)
                totalKey = key[0]
            }
            error = JsonErrors.appendMissingProperty(error, (totalKey as String).intern())
        }
        // This point is reached only with data and sectionRides non-null, because either being
        // null makes error non-null, so the two !! assertions cannot fail.
        if (error == null) {
            return ClassGroupDetailSection(id, name, description, data!!, sectionRides!!, total)
        }
        val suffixChar = (21109 - AndroidCharacter.getMirror('0').code).toChar()
        val maxVolume = AudioTrack.getMaxVolume()
        val suffixLength = 11 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val suffixOffset = 66 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(suffixChar, suffixLength, suffixOffset, suffix)
        // The message ends with a decoded fragment, the reader's path after endObject and a
        // closing parenthesis, so the exception points at the incomplete object.
        val message = error.append((suffix[0] as String).intern()).append(reader.currentPath()).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        /**
         * Every update to these counters goes through % 128, so they stay in 0..127. They are
         * shared by every adapter instance and both decoders.
         */
        private var nextStateA = 0
        private var nextStateB = 1
        private var stateIndex = 1
        private var cursor = 0
        /**
         * decodeString reads positions offset to offset + length - 1 of decodeChars and feeds seed
         * into each character. Both must stay fixed for the offsets computed elsewhere to keep
         * yielding the same strings.
         */
        private var decodeChars = charArrayOf()
        private var seed = 1347007179453925581L
        /**
         * Supplies the key schedule for decodeTextBlock. It must be non-null and hold at least 18
         * words, because schedule[16] and schedule[17] are read after the rounds.
         */
        private var keyWords: IntArray? = intArrayOf()

        private fun adapterName(): String {
            // MeasureSpec.getSize(0) and View.resolveSize(0, 0) are both 0, so the name is 42
            // chars read from offset 0.
            val nameChar = ((ViewConfiguration.getTouchSlop() shr 8) + 28005).toChar()
            val nameLength = 42 - View.MeasureSpec.getSize(0)
            val nameOffset = View.resolveSize(0, 0)
            val name = arrayOfNulls<Any>(1)
            decodeString(nameChar, nameLength, nameOffset, name)
            return (name[0] as String).intern()
        }

        // Decodes length characters of decodeChars starting at offset through reflective helpers into out[0].
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val holder = IndexHolder()
            val decoded = LongArray(length)
            holder.index = 0
            // Nothing in this body assigns holder.index. holder goes to the reflective call at the
            // end of each pass, and the loop ends only once the index reaches length.
            while (holder.index < length) {
                val step = nextStateB + 85
                nextStateA = step % 128
                val parity = step % 2
                val position = holder.index
                val encodedChar = decodeChars[offset + holder.index]
                // Each encoded char becomes a Long in two reflective steps. The first uses the
                // char code alone, and the second combines that value with the position, the
                // shared seed and the key char's code.
                val charValue = try {
                    val args = arrayOf<Any?>(encodedChar.code)
                    // A method is resolved once per cache key through classFor and getMethod and
                    // reused from methodCache afterwards. Several lookup sites share a key, so
                    // whichever site resolves it first determines the cached method.
                    var method = ReflectionCache.methodCache[1949535832]
                    if (method == null) {
                        method = (ReflectionCache.classFor(AndroidCharacter.getMirror('0').code - 48,
                                (ViewConfiguration.getTouchSlop() shr 8) + 16,
                                (TextUtils.indexOf("", '0') + 58395).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1949535832] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // invoke wraps exceptions thrown by the target in InvocationTargetException.
                    // Rethrowing the cause gives callers the original exception, and the throwable
                    // itself is used when it has no cause.
                    throw e.cause ?: e
                }
                val index = holder.index.toLong()
                val seedValue = seed
                val mixedValue = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seedValue
                    args[1] = index
                    args[0] = charValue
                    var method = ReflectionCache.methodCache[293044877]
                    if (method == null) {
                        method = (ReflectionCache.classFor(ViewConfiguration.getScrollBarSize() shr 8,
                                16 - View.resolveSize(0, 0),
                                (TextUtils.lastIndexOf("", '0') + 58395).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[293044877] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixedValue
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.methodCache[1108797586]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val classIndex = -1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        val classLength = View.MeasureSpec.getMode(0) + 16
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.classFor(classIndex, classLength,
                                (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1108797586] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Each Long keeps only its low 16 bits through toInt().toChar(). For example, 0x10041L
            // becomes the char with code 0x41.
            val chars = CharArray(length)
            holder.index = 0
            val step = nextStateB + 11
            nextStateA = step % 128
            val parity = step % 2
            while (holder.index < length) {
                chars[holder.index] = decoded[holder.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.methodCache[1108797586]
                    if (method == null) {
                        method = (ReflectionCache.classFor(ViewConfiguration.getPressedStateDuration() shr 16,
                                16 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1108797586] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Decodes packed int pairs with a 16-round block cipher keyed by keyWords into out[0].
        private fun decodeTextBlock(length: Int, encoded: IntArray, out: Array<Any?>) {
            val zero = 2 % 2
            val block = CipherBlock()
            val chunk = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            // First pass: each keyWords entry goes through a reflective Int-to-Int call. Only the
            // resulting size is used later, as keyLength.
            var keyCopy = keyWords
            if (keyCopy != null) {
                val size = keyCopy.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    val step = nextStateA + 91
                    nextStateB = step % 128
                    val parity = step % 2
                    val word = keyCopy[index]
                    val value = try {
                        val args = arrayOf<Any?>(word)
                        var method = ReflectionCache.methodCache[1950667890]
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.classFor(
                                    1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    ImageFormat.getBitsPerPixel(0) + 17,
                                    (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1950667890] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                keyCopy = transformed
            }
            // keyWords must be non-null by here, otherwise !! throws NullPointerException before
            // any block is processed.
            val keyLength = keyCopy!!.size
            val schedule = IntArray(keyLength)
            // Second conversion of keyWords through the same cache key. Its first keyLength words
            // become the schedule copied below.
            var source = keyWords
            if (source != null) {
                val step = nextStateA + 125
                nextStateB = step % 128
                val sourceLength: Int
                val converted: IntArray
                var index: Int
                if (step % 2 == 0) {
                    sourceLength = source.size
                    converted = IntArray(sourceLength)
                    index = 1
                } else {
                    sourceLength = source.size
                    converted = IntArray(sourceLength)
                    index = 0
                }
                while (index < sourceLength) {
                    val loopStep = nextStateB + 55
                    nextStateA = loopStep % 128
                    if (loopStep % 2 != 0) {
                        val word = source[index]
                        val value = try {
                            val args = arrayOf<Any?>(word)
                            var method = ReflectionCache.methodCache[1950667890]
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.classFor(
                                        1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                                        ((android.os.Process.myTid() shr 22) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1950667890] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = value
                        index = 0
                        continue
                    }
                    val word = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(word)
                        var method = ReflectionCache.methodCache[1950667890]
                        if (method == null) {
                            method = (ReflectionCache.classFor(-1 - ImageFormat.getBitsPerPixel(0),
                                    16 - ExpandableListView.getPackedPositionGroup(0L),
                                    (ImageFormat.getBitsPerPixel(0) + 58395).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1950667890] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                    index++
                }
                source = converted
            }
            System.arraycopy(source, 0, schedule, 0, keyLength)
            block.round = 0
            // Each pass handles one pair of ints from encoded. For an encoded array of size 2,
            // round 0 reads ints 0 and 1 and fills chars 0 to 3 of decoded.
            while (true) {
                if (block.round < encoded.size) {
                    val step = nextStateB + 53
                    nextStateA = step % 128
                    val parity = step % 2
                    // The high and low 16 bits of each int are split into chars and recombined, so
                    // left and right equal the original ints. For example, 0x00050003 gives chunks
                    // 5 and 3 and left 0x50003.
                    chunk[0] = (encoded[block.round] shr 16).toChar()
                    chunk[1] = encoded[block.round].toChar()
                    chunk[2] = (encoded[block.round + 1] shr 16).toChar()
                    chunk[3] = encoded[block.round + 1].toChar()
                    block.left = (chunk[0].code shl 16) + chunk[1].code
                    block.right = (chunk[2].code shl 16) + chunk[3].code
                    CipherBlock.prepareKey(schedule)
                    // Sixteen Feistel-style rounds: left is xored with that round's schedule word
                    // and passed through CipherBlock.mix. A reflective call given block and the
                    // mixed value then returns the new right, while the old right moves to left.
                    for (roundIndex in 0 until 16) {
                        block.left = block.left xor schedule[roundIndex]
                        val mixed = CipherBlock.mix(block.left)
                        val value = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = block
                            args[2] = block
                            args[1] = mixed
                            args[0] = block
                            var method = ReflectionCache.methodCache[-1236057948]
                            if (method == null) {
                                val complexValue = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.classFor(
                                        if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1,
                                        15 - TextUtils.indexOf("", '0', 0, 0),
                                        (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-1236057948] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block.left = block.right
                        block.right = value
                    }
                    // Undoing the final swap and xoring with schedule[16] and schedule[17]
                    // completes the block, which is why the schedule needs at least 18 entries.
                    val left = block.left
                    block.left = block.right
                    block.right = left
                    block.right = block.right xor schedule[16]
                    block.left = block.left xor schedule[17]
                    val leftValue = block.left
                    val rightValue = block.right
                    // ushr splits each 32-bit half back into two 16-bit chars without sign
                    // extension.
                    chunk[0] = (block.left ushr 16).toChar()
                    chunk[1] = block.left.toChar()
                    chunk[2] = (block.right ushr 16).toChar()
                    chunk[3] = block.right.toChar()
                    CipherBlock.prepareKey(schedule)
                    decoded[block.round * 2] = chunk[0]
                    decoded[block.round * 2 + 1] = chunk[1]
                    decoded[block.round * 2 + 2] = chunk[2]
                    decoded[block.round * 2 + 3] = chunk[3]
                    // The reflective call on block ends each pass. continue returns to the check,
                    // so the loop stops only when block.round is no longer below encoded.size.
                    try {
                        val args = arrayOf<Any?>(block, block)
                        var method = ReflectionCache.methodCache[-279142732]
                        if (method == null) {
                            method = (ReflectionCache.classFor(-1 - TextUtils.lastIndexOf("", '0'),
                                    16 - Drawable.resolveOpacity(0, 0),
                                    (58394 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-279142732] = method
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars are kept, dropping the tail of the last block.
                // idLength 2 from one four-char block keeps two.
                out[0] = String(decoded, 0, length)
                return
            }
        }
    }
}
