/*
 * Converts ModuleItem values to and from JSON through Moshi, handing the action, viewType and data
 * fields to delegate adapters obtained from the Moshi instance when the adapter is built. None of
 * the JSON names, the adapter's own name or the delegate names appear as literals: each comes from
 * one of two companion routines, decodeLookupName or decodeChars, which write a String into a
 * one-element array that the caller reads and interns. Reading goes from fromJson into
 * readModuleItem, which matches names by their position in the options list and reports all
 * missing required fields in one JsonDataException. Writing emits four entries in a fixed order.
 * Counters held in the companion are shared by every instance and are updated modulo 128 by most
 * methods.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CharDecodeState
import o.DecodeState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * Adapter for ModuleItem. The name passed to NamedJsonAdapter has to exist before the superclass
 * constructor runs, so the run block cannot use instance fields. Instead it derives the length,
 * base and rotation arguments for decodeChars from platform calls, has decodeChars place the
 * resulting String in os[0], and interns it. The constructor needs the Moshi instance only during
 * init, to look up the three delegate adapters, and does not keep a reference to it.
 */
internal class KotshiModuleItemJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Any>(run {
    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    val i = 30 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
    val i1 = KeyEvent.keyCodeFromString("") + 160
    val cs = charArrayOf()
    val i2 = 6 - TextUtils.lastIndexOf("", '0')
    val os = arrayOfNulls<Any>(1)
    decodeChars(i, i1, cs, i2, true, os)
    (os[0] as String).intern()
}) {
    // Delegate for the action property, looked up for Interaction with no qualifier annotations.
    // Its result may be null, and readModuleItem accepts a missing action.
    private val actionAdapter: JsonAdapter<Interaction>
    // Delegate for the data property, looked up for PolymorphicDto. A null result counts as
    // missing and produces an error in readModuleItem.
    private val dataAdapter: JsonAdapter<PolymorphicDto>
    // Four JSON names built in init. readModuleItem depends on their order: position 0 is id, 1
    // action, 2 viewType and 3 data. Reordering the ss array in init without also changing those
    // branches would assign values to the wrong properties.
    private val options: JsonReader.Options
    // Delegate for the required viewType property, looked up for ModuleItemViewType.
    private val viewTypeAdapter: JsonAdapter<ModuleItemViewType>

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Any? {
        // The result comes only from readModuleItem. The arithmetic before and after the call just
        // moves the shared sequence and stepIndex counters, keeping each within 0 to 127.
        val i = 2 % 2
        val i1 = sequence + 125
        stepIndex = i1 % 128
        val i2 = i1 % 2
        val item = readModuleItem(reader)
        if (i2 != 0) {
            val i3 = 68 / 0
        }
        val i3 = sequence + 101
        stepIndex = i3 % 128
        val i4 = i3 % 2
        return item
    }

    // Untyped entry point required by JsonAdapter<Any>. It casts to ModuleItem? and forwards to
    // the typed overload, so a value of any other type fails with a ClassCastException at the
    // cast.
    override fun toJson(writer: JsonWriter, value: Any?) {
        val i = 2 % 2
        val i1 = sequence + 47
        stepIndex = i1 % 128
        val i2 = i1 % 2
        toJson(writer, value as ModuleItem?)
        if (i2 != 0) {
            throw NullPointerException()
        }
    }

    // Writes one ModuleItem as a JSON object whose entries come in the same order as the options
    // list: id, action, viewType, data. A null action is passed to actionAdapter unchanged, so
    // that delegate decides how it is written.
    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, value: ModuleItem?) {
        val i = 2 % 2
        val i1 = sequence + 77
        stepIndex = i1 % 128
        val i2 = i1 % 2
        // A null item becomes a JSON null literal, and no object is opened.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        val i3 = Color.argb(0, 0, 0, 0) + 2
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val c = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
        val i4 = 4 - KeyEvent.normalizeMetaState(0)
        val os = arrayOfNulls<Any>(1)
        // Each name is decoded just before use and interned, and it must match the name
        // readModuleItem expects in the same position of options. Otherwise a written object would
        // not read back. The id is then written directly as a string value.
        decodeLookupName(i3, c, i4, os)
        writer.name((os[0] as String).intern())
        writer.value(value.id)
        val i5 = ((Process.getThreadPriority(0) + 20) shr 6) + 6
        val i6 = Color.alpha(0) + 169
        val cs = charArrayOf()
        val i7 = Color.green(0) + 4
        val os1 = arrayOfNulls<Any>(1)
        // This second name comes from decodeChars rather than decodeLookupName, and decodeChars
        // also applies rotation to its output. Because false is passed here, the reverse step is
        // skipped.
        decodeChars(i5, i6, cs, i7, false, os1)
        writer.name((os1[0] as String).intern())
        actionAdapter.toJson(writer, value.action)
        val i8 = Color.alpha(0) + 9
        val c1 = (51092 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val i9 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 7
        val os3 = arrayOfNulls<Any>(1)
        decodeLookupName(i8, c1, i9, os3)
        writer.name((os3[0] as String).intern())
        // viewType and data are written through their delegates, which choose their own JSON form.
        // Here PolymorphicDto goes through whatever adapter Moshi registered for that type.
        viewTypeAdapter.toJson(writer, value.viewType)
        val i10 = ExpandableListView.getPackedPositionChild(0L) + 5
        val c2 = (TextUtils.getCapsMode("", 0, 0) + 30354).toChar()
        val i11 = ViewConfiguration.getWindowTouchSlop() shr 8
        val os4 = arrayOfNulls<Any>(1)
        decodeLookupName(i10, c2, i11, os4)
        writer.name((os4[0] as String).intern())
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
        // After the object is closed, the shared counters advance once more, each kept below 128.
        val i12 = stepIndex + 1
        sequence = i12 % 128
        if (i12 % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Reads one ModuleItem. It returns null for a JSON null, builds the item when id, viewType and
    // data are all present, and otherwise throws a JsonDataException naming every missing field
    // together with the reader path. action is optional and stays null when it is absent.
    @Throws(IOException::class)
    fun readModuleItem(reader: JsonReader): ModuleItem? {
        val i = 2 % 2
        // A JSON null is consumed with nextNull, so the reader moves past the token, and the
        // method returns null without opening an object.
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull<ModuleItem>()
        }
        reader.beginObject()
        var id: String? = null
        var data: PolymorphicDto? = null
        var viewType: ModuleItemViewType? = null
        var action: Interaction? = null
        while (reader.hasNext()) {
            // selectName returns the name's position in options, or -1 for any name not in the
            // list. Index 0 reads id, 1 action, 2 viewType and 3 data.
            val index = reader.selectName(options)
            if (index != -1) {
                if (index != 0) {
                    val i1 = stepIndex + 123
                    sequence = i1 % 128
                    val i2 = i1 % 2
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // This guards any index above 3. With four options selectName can
                                // only return 0 to 3 or -1.
                                continue
                            }
                            // A later duplicate of a name overwrites the earlier value, because
                            // each branch simply reassigns its local variable.
                            data = dataAdapter.fromJson(reader)
                            continue
                        }
                        viewType = viewTypeAdapter.fromJson(reader)
                        val i3 = sequence + 115
                        stepIndex = i3 % 128
                        if (i3 % 2 != 0) {
                            val i4 = 4 % 2
                        }
                        continue
                    }
                    action = actionAdapter.fromJson(reader)
                    continue
                }
                // An explicit null for id is skipped, not stored. id therefore stays null and is
                // reported as missing after the loop, just as if the name were absent.
                if (reader.peek() === JsonReader.Token.NULL) {
                    val i1 = sequence + 87
                    stepIndex = i1 % 128
                    if (i1 % 2 != 0) {
                        reader.skipValue()
                        val i2 = 63 / 0
                    } else {
                        reader.skipValue()
                    }
                    val i2 = stepIndex + 9
                    sequence = i2 % 128
                    val i3 = i2 % 2
                    continue
                }
                // nextString also accepts a JSON number and returns its text. Other token types
                // make Moshi throw a JsonDataException.
                id = reader.nextString()
                continue
            }
            // For names not in options, both the name and its whole value are skipped, including
            // nested objects and arrays. Extra fields therefore do not stop parsing.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        // builder stays null as long as no required field is missing. Each appendNullableError
        // call extends the same message, so the single exception thrown at the end lists every
        // missing field, not only the first.
        var builder: StringBuilder? = null
        // A missing id is reported. Both branches decode a name and append it in the same way, and
        // they differ only in how the decode arguments are derived.
        if (id == null) {
            val i1 = stepIndex + 21
            sequence = i1 % 128
            if (i1 % 2 == 0) {
                val i2 = 4 shl View.MeasureSpec.getSize(0)
                val c = (ViewConfiguration.getFadingEdgeLength() / 27).toChar()
                val i3 = 3 - (ViewConfiguration.getScrollBarFadeDuration() - 125)
                val os = arrayOfNulls<Any>(1)
                decodeLookupName(i2, c, i3, os)
                builder = builder.appendNullableError((os[0] as String).intern())
            } else {
                val i2 = 2 - View.MeasureSpec.getSize(0)
                val c = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                val i3 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4
                val os = arrayOfNulls<Any>(1)
                decodeLookupName(i2, c, i3, os)
                builder = builder.appendNullableError((os[0] as String).intern())
            }
        }
        // A missing viewType is reported. Unlike the other checks, this one passes two decoded
        // strings to appendNullableError.
        if (viewType == null) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val i1 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 7
            val i2 = (ViewConfiguration.getEdgeSlop() shr 16) + 170
            val cs = charArrayOf()
            val i3 = 4 - View.getDefaultSize(0, 0)
            val os = arrayOfNulls<Any>(1)
            decodeChars(i1, i2, cs, i3, true, os)
            val s1 = (os[0] as String).intern()
            val i4 = TextUtils.indexOf("", "", 0) + 9
            val c = (Gravity.getAbsoluteGravity(0, 0) + 51092).toChar()
            val i5 = 6 - Color.blue(0)
            val os1 = arrayOfNulls<Any>(1)
            decodeLookupName(i4, c, i5, os1)
            builder = builder.appendNullableError(s1, (os1[0] as String).intern())
        }
        // A missing data value is reported. This covers both an absent name and a value that
        // dataAdapter returned as null.
        if (data == null) {
            val i1 = stepIndex + 97
            sequence = i1 % 128
            val i2 = i1 % 2
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val i3 = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 3
            val c = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 30354).toChar()
            val deadChar = KeyEvent.getDeadChar(0, 0)
            val os = arrayOfNulls<Any>(1)
            decodeLookupName(i3, c, deadChar, os)
            builder = builder.appendNullableError((os[0] as String).intern())
        }
        // Reaching this line means id, viewType and data were all checked non-null, so the !!
        // operators cannot fail here. For example, an object with only id, viewType and data
        // yields a ModuleItem whose action is null.
        if (builder == null) {
            return ModuleItem(id!!, action, viewType!!, data!!)
        }
        val i1 = 10 - View.MeasureSpec.getMode(0)
        val i2 = KeyEvent.getModifierMetaStateMask().toByte() + 141
        val cs = charArrayOf()
        val i3 = 7 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val os = arrayOfNulls<Any>(1)
        decodeChars(i1, i2, cs, i3, true, os)
        // The error text is completed with a decoded fragment, the reader's current path and a
        // closing parenthesis. The path is taken after endObject, so it points at the end of the
        // object just read.
        val builder1 = builder.append((os[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(builder1.toString())
    }

    // The delegates are looked up before options is built. Each one is requested with an empty
    // annotation set and a decoded name, which Moshi uses in its error messages. These three
    // adapters and options must all be assigned here, because every read and write goes through
    // them.
    init {
        val type: Type = Interaction::class.java
        val set: Set<Annotation> = emptySet()
        val i3 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 6
        val minVolume = AudioTrack.getMinVolume()
        val i4 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 169
        val cs1 = charArrayOf()
        val i5 = 4 - View.MeasureSpec.getSize(0)
        val os2 = arrayOfNulls<Any>(1)
        decodeChars(i3, i4, cs1, i5, false, os2)
        // The action delegate is requested from Moshi with its type, no qualifiers and a decoded
        // name. The same three-argument form is used for viewType and data below.
        actionAdapter = moshi.adapter(type, set, (os2[0] as String).intern())
        val type1: Type = ModuleItemViewType::class.java
        val set1: Set<Annotation> = emptySet()
        val i6 = TextUtils.indexOf("", '0', 0, 0) + 9
        val i7 = 169 - TextUtils.indexOf("", '0')
        val cs2 = charArrayOf()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val i8 = 5 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
        val os4 = arrayOfNulls<Any>(1)
        decodeChars(i6, i7, cs2, i8, true, os4)
        viewTypeAdapter = moshi.adapter(type1, set1, (os4[0] as String).intern())
        val type2: Type = PolymorphicDto::class.java
        val set2: Set<Annotation> = emptySet()
        val i9 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 4
        val c = (30354 - View.resolveSizeAndState(0, 0, 0)).toChar()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val i10 = if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1
        val os6 = arrayOfNulls<Any>(1)
        decodeLookupName(i9, c, i10, os6)
        dataAdapter = moshi.adapter(type2, set2, (os6[0] as String).intern())
        val i11 = 1 - ImageFormat.getBitsPerPixel(0)
        val c1 = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
        val i12 = 4 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        // Each of the four slots is filled with an interned decoded name. The order of the slots
        // fixes the index values that readModuleItem relies on.
        val ss = arrayOfNulls<String>(4)
        val os7 = arrayOfNulls<Any>(1)
        decodeLookupName(i11, c1, i12, os7)
        ss[0] = (os7[0] as String).intern()
        val i13 = 5 - Process.getGidForName("")
        val i14 = (ViewConfiguration.getScrollBarSize() shr 8) + 169
        val cs3 = charArrayOf()
        val i15 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4
        val os8 = arrayOfNulls<Any>(1)
        decodeChars(i13, i14, cs3, i15, false, os8)
        ss[1] = (os8[0] as String).intern()
        val i16 = AndroidCharacter.getMirror('0').code - 39
        val c2 = (Gravity.getAbsoluteGravity(0, 0) + 51092).toChar()
        val i17 = View.combineMeasuredStates(0, 0) + 6
        val os10 = arrayOfNulls<Any>(1)
        decodeLookupName(i16, c2, i17, os10)
        ss[2] = (os10[0] as String).intern()
        val i18 = (ViewConfiguration.getEdgeSlop() shr 16) + 4
        val c3 = (30354 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
        val argb = Color.argb(0, 0, 0, 0)
        val os11 = arrayOfNulls<Any>(1)
        decodeLookupName(i18, c3, argb, os11)
        ss[3] = (os11[0] as String).intern()
        // JsonReader.Options.of pre-encodes the names once, so selectName can compare incoming
        // names without building a String for each field.
        this.options = JsonReader.Options.of(*ss)
    }

    // Decoding state and tables are shared by every instance of this adapter. The fields are plain
    // mutable statics with no synchronization, so adapters used on several threads touch the same
    // counters.
    companion object {
        /**
         * cursorA and cursorB are counters passed back and forth between decodeLookupName and
         * decodeChars. Each one is set from the other plus a constant, modulo 128, so both stay in
         * the range 0 to 127.
         */
        private var cursorA: Int
        private var cursorB: Int
        /**
         * Source table for decodeLookupName, which reads the character at offset plus the current
         * index. The offset and the length together must stay within this array.
         */
        private var encodedChars: CharArray
        /**
         * Fixed key passed as the third argument to the per-character combining call in
         * decodeLookupName.
         */
        private var keyLong: Long
        /**
         * Seed passed with every shifted character to the transforming call in decodeChars.
         */
        private var seedA: Int
        /**
         * sequence and stepIndex are the counters used by fromJson, toJson and readModuleItem.
         * Each update stores a value modulo 128.
         */
        private var sequence: Int
        private var stepIndex: Int

        init {
            stepIndex = 0
            sequence = 1
            cursorA = 0
            cursorB = 1
            seedA = 1037747913
            encodedChars = charArrayOf()
            keyLong = -4518838821386224132L
        }

        // Decodes `i` characters of encodedChars starting at `offset` into os[0].
        private fun decodeLookupName(i: Int, c: Char, offset: Int, os: Array<Any?>) {
            val i2 = 2 % 2
            // Nothing in this method increments state.index after resetting it to 0. The loops
            // rely on the reflectively invoked method, which receives state twice, to advance it,
            // and they would never end if that call left it unchanged.
            val state = DecodeState()
            val ls = LongArray(i)
            state.index = 0
            val i3 = cursorB + 27
            cursorA = i3 % 128
            val i4 = i3 % 2
            lateinit var e: Throwable
            while (true) {
                // Once all i long values are computed, a second pass narrows each one to a char.
                // toInt().toChar() keeps only the low 16 bits, so for example 0x10041 becomes
                // 0x0041.
                if (state.index >= i) {
                    val cs = CharArray(i)
                    state.index = 0
                    while (true) {
                        if (state.index >= i) {
                            os[0] = String(cs)
                            return
                        }
                        cs[state.index] = ls[state.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            // Methods are cached in ReflectionCache.methods under fixed integer
                            // keys. Loading the class and looking up the method happen only on the
                            // first call, and later calls reuse the cached Method.
                            var method = ReflectionCache.methods.get(1108797586)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Color.blue(0),
                                    View.combineMeasuredStates(0, 0) + 16,
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1108797586, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e1: Throwable) {
                            e = e1
                            break
                        }
                    }
                    break
                }
                val i5 = cursorB + 109
                cursorA = i5 % 128
                // Both branches do the same three steps: map the source char to a long, combine it
                // with the index, keyLong and c, and then advance state. They differ only in the
                // expressions used to build the class-loading arguments.
                if (i5 % 2 != 0) {
                    val index = state.index
                    // The character comes from encodedChars at offset plus index. Its code point
                    // is first turned into a long by one cached method, and that long is then
                    // combined with the position, keyLong and c by another.
                    val c1 = encodedChars[offset + state.index]
                    val longValue: Long
                    try {
                        val args = arrayOf<Any?>(c1.code)
                        var method = ReflectionCache.methods.get(1949535832)
                        if (method == null) {
                            val i6 = Process.myPid() shr 22
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                i6,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15,
                                (58394 - Color.green(0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1949535832, method)
                        }
                        longValue = (method as Method).invoke(null, *args) as Long
                    } catch (e1: Throwable) {
                        e = e1
                        break
                    }
                    val l = state.index.toLong()
                    val l1 = keyLong
                    val longValue1: Long
                    try {
                        val args = arrayOf<Any?>(longValue, l, l1, c.code)
                        var method = ReflectionCache.methods.get(293044877)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.getMaxKeyCode() shr 16,
                                16 - ((Process.getThreadPriority(0) + 20) shr 6),
                                (View.resolveSize(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(293044877, method)
                        }
                        longValue1 = (method as Method).invoke(null, *args) as Long
                    } catch (e1: Throwable) {
                        e = e1
                        break
                    }
                    // The combined value is stored at the position captured before the advance
                    // call. That call changes state.index, so reading it afterwards would point at
                    // the wrong slot.
                    ls[index] = longValue1
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1108797586)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                Color.argb(0, 0, 0, 0) + 16,
                                (58394 - View.MeasureSpec.getSize(0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e1: Throwable) {
                        e = e1
                    }
                } else {
                    val index = state.index
                    val c1 = encodedChars[offset + state.index]
                    val longValue: Long
                    try {
                        val args = arrayOf<Any?>(c1.code)
                        var method = ReflectionCache.methods.get(1949535832)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1,
                                Process.getGidForName("") + 17,
                                (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1949535832, method)
                        }
                        longValue = (method as Method).invoke(null, *args) as Long
                    } catch (e1: Throwable) {
                        e = e1
                        break
                    }
                    val l = state.index.toLong()
                    val l1 = keyLong
                    val longValue1: Long
                    try {
                        val args = arrayOf<Any?>(longValue, l, l1, c.code)
                        var method = ReflectionCache.methods.get(293044877)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.getOffsetAfter("", 0),
                                Color.blue(0) + 16,
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(293044877, method)
                        }
                        longValue1 = (method as Method).invoke(null, *args) as Long
                    } catch (e1: Throwable) {
                        e = e1
                        break
                    }
                    ls[index] = longValue1
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1108797586)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                16 - TextUtils.getOffsetBefore("", 0),
                                (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e1: Throwable) {
                        e = e1
                    }
                }
                break
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause when there is one surfaces the underlying exception, and a
            // reflection failure that has no cause is rethrown as it is.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Decodes `cs` shifted by `base` into os[0], then rotates and optionally reverses the result.
        private fun decodeChars(
            i: Int,
            base: Int,
            cs: CharArray,
            rotation: Int,
            reverse: Boolean,
            os: Array<Any?>
        ) {
            // cs1 holds the output characters. Each source char is first offset by base and then
            // replaced by the result of a seeded transform. For example, with base 169 a source
            // code of 10 gives 179 before the transform.
            val i2 = 2 % 2
            val state = CharDecodeState()
            var cs1 = CharArray(i)
            state.index = 0
            val i3 = cursorA + 67
            cursorB = i3 % 128
            val i4 = i3 % 2
            lateinit var e: Throwable
            l1@ while (true) {
                if (state.index >= i) {
                    // A positive rotation moves the first shift characters to the end. For
                    // example, with i = 5 and rotation 2, the text abcde becomes cdeab. rotation
                    // must not exceed i, or System.arraycopy throws IndexOutOfBoundsException.
                    if (rotation > 0) {
                        val i5 = cursorA + 89
                        cursorB = i5 % 128
                        val i6 = i5 % 2
                        state.shift = rotation
                        val cs2 = CharArray(i)
                        System.arraycopy(cs1, 0, cs2, 0, i)
                        System.arraycopy(cs2, 0, cs1, i - state.shift, state.shift)
                        System.arraycopy(cs2, state.shift, cs1, 0, i - state.shift)
                    }
                    // Reversal runs after rotation, so in the example above cdeab becomes baedc.
                    // This loop also depends on the invoked method to advance state.index.
                    if (reverse) {
                        val cs2 = CharArray(i)
                        state.index = 0
                        while (state.index < i) {
                            cs2[state.index] = cs1[i - state.index - 1]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method = ReflectionCache.methods.get(-1973729620)
                                if (method == null) {
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    method = (ReflectionCache.loadClass(
                                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1,
                                        16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                        ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1973729620, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e1: Throwable) {
                                e = e1
                                break@l1
                            }
                            val i5 = cursorA + 65
                            cursorB = i5 % 128
                            val i6 = i5 % 2
                        }
                        cs1 = cs2
                    }
                    os[0] = String(cs1)
                    return
                }
                val i5 = cursorA + 99
                cursorB = i5 % 128
                val i6 = i5 % 2
                // state.current keeps the source character. Its shifted code is written into cs1
                // first, and then replaced by the transformed char returned from the method cached
                // under its key.
                state.current = cs[state.index]
                cs1[state.index] = (base + state.current.code).toChar()
                val index = state.index
                val c = cs1[index]
                val seed = seedA
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(c.code, seed)
                    var method = ReflectionCache.methods.get(-1366892693)
                    if (method == null) {
                        val i7 = ViewConfiguration.getScrollBarSize() shr 8
                        val i8 = ImageFormat.getBitsPerPixel(0) + 17
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            i7,
                            i8,
                            (58395 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1366892693, method)
                    }
                    // The reflective result is unboxed as a Char. If the method returned any other
                    // type, this would fail with a ClassCastException, which the catch turns into
                    // the rethrow path below.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e1: Throwable) {
                    e = e1
                    break
                }
                cs1[index] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1973729620)
                    if (method == null) {
                        val i7 = (Process.getThreadPriority(0) + 20) shr 6
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            i7,
                            16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                    continue
                } catch (e1: Throwable) {
                    e = e1
                }
                break
            }
            // As in decodeLookupName, the wrapped cause is rethrown when present, so callers see
            // the original exception instead of the reflective wrapper.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
}
