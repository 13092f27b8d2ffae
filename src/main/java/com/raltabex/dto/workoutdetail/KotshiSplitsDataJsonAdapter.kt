/*
 * Converts SplitsData to and from a JSON object with two string fields and a list of Split
 * entries, using Moshi's reader and writer. The constructor builds the adapter's name, the nested
 * list adapter and the reader options, and each JSON key name comes from the companion's decode
 * routine. toJson writes the three entries in a fixed order, and fromJson matches keys through the
 * options built in init, so the order of the names array decides which field each key fills.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import o.CipherState
import o.RuntimeLoader
import com.squareup.moshi.Moshi as AdapterRegistry
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter
import com.squareup.moshi.JsonReader as ValueReader
import com.squareup.moshi.JsonWriter as ValueWriter

/** JsonAdapter for SplitsData. */
class KotshiSplitsDataJsonAdapter(moshi: AdapterRegistry) : NamedAdapter<SplitsData>(run {
    /**
     * The base adapter's name is built by decode, which returns nothing and hands its result back
     * only through the one-slot array's first element.
     */
    val adapterLabel = arrayOfNulls<Any>(1)
    decode(
        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 29269).toChar(),
        charArrayOf(),
        charArrayOf(),
        (ViewConfiguration.getLongPressTimeout() shr 16) + 1173391619,
        charArrayOf(),
        adapterLabel
    )
    (adapterLabel[0] as String).intern()
}) {
    // Key table used by selectName in fromJson; indexes 0, 1 and 2 fill the distance unit, the
    // elevation unit and the split list, in the order the names array is filled in init.
    private val options: ValueReader.Options
    // Delegate for the splits list, requested from the registry once in init so every read and
    // write reuses it.
    private val splitsAdapter: ValueAdapter<List<Split>>

    init {
        // Builds the List<Split> parameterized type so the registry resolves an adapter that knows
        // the element type, not a raw List.
        val type: Type = TypeFactory.parameterizedType(List::class.java, Split::class.java)
        val annotations = emptySet<Annotation>()
        val splitsName = arrayOfNulls<Any>(1)
        decode(
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 42910).toChar(),
            charArrayOf(),
            charArrayOf(),
            ViewConfiguration.getKeyRepeatDelay() shr 16,
            charArrayOf(),
            splitsName
        )
        // Requested with an empty qualifier set, so no annotation-specific adapter is selected.
        splitsAdapter = moshi.adapter(type, annotations, (splitsName[0] as String).intern())

        // Three slots, one per JSON key; the slot order must match the case numbers in fromJson's
        // when, or values would land in the wrong fields.
        val names = arrayOfNulls<String>(3)
        val firstName = arrayOfNulls<Any>(1)
        decode(
            (Color.rgb(0, 0, 0) + 16841285).toChar(),
            charArrayOf(),
            charArrayOf(),
            ViewConfiguration.getTapTimeout() shr 16,
            charArrayOf(),
            firstName
        )
        names[0] = (firstName[0] as String).intern()
        val secondName = arrayOfNulls<Any>(1)
        decode(
            (845 - Color.red(0)).toChar(),
            charArrayOf(),
            charArrayOf(),
            1557185903 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            charArrayOf(),
            secondName
        )
        names[1] = (secondName[0] as String).intern()
        val thirdName = arrayOfNulls<Any>(1)
        decode(
            (42910 - TextUtils.indexOf("", "", 0)).toChar(),
            charArrayOf(),
            charArrayOf(),
            -1 - TextUtils.lastIndexOf("", '0', 0),
            charArrayOf(),
            thirdName
        )
        names[2] = (thirdName[0] as String).intern()
        // Must run after all three slots are filled, since Options is built from the array as it
        // stands.
        options = ValueReader.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun toJson(writer: ValueWriter, value: SplitsData?) {
        // A null SplitsData becomes JSON null instead of an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        // Each key is written with writer.name directly before its value, which the writer needs
        // to pair them.
        writer.beginObject()
        val firstName = arrayOfNulls<Any>(1)
        decode(
            ((ViewConfiguration.getScrollBarSize() shr 8) + 64069).toChar(),
            charArrayOf(),
            charArrayOf(),
            View.combineMeasuredStates(0, 0),
            charArrayOf(),
            firstName
        )
        writer.name((firstName[0] as String).intern())
        writer.value(value.distanceMarkerDisplayUnit)
        val secondName = arrayOfNulls<Any>(1)
        decode(
            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 845).toChar(),
            charArrayOf(),
            charArrayOf(),
            (KeyEvent.getMaxKeyCode() shr 16) + 1557185903,
            charArrayOf(),
            secondName
        )
        writer.name((secondName[0] as String).intern())
        writer.value(value.elevationChangeDisplayUnit)
        val thirdName = arrayOfNulls<Any>(1)
        decode(
            (Gravity.getAbsoluteGravity(0, 0) + 42910).toChar(),
            charArrayOf(),
            charArrayOf(),
            KeyEvent.getMaxKeyCode() shr 16,
            charArrayOf(),
            thirdName
        )
        writer.name((thirdName[0] as String).intern())
        // The list is handed to the nested adapter instead of being written element by element
        // here.
        splitsAdapter.toJson(writer, value.splits)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: ValueReader): SplitsData? {
        // A top-level JSON null is consumed and returned as a null SplitsData.
        if (reader.peek() === ValueReader.Token.NULL) {
            return reader.nextNull() as SplitsData?
        }
        // Each field starts null and stays null if its key never appears, so SplitsData is built
        // with nulls for missing keys.
        var distanceMarkerDisplayUnit: String? = null
        var elevationChangeDisplayUnit: String? = null
        var splits: List<Split>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matching entry in options, or -1 for an unknown
            // key; for example a key equal to the third name gives 2 and is read as the split
            // list.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is skipped and leaves the field null, since nextString
                    // would fail on a null token; continue moves on to the next key.
                    if (reader.peek() === ValueReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    distanceMarkerDisplayUnit = reader.nextString()
                }
                1 -> {
                    if (reader.peek() === ValueReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    elevationChangeDisplayUnit = reader.nextString()
                }
                // The list value, whatever its token, is left entirely to the nested adapter.
                2 -> splits = splitsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped: the name and its whole value, nested or not, are
                    // skipped so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace after the last key, before the object is built.
        reader.endObject()
        return SplitsData(distanceMarkerDisplayUnit, elevationChangeDisplayUnit, splits)
    }

    companion object {
        /**
         * These companion values are combined with CIPHER_MASK inside decode's final XOR for each
         * output char.
         */
        private const val CIPHER_MASK = -0x6ad3ad5f511962deL
        private var cipherKey = -7697686813000426206L
        private var cipherOffset = -122071708
        private var cipherChar = '\u9d22'

        /** Decodes an obfuscated string and stores it in out[0]. */
        private fun decode(
            key: Char,
            source: CharArray,
            data: CharArray,
            shift: Int,
            table: CharArray,
            out: Array<Any?>
        ) {
            // state carries the loop index between decode and the reflected helpers, and is also
            // where the new key char is read back from as state.current.
            val state = CipherState()
            val length = source.size
            val keys = CharArray(length)
            val tableLength = table.size
            val mixed = CharArray(tableLength)
            // Working copies leave the caller's arrays unchanged while keys and mixed are
            // rewritten below.
            System.arraycopy(source, 0, keys, 0, length)
            System.arraycopy(table, 0, mixed, 0, tableLength)
            keys[0] = (keys[0].code xor key.code).toChar()
            mixed[2] = mixed[2] + shift.toChar().code
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // Produces one output char per data char; each helper receives state, so it works on
            // the position being produced.
            while (state.index < dataLength) {
                val first = try {
                    // Each reflected method is looked up once per cache key and stored in
                    // RuntimeLoader.methodCache, so later iterations and later decode calls reuse
                    // it.
                    var method: Any? = RuntimeLoader.methodCache[669766855]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (RuntimeLoader.loadClass(
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1,
                            16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (-16718822 - Color.rgb(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        RuntimeLoader.methodCache.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps what the target throws, so the cause is rethrown when
                    // present, otherwise the Throwable itself.
                    throw e.cause ?: e
                }
                val second = try {
                    var method: Any? = RuntimeLoader.methodCache[247065029]
                    if (method == null) {
                        method = (RuntimeLoader.loadClass(
                            ViewConfiguration.getWindowTouchSlop() shr 8,
                            TextUtils.getOffsetBefore("", 0) + 16,
                            (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        RuntimeLoader.methodCache.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key index cycles through 0 to 3 with the position; at index 5 it reads
                // keys[1], whose code is multiplied by 32718.
                val product = keys[state.index % 4].code * 32718
                val mixedChar = mixed[first]
                try {
                    var method: Any? = RuntimeLoader.methodCache[1739122216]
                    if (method == null) {
                        val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (RuntimeLoader.loadClass(
                            packedPositionGroup,
                            16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            (Color.alpha(0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeLoader.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, product, mixedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This step uses the key at the second helper's index but still reads the table at
                // the first index.
                val secondProduct = keys[second].code * 32718
                val secondMixedChar = mixed[first]
                val replacement = try {
                    var method: Any? = RuntimeLoader.methodCache[-194286794]
                    if (method == null) {
                        method = (RuntimeLoader.loadClass(
                            View.getDefaultSize(0, 0),
                            TextUtils.indexOf("", '0', 0) + 17,
                            (Color.red(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeLoader.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondMixedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The replacement char updates the table and state.current updates the key at the
                // same index, so later positions depend on earlier ones.
                mixed[second] = replacement
                keys[second] = state.current
                val position = state.index
                val dataChar = data[state.index]
                // The XOR is done in Long and cut to a Char, so only the low 16 bits of the key
                // char, the data char and the masked companion values survive.
                result[position] = (keys[second].code.toLong() xor dataChar.code.toLong()
                        xor (cipherKey xor CIPHER_MASK)
                        xor (cipherOffset.toLong() xor CIPHER_MASK).toInt().toLong()
                        xor (cipherChar.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The result goes back through the first slot of out; callers cast it to String and
            // intern it.
            out[0] = String(result)
        }
    }
}
