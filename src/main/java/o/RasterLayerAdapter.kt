/*
 * Reads and writes RasterLayer objects as JSON objects holding a single list field of
 * RasterLayerItem values, and hands the list itself to an adapter obtained from the registry. The
 * field name, and the label given to the superclass, come from the companion's decodeString at
 * construction. decodeString maps byte values through a character table that is transformed by
 * methods resolved reflectively and cached in ReflectiveLookup.methodCache. The constructor must
 * finish both setups before read or write run, because read matches names against typeBuilder and
 * both directions use listHeader. Unknown fields are skipped on read, and null values map to JSON
 * null in both directions.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import com.squareup.moshi.JsonReader as JsonInputReader
import com.squareup.moshi.JsonWriter as JsonOutputWriter
import common.NamedAdapter as LabeledJsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterRegistry
import shared.TypeFactory as JsonTypes
import com.squareup.moshi.JsonAdapter as TypedJsonAdapter

/**
 * The superclass label is decoded while the adapter is built, so a byte outside the key table's
 * range makes construction itself throw.
 */
class RasterLayerAdapter(adapterRegistry: JsonAdapterRegistry) : LabeledJsonAdapter<RasterLayer>(
    decodeString(
        byteArrayOf(
            -109, -115, -124, -120, -126, -116, -124, -115, -110, -114, -126, -114, -114, -111, -126, -112,
            -112, -126, -116, -119, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122,
            -123, -124, -125, -126, -127
        ),
        126 - TextUtils.lastIndexOf("", '0', 0, 0),
    ).intern()
) {
    /**
     * Holds exactly one name, so in read selectName returns 0 for that field and -1 for any other.
     */
    private val typeBuilder: JsonInputReader.Options
    /**
     * The nested-list adapter is shared by read and write, so both directions encode items the
     * same way.
     */
    private val listHeader: TypedJsonAdapter<MutableList<RasterLayerItem>>

    init {
        // A parameterized MutableList of RasterLayerItem makes the registry return an adapter for
        // that element type rather than for a raw List.
        val type: Type? = JsonTypes.parameterizedType(
            MutableList::class.java as Type,
            RasterLayerItem::class.java
        )
        val set = setOf<Annotation>()
        val maxVolume = AudioTrack.getMaxVolume()
        // When the maximum volume is positive, the offset is 128 - 1 = 127.
        val fieldName =
            decodeString(
                byteArrayOf(-124, -114, -126, -114, -114, -115),
                128 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            ).intern()
        this.listHeader = adapterRegistry.adapter<MutableList<RasterLayerItem>>(type, set, fieldName)

        // When the scroll bar fade duration is below 65536 the shift gives 0 and the offset is
        // again 127, so this option decodes to the same name as the decode above.
        val optionName =
            decodeString(
                byteArrayOf(-124, -114, -126, -114, -114, -115),
                127 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            ).intern()
        this.typeBuilder = JsonInputReader.Options.of(*arrayOf(optionName))
    }

    override fun fromJson(type: JsonInputReader): RasterLayer? {
        return this.read(type)
    }

    override fun toJson(writer: JsonOutputWriter, value: RasterLayer?) {
        this.write(writer, value)
    }

    @Throws(IOException::class)
    fun read(reader: JsonInputReader): RasterLayer? {
        if (reader.peekToken() == JsonInputReader.Token.NULL) {
            return reader.readNull<RasterLayer>() as RasterLayer?
        } else {
            reader.beginObject()
            // This stays null when the object lacks the field, so RasterLayer is built with a null
            // list; if the field appears twice, the last value wins.
            var rasters: MutableList<RasterLayerItem>? = null
            while (reader.hasNext()) {
                val i: Int = reader.selectName(this.typeBuilder)
                // selectName returns -1 without consuming the name, so both the unknown name and
                // its value must be skipped to keep the reader aligned for the next hasNext.
                if (i != -1) {
                    if (i == 0) {
                        rasters = listHeader.fromJson(reader)
                    }
                } else {
                    reader.skipName()
                    reader.skipValue()
                }
            }

            reader.endObject()
            return RasterLayer(rasters)
        }
    }

    @Throws(IOException::class)
    fun write(writer: JsonOutputWriter, value: RasterLayer?) {
        if (value == null) {
            writer.writeNull()
            return
        }

        writer.beginObject()
        // When the minimum fling velocity is below 65536 the offset is 127 here too, so the
        // written name equals the one typeBuilder accepts; if the decodes differed, written JSON
        // could not be read back.
        val fieldName =
            decodeString(
                byteArrayOf(-124, -114, -126, -114, -114, -115),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127,
            ).intern()
        writer.writeName(fieldName)
        // Items go to the shared list adapter, and every non-null value is written with this
        // single field.
        listHeader.toJson(writer, value.items())
        writer.endObject()
    }

    companion object {

        /**
         * These fields are shared by every decode call; with useIndexedKey true, decode takes the
         * byte branch, which is the one decodeString needs.
         */
        private var useReversedKey = true
        private var fieldSeed = 42539303
        private var useIndexedKey = true
        /**
         * Key table: after decode transforms its characters, each input value adjusted by the
         * offset selects an index into it.
         */
        private var encodedChars = charArrayOf(
            '\u197C',
            '\u1950',
            '\u18AB',
            '\u1954',
            '\u195F',
            '\u195E',
            '\u197D',
            '\u1951',
            '\u1966',
            '\u195B',
            '\u1946',
            '\u1957',
            '\u195A',
            '\u1955',
            '\u191F',
            '\u1953',
            '\u197A',
            '\u1975',
            '\u191E'
        )

        // Decodes an encoded string into out[0] using key tables resolved through reflection.
        private fun decode(chars: CharArray?, bytes: ByteArray, offset: Int, ints: IntArray?, out: Array<Any?>) {
            try {
                // Holds the index and length so the reflective step method can advance the loop
                // counter.
                val decodeState = DecodeState()
                var keyChars = encodedChars
                // Each key character is passed through the reflectively resolved method z into a
                // fresh array, so encodedChars itself is left unchanged.
                if (keyChars != null) {
                    val length = keyChars.size
                    val newKeyChars = CharArray(length)
                    for (i in 0 until length) {
                        val newKeyChar = keyChars[i]
                        val args = arrayOf<Any>(Integer.valueOf(newKeyChar.toInt()))
                        // Methods are cached under integer keys, so class loading and getMethod
                        // run only on the first lookup of each key.
                        var method = ReflectiveLookup.methodCache.get(Integer.valueOf(1951144546))
                        if (method == null) {
                            val loadedClass = ReflectiveLookup.loadClass(
                                TextUtils.indexOf("", ""),
                                16 - TextUtils.getTrimmedLength(""),
                                (58394 - Color.blue(0)).toChar()
                            ) as Class<*>
                            val paramType = Integer.TYPE
                            method = loadedClass.getMethod("z", *arrayOf(paramType))
                            ReflectiveLookup.methodCache.put(Integer.valueOf(1951144546), method)
                        }
                        newKeyChars[i] = (method as Method).invoke(null, *args) as Char
                    }
                    keyChars = newKeyChars
                }
                val stack: CharArray = keyChars!!
                val seedArgs = arrayOf<Any>(Integer.valueOf(fieldSeed))
                var seedMethod = ReflectiveLookup.methodCache.get(Integer.valueOf(1949446459))
                if (seedMethod == null) {
                    val resolveSize = View.resolveSize(0, 0)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val loadedClass = ReflectiveLookup.loadClass(
                        resolveSize,
                        17 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                    ) as Class<*>
                    val paramType = Integer.TYPE
                    seedMethod = loadedClass.getMethod("A", *arrayOf(paramType))
                    ReflectiveLookup.methodCache.put(Integer.valueOf(1949446459), seedMethod)
                }
                // The seed is subtracted from every selected table character before it becomes an
                // output character.
                val seed = (seedMethod as Method).invoke(null, *seedArgs) as Int
                if (useIndexedKey) {
                    decodeState.length = bytes.size
                    val newChars = CharArray(decodeState.length)
                    decodeState.index = 0
                    // The reflective step method advances decodeState.index.
                    while (decodeState.index < decodeState.length) {
                        // Input is read from the end, so output position i takes the byte at
                        // length-1-i and the result comes out reversed; byte plus offset must lie
                        // in 0 until stack.size, or an ArrayIndexOutOfBoundsException ends
                        // decoding.
                        newChars[decodeState.index] =
                            (stack[bytes[decodeState.length - 1 - decodeState.index] + offset] - seed).toChar()
                        val stepArgs = arrayOf<Any>(decodeState, decodeState)
                        var stepMethod = ReflectiveLookup.methodCache.get(Integer.valueOf(1773517707))
                        if (stepMethod == null) {
                            val pressedShift = ViewConfiguration.getPressedStateDuration() shr 16
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val loadedClass = ReflectiveLookup.loadClass(
                                pressedShift,
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 17,
                                (58394 - View.combineMeasuredStates(0, 0)).toChar()
                            ) as Class<*>
                            val paramTypes = arrayOfNulls<Class<*>?>(2)
                            paramTypes[0] = Any::class.java
                            paramTypes[1] = Any::class.java
                            stepMethod = loadedClass.getMethod("B", *paramTypes)
                            ReflectiveLookup.methodCache.put(Integer.valueOf(1773517707), stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs)
                    }
                    // With zero input bytes the loop body never runs and out[0] gets a string of
                    // length zero.
                    out[0] = String(newChars)
                } else if (!useReversedKey) {
                    // This branch needs ints, subtracts the offset instead of adding it, and
                    // advances the index itself rather than through the step method.
                    val intArray = ints!!
                    decodeState.length = intArray.size
                    val newChars = CharArray(decodeState.length)
                    decodeState.index = 0
                    while (decodeState.index < decodeState.length) {
                        newChars[decodeState.index] =
                            (stack[intArray[decodeState.length - 1 - decodeState.index] - offset] - seed).toChar()
                        decodeState.index++
                    }
                    out[0] = String(newChars)
                } else {
                    // Uses each character's code minus offset as the table index and, like the
                    // byte branch, relies on the step method to advance.
                    val charArray = chars!!
                    decodeState.length = charArray.size
                    val newChars = CharArray(decodeState.length)
                    decodeState.index = 0
                    // The reflective step method advances decodeState.index.
                    while (decodeState.index < decodeState.length) {
                        newChars[decodeState.index] =
                            (stack[charArray[decodeState.length - 1 - decodeState.index].code - offset] - seed).toChar()
                        val stepArgs = arrayOf<Any>(decodeState, decodeState)
                        var stepMethod = ReflectiveLookup.methodCache.get(Integer.valueOf(1773517707))
                        if (stepMethod == null) {
                            val firstArg = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val loadedClass = ReflectiveLookup.loadClass(
                                firstArg,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                            ) as Class<*>
                            val paramTypes = arrayOfNulls<Class<*>?>(2)
                            paramTypes[0] = Any::class.java
                            paramTypes[1] = Any::class.java
                            stepMethod = loadedClass.getMethod("B", *paramTypes)
                            ReflectiveLookup.methodCache.put(Integer.valueOf(1773517707), stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs)
                    }
                    out[0] = String(newChars)
                }
            } catch (throwable: Throwable) {
                // Reflective invoke wraps failures in an exception whose cause is the real error,
                // so the cause is rethrown when present; errors raised directly, such as an index
                // out of range, are rethrown as they are.
                throw throwable.cause ?: throwable
            }
        }

        /**
         * Supplies only bytes and passes null for chars and ints, so it works only while
         * useIndexedKey is true; the other branches dereference those nulls with !!.
         */
        private fun decodeString(bytes: ByteArray, offset: Int): String {
            val out = arrayOfNulls<Any>(1)
            decode(null, bytes, offset, null, out)
            return out[0] as String
        }
    }
}
