/*
 * Maps a two-field sort item to and from a JSON object with Moshi, working alongside the Kotshi
 * helper for missing-field errors. Property names are not stored as literals: each is produced at
 * run time by decryptString, in init for the reader options and again on every write and every
 * failed read. toJson and fromJson hand off to writeSortItem and readSortItem, and in between they
 * step counters that live in the companion object and are shared by every instance. decryptString
 * runs per character through four reflectively resolved methods, which it caches by integer id in
 * ReflectionCache.
 */
package com.raltabex.dto.collections

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CipherState
import o.ReflectionCache
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingError
import java.io.IOException
import java.lang.reflect.Method

/**
 * Reads and writes [CollectionsSortItem] as a JSON object.
 */
class KotshiCollectionsSortItemJsonAdapter : NamedAdapter<CollectionsSortItem>(initialName()) {

    /**
     * Built once per adapter. selectName returns 0 for the first name (text) and 1 for the second
     * (slug), and readSortItem's branches rely on that order.
     */
    private val options: JsonTokenReader.Options

    /**
     * The text name is decoded before the slug name so that their positions in options line up
     * with the field indices used while reading.
     */
    init {
        val textSeed = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9444).toChar()
        val textKey = CharArray(0)
        val textData = CharArray(0)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Turns the sign of the converted value into an offset of -1, 0 or 1. A degree value of
        // 0.0 gives offset 0.
        val textOffset = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
        val textTable = CharArray(0)
        // Interning makes equal decoded names share one String instance.
        val textName = decryptString(textSeed, textKey, textData, textOffset, textTable).intern()
        val slugSeed = (45177 - View.getDefaultSize(0, 0)).toChar()
        val slugKey = CharArray(0)
        val slugData = CharArray(0)
        val slugOffset = View.MeasureSpec.getSize(0)
        val slugTable = CharArray(0)
        val slugName = decryptString(slugSeed, slugKey, slugData, slugOffset, slugTable).intern()
        options = JsonTokenReader.Options.of(textName, slugName)
    }

    /**
     * The real writing happens in writeSortItem. The arithmetic around that call only moves the
     * shared companion counters.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: CollectionsSortItem?) {
        val zero = 2 % 2
        val counter = stateB + 71
        stateA = counter % 128
        val parity = counter % 2
        this.writeSortItem(writer, value)
        val nextCounter = stateB + 45
        stateA = nextCounter % 128
        val nextParity = nextCounter % 2
    }

    @Throws(IOException::class)
    fun writeSortItem(writer: JsonTokenWriter, value: CollectionsSortItem?) {
        val zero = 2 % 2
        val counter = stateB + 109
        stateA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        // A null item becomes a JSON null, and the method returns before beginObject, so no empty
        // object is written.
        if (value == null) {
            val nullCounter = stateA + 75
            stateB = nullCounter % 128
            if (nullCounter % 2 == 0) {
                writer.nullValue()
                val quotient = 92 / 0
            } else {
                writer.nullValue()
            }
            return
        }
        // Writes exactly two name/value pairs, text first and then slug. Both names are decoded
        // again on every call rather than taken from options.
        writer.beginObject()
        val textSeed = (TextUtils.indexOf("", "", 0, 0) + 9444).toChar()
        val textKey = CharArray(0)
        val textData = CharArray(0)
        val minVolume = AudioTrack.getMinVolume()
        val textOffset = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        val textTable = CharArray(0)
        val textName = decryptString(textSeed, textKey, textData, textOffset, textTable).intern()
        writer.name(
            textName
        )
        writer.value(
            value.text
        )
        val slugSeed = (Color.blue(0) + 45177).toChar()
        val slugKey = CharArray(0)
        val slugData = CharArray(0)
        // A process id shifted right by 22 gives the offset passed to decryptString. Any pid below
        // 4194304 yields 0.
        val slugOffset = android.os.Process.myPid() shr 22
        val slugTable = CharArray(0)
        val slugName = decryptString(slugSeed, slugKey, slugData, slugOffset, slugTable).intern()
        writer.name(
            slugName
        )
        writer.value(
            value.slug
        )
        writer.endObject()
    }

    /**
     * Reading is delegated to readSortItem. The counter steps before and after it update the
     * shared companion state.
     */
    override fun fromJson(type: JsonTokenReader): CollectionsSortItem? {
        val zero = 2 % 2
        val counter = stateB + 113
        stateA = counter % 128
        val parity = counter % 2
        val item = this.readSortItem(type)
        if (parity != 0) {
            val quotient = 33 / 0
        }
        val nextCounter = stateA + 1
        stateB = nextCounter % 128
        if (nextCounter % 2 == 0) {
            throw NullPointerException()
        }
        return item
    }

    @Throws(IOException::class)
    fun readSortItem(reader: JsonTokenReader): CollectionsSortItem? {
        val zero = 2 % 2
        // At a top-level JSON null, nextNull consumes the token and the method returns null
        // instead of expecting an object.
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            return reader.nextNull() as CollectionsSortItem?
        }
        reader.beginObject()
        var text: String? = null
        var slug: String? = null
        while (reader.hasNext()) {
            val __p_index = reader.selectName(options)
            // For an unknown name, both the name and its value must be skipped. Skipping only the
            // name would leave the value as the next token and throw the loop out of step.
            if (__p_index == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (__p_index == 0) {
                // A JSON null for text is consumed with skipValue and leaves text null, so the
                // checks after the loop report it as missing.
                if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    text = reader.nextString()
                }
            } else {
                val counter = stateA + 85
                stateB = counter % 128
                if (if (counter % 2 == 0) __p_index != 0 else __p_index != 1) {
                    continue
                }
                // A JSON null for slug is handled the same way and leaves slug null for the
                // missing-field check.
                if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                    val skipCounter = stateB + 21
                    stateA = skipCounter % 128
                    val skipParity = skipCounter % 2
                } else {
                    slug = reader.nextString()
                    val readCounter = stateA + 47
                    stateB = readCounter % 128
                    if (readCounter % 2 == 0) {
                        val quotient = 5 / 2
                    }
                }
            }
        }
        reader.endObject()
        // Stays null while every field is present. appendNullableError creates the builder on
        // first use and appends each missing name, so a single builder collects all the problems.
        var _exception: StringBuilder? = null
        // The two branches differ only in the seed used to decode the name that goes into the
        // error.
        if (text == null) {
            val counter = stateA + 55
            stateB = counter % 128
            if (counter % 2 == 0) {
                val seed = (TextUtils.indexOf("", "", 1, 1) + 5674).toChar()
                val key = CharArray(0)
                val data = CharArray(0)
                val minVolume = AudioTrack.getMinVolume()
                val offset = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                val table = CharArray(0)
                _exception = _exception.appendMissingError(
                        decryptString(seed, key, data, offset, table).intern()
                )
            } else {
                val seed = (TextUtils.indexOf("", "", 0, 0) + 9444).toChar()
                val key = CharArray(0)
                val data = CharArray(0)
                val minVolume = AudioTrack.getMinVolume()
                val offset = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                val table = CharArray(0)
                _exception = _exception.appendMissingError(
                        decryptString(seed, key, data, offset, table).intern()
                )
            }
        }
        // If text and slug are both absent, the builder ends up holding both names, text first,
        // before the one exception is thrown.
        if (slug == null) {
            val seed = (45176 - ExpandableListView.getPackedPositionChild(0L)).toChar()
            val key = CharArray(0)
            val data = CharArray(0)
            val offset = ViewConfiguration.getMinimumFlingVelocity() shr 16
            val table = CharArray(0)
            _exception = _exception.appendMissingError(
                    decryptString(seed, key, data, offset, table).intern()
            )
        }
        // The message is the missing names, then a decoded suffix, then the reader path, then a
        // closing parenthesis. For a top-level object, currentPath() after endObject is "$".
        if (_exception != null) {
            val seed = View.MeasureSpec.getSize(0).toChar()
            val key = CharArray(0)
            val data = CharArray(0)
            val offset = ViewConfiguration.getPressedStateDuration() shr 16
            val table = CharArray(0)
            val __stringbuilder = _exception
                .append(decryptString(seed, key, data, offset, table).intern())
                .append(reader.currentPath())
                .append(')')
            throw JsonDataException(__stringbuilder.toString())
        }
        // The non-null assertions cannot fail here, because a null in either field would have made
        // _exception non-null and thrown above.
        return CollectionsSortItem(
                text!!,
                slug!!
        )
    }

    /**
     * Every field here is shared by all instances. The four counters are rewritten on each call,
     * and keyLong, keyInt and keyChar feed the final XOR of every character decryptString
     * produces.
     */
    companion object {
        private var decryptStepA = 0
        private var decryptStepB = 1
        private var stateA = 0
        private var stateB = 1
        private var keyLong: Long = 5986659909211669471L
        private var keyInt = -1360618206
        private var keyChar = '\u9d22'

        /**
         * Runs before the adapter exists, since its result goes to the NamedAdapter constructor.
         * It uses the same decryptString as the property names.
         */
        private fun initialName(): String {
            val seed = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
            val key = CharArray(0)
            val data = CharArray(0)
            // Adds 20 to the priority of the current thread and shifts the sum right by 6. A
            // priority of 0 gives 20 shr 6, which is 0.
            val offset = android.os.Process.getThreadPriority(0) + 20 shr 6
            val table = CharArray(0)
            val s = decryptString(seed, key, data, offset, table).intern()
            return s
        }

        /**
         * Decodes [data] into a string, mixing each character with the key and table
         * through cipher steps that are looked up reflectively and cached.
         */
        private fun decryptString(seed: Char, key: CharArray, data: CharArray, offset: Int, table: CharArray): String {
            val zero = 2 % 2
            val en = CipherState()
            // Works on copies, so the arrays passed in are never changed while the loop rewrites
            // keyCopy and tableCopy.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // Only the first key character is mixed with the seed. Its other characters, and the
            // other table entries, start as passed in.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            // Char arithmetic here wraps at 16 bits. An offset of -1 becomes 0xFFFF through
            // toChar, so adding it and truncating lowers tableCopy[2] by one.
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val out = CharArray(data.size)
            en.index = 0
            val counter = decryptStepA + 83
            decryptStepB = counter % 128
            val parity = counter % 2
            // Produces one output character per data character, and en.index acts as both loop
            // counter and output position.
            while (en.index < out.size) {
                val loopCounter = decryptStepB + 47
                decryptStepA = loopCounter % 128
                val loopParity = loopCounter % 2
                val tableIndex = try {
                    val args = arrayOf<Any?>(en)
                    // Each method is looked up by a fixed id in the shared cache. The first call
                    // resolves the class and the method and stores them, and later calls reuse the
                    // cached Method.
                    var method = ReflectionCache.methodCache.get(669766855)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0),
                                TextUtils.indexOf("", '0') + 17, (Color.blue(0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(669766855, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing its cause passes the original
                    // exception to the caller, and an exception with no cause is rethrown as it
                    // is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val keyIndex = try {
                    val args = arrayOf<Any?>(en)
                    var method = ReflectionCache.methodCache.get(247065029)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                16 - Color.argb(0, 0, 0, 0), (Drawable.resolveOpacity(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(247065029, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Only the first four key characters are used in turn. At en.index 5, for example,
                // 5 % 4 selects keyCopy[1].
                val scrambled = keyCopy[en.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                // This three-argument call receives en together with the two derived ints and
                // returns nothing that is used. en.result is read after it, at the assignment to
                // keyCopy.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = scrambled
                    args[0] = en
                    var method = ReflectionCache.methodCache.get(1739122216)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.resolveClass((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                - 1, 16 - View.MeasureSpec.getMode(0), (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val product = keyCopy[keyIndex].code * 32718
                val pairedChar = tableCopy[tableIndex]
                // Takes the product and the table character and returns the character that is
                // written back into tableCopy at keyIndex.
                val mixed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = pairedChar.code
                    args[0] = product
                    var method = ReflectionCache.methodCache.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(Color.rgb(0, 0, 0) + 16777216,
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                                (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Both copies are updated at keyIndex, so later iterations read the altered key
                // and table.
                tableCopy[keyIndex] = mixed
                keyCopy[keyIndex] = en.result
                val position = en.index
                val dataChar = data[en.index]
                // XORs the current key character with the data character and then with values
                // derived from keyLong, keyInt and keyChar. The final toInt().toChar() keeps only
                // the low 16 bits.
                out[position] = ((keyCopy[keyIndex].code xor dataChar.code).toLong()
                        xor (keyLong xor -0x6ad3ad5f511962deL)
                        xor (keyInt.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong()
                        xor (keyChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()).toInt().toChar()
                en.index++
            }
            // The returned string has the same length as data.
            val str = String(out)
            val endCounter = decryptStepA + 121
            decryptStepB = endCounter % 128
            if (endCounter % 2 == 0) {
                throw NullPointerException()
            }
            return str
        }
    }

}
