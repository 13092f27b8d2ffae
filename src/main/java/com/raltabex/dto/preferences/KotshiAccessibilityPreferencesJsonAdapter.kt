/*
 * Converts AccessibilityPreferences to and from a JSON object for Moshi, with four scalar fields
 * and one nested caption settings object that is handled by a second adapter obtained from Moshi.
 * The adapter's name, the nested adapter's field name and the five JSON keys are not literals:
 * each is produced at run time by decodeString. decodeString runs a 16-round cipher over pairs of
 * chars through helper methods that it loads by reflection. The init block builds the key list
 * once as JsonReader.Options, and fromJson and toJson both rely on that key order. All the static
 * counters in the companion are shared by every instance and every call.
 */
package com.raltabex.dto.preferences

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor
import o.MissingFieldHelper as FloatReaders
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectCache

/**
 * The name passed to NamedJsonAdapter comes from firstName(), which runs before any instance field
 * is initialised.
 */
class KotshiAccessibilityPreferencesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<AccessibilityPreferences>(firstName()) {
    companion object {
        /**
         * Every update to these four counters is reduced modulo 128, so once any of them has been
         * assigned it stays in the range 0 to 127.
         */
        @JvmStatic
        private var nextStepIndex = 1
        /**
         * keyD and keyA are folded into the round mix for the high and low halves, while keyC and
         * keyB go as the last argument to the reflective round function.
         */
        private const val keyC = '\ued13'
        @JvmStatic
        private var stepCounter = 0
        private const val keyB = '\u462f'
        @JvmStatic
        private var sequenceCounter = 1
        private const val keyA = '\u01ba'
        private const val keyD = '\u8dc8'
        @JvmStatic
        private var sequenceValue = 0

        // Decodes the encoded pairs of chars and stores the first `length` chars as a String in out[0].
        @JvmStatic
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            // cursor.index walks the encoded array two chars at a time, and each pair is decoded
            // on its own.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // key restarts at 58224 for every pair and drops by 40503 each round, so the
                // sixteenth round uses 58224 - 15 × 40503 = -549321.
                var key = 58224
                for (round in 0 until 16) {
                    nextStepIndex = (stepCounter + 23) % 128
                    val low = block[1]
                    val high = block[0]
                    val mixed = (high.code + key) xor ((high.code shl 4) + (keyD.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val shifted = high.code ushr 5
                    val nextLow = try {
                        // The round method is cached under a fixed id. The first lookup loads a
                        // class whose three arguments are computed from platform calls and looks
                        // up a four-int method on it; every later lookup reuses the cached Method.
                        var method = ReflectCache.cache[1975772193]
                        if (method == null) {
                            method = (ReflectCache.loadClass(TextUtils.indexOf("", '0', 0) + 1,
                                    16 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectCache.cache[1975772193] = method
                        }
                        (method as Method).invoke(null, low.code, mixed, shifted, keyC.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    // Each round first derives a new low half from the old low and high halves,
                    // then derives the high half from the new low. Swapping these two steps would
                    // change every decoded char.
                    block[1] = nextLow
                    val current = block[0]
                    val mixed2 = (nextLow.code + key) xor ((nextLow.code shl 4) + (keyA.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val shifted2 = nextLow.code ushr 5
                    val nextHigh = try {
                        // This uses the same cache id as the first lookup, so whichever lookup
                        // runs first fills the cache and the other one reuses it.
                        var method = ReflectCache.cache[1975772193]
                        if (method == null) {
                            method = (ReflectCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                    16 - TextUtils.getTrimmedLength(""),
                                    (android.os.Process.getGidForName("") + 58395).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectCache.cache[1975772193] = method
                        }
                        (method as Method).invoke(null, current.code, mixed2, shifted2, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = nextHigh
                    key -= 40503
                }
                // The decoded pair is written back at the same positions it was read from, so
                // decoded lines up index for index with encoded.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    // This second helper is cached under its own id and receives the cursor as
                    // both arguments. Nothing else in the loop changes cursor.index, so the loop
                    // depends on this call to move forward.
                    var method = ReflectCache.cache[-1608582974]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectCache.loadClass(ViewConfiguration.getScrollBarSize() shr 8,
                                17 - elapsedRealtimeNanos.compareTo(0L),
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.cache[-1608582974] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                nextStepIndex = (stepCounter + 7) % 128
            }
            // Only the first length chars are kept, so length must not exceed the size of the
            // encoded array.
            out[0] = String(decoded, 0, length)
        }

        @JvmStatic
        private fun firstName(): String {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val objects = arrayOfNulls<Any>(1)
            // While elapsedRealtime is positive, compareTo returns 1 and the requested length is
            // 43. The result is interned so that equal names share one instance.
            decodeString(44 - elapsedRealtime.compareTo(0L), charArrayOf(), objects)
            return (objects[0] as String).intern()
        }
    }

    /**
     * This nested adapter handles the caption settings both when reading and when writing, so this
     * class never parses that object itself.
     */
    private val closedCaptionPreferencesAdapter: JsonAdapter<AccessibilityCaptionSettingsModel>
    private val options: JsonReader.Options

    init {
        val adapterName = arrayOfNulls<Any>(1)
        // Moshi uses the third argument of adapter() as the field name in its error messages.
        decodeString(24 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), adapterName)
        closedCaptionPreferencesAdapter = moshi.adapter(AccessibilityCaptionSettingsModel::class.java, setOf<Annotation>(), (adapterName[0] as String).intern())
        // The position of each name in this array becomes the index that selectName returns, and
        // fromJson's branches depend on that order. MeasureSpec.getSize(0) and
        // normalizeMetaState(0) both return 0, so their lengths are 14, 17 and 26.
        val names = arrayOfNulls<String>(5)
        val name0 = arrayOfNulls<Any>(1)
        decodeString(14 - View.MeasureSpec.getSize(0), charArrayOf(), name0)
        names[0] = (name0[0] as String).intern()
        val name1 = arrayOfNulls<Any>(1)
        decodeString((android.os.Process.myPid() shr 22) + 10, charArrayOf(), name1)
        names[1] = (name1[0] as String).intern()
        val name2 = arrayOfNulls<Any>(1)
        decodeString(24 - TextUtils.indexOf("", ""), charArrayOf(), name2)
        names[2] = (name2[0] as String).intern()
        val name3 = arrayOfNulls<Any>(1)
        decodeString(17 - KeyEvent.normalizeMetaState(0), charArrayOf(), name3)
        names[3] = (name3[0] as String).intern()
        val name4 = arrayOfNulls<Any>(1)
        decodeString(View.MeasureSpec.getSize(0) + 26, charArrayOf(), name4)
        names[4] = (name4[0] as String).intern()
        options = JsonReader.Options.of(*names)
    }

    override fun fromJson(reader: JsonReader): AccessibilityPreferences? {
        // A JSON null is consumed through nextNull instead of being read as an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            val nullStep = sequenceCounter + 21
            sequenceValue = nullStep % 128
            if (nullStep % 2 != 0) {
                reader.nextNull<AccessibilityPreferences>()
                throw NullPointerException()
            }
            return reader.nextNull()
        }
        reader.beginObject()
        // Every field has a matching Set flag, so a key that is missing or holds an explicit null
        // leaves that property at its default.
        var setByUserSet = false
        var magnificationEnabledSet = false
        var colorInvertedSet = false
        var closedCaptionPreferencesSet = false
        var setByUser = false
        var magnificationEnabled = false
        var colorInverted = false
        var fontScale = 0.0f
        var closedCaptionPreferences: AccessibilityCaptionSettingsModel? = null
        var fontScaleSet = false
        while (reader.hasNext()) {
            // selectName returns a key's index in options, or -1 for a name it does not know.
            val index = reader.selectName(options)
            if (index != -1) {
                val current = sequenceValue
                val step = current + 27
                sequenceCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                when (index) {
                    // A null value for a primitive field is skipped, and its flag stays false.
                    0 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        setByUser = reader.nextBoolean()
                        setByUserSet = true
                    }
                    1 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        fontScale = FloatReaders.readFloat(reader)
                        fontScaleSet = true
                    }
                    else -> {
                        sequenceCounter = (current + 73) % 128
                        when (index) {
                            2 -> if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue()
                                sequenceCounter = (sequenceValue + 61) % 128
                            } else {
                                magnificationEnabled = reader.nextBoolean()
                                magnificationEnabledSet = true
                            }
                            3 -> if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue()
                            } else {
                                colorInverted = reader.nextBoolean()
                                colorInvertedSet = true
                            }
                            else -> {
                                sequenceCounter = (current + 7) % 128
                                if (index == 4) {
                                    // This branch has no null check, so a null token goes to the
                                    // nested adapter, and whatever that adapter returns is stored
                                    // and marked as set.
                                    closedCaptionPreferences = closedCaptionPreferencesAdapter.fromJson(reader)
                                    closedCaptionPreferencesSet = true
                                }
                            }
                        }
                    }
                }
            } else {
                // An unknown key is skipped together with its value, so extra fields in the input
                // are ignored.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // The defaults come from the no-argument constructor, and copy overrides only the flagged
        // fields. For example, {"x": 1} returns the defaults unchanged, while a single true
        // magnification entry returns the defaults with isMagnificationEnabled set to true.
        val defaults = AccessibilityPreferences()
        return defaults.copy(if (setByUserSet) setByUser else defaults.isSetByUser, if (fontScaleSet) fontScale else defaults.fontScale, if (magnificationEnabledSet) magnificationEnabled else defaults.isMagnificationEnabled, if (colorInvertedSet) colorInverted else defaults.isColorInverted, if (closedCaptionPreferencesSet) closedCaptionPreferences else defaults.closedCaptionPreferences)
    }

    override fun toJson(writer: JsonWriter, accessibilityPreferences: AccessibilityPreferences?) {
        sequenceCounter = (sequenceValue + 121) % 128
        // A null preferences object is written as a JSON null and no fields are written.
        if (accessibilityPreferences == null) {
            val nullStep = sequenceCounter + 27
            sequenceValue = nullStep % 128
            if (nullStep % 2 != 0) {
                writer.nullValue()
                throw ArithmeticException("/ by zero")
            } else {
                writer.nullValue()
            }
            return
        }
        // All five names are written every time, in the same order as options, even when a value
        // equals its default.
        writer.beginObject()
        val name0 = arrayOfNulls<Any>(1)
        decodeString(Color.green(0) + 14, charArrayOf(), name0)
        writer.name((name0[0] as String).intern())
        writer.value(accessibilityPreferences.isSetByUser)
        val name1 = arrayOfNulls<Any>(1)
        decodeString(10 - (android.os.Process.myTid() shr 22), charArrayOf(), name1)
        writer.name((name1[0] as String).intern())
        writer.value(accessibilityPreferences.fontScale)
        val name2 = arrayOfNulls<Any>(1)
        decodeString(23 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), name2)
        writer.name((name2[0] as String).intern())
        writer.value(accessibilityPreferences.isMagnificationEnabled)
        val name3 = arrayOfNulls<Any>(1)
        decodeString(17 - Color.argb(0, 0, 0, 0), charArrayOf(), name3)
        writer.name((name3[0] as String).intern())
        writer.value(accessibilityPreferences.isColorInverted)
        val name4 = arrayOfNulls<Any>(1)
        decodeString(TextUtils.indexOf("", "") + 26, charArrayOf(), name4)
        writer.name((name4[0] as String).intern())
        // The caption settings go through the nested adapter, which also receives the value when
        // it is null.
        closedCaptionPreferencesAdapter.toJson(writer, accessibilityPreferences.closedCaptionPreferences)
        writer.endObject()
    }
}
