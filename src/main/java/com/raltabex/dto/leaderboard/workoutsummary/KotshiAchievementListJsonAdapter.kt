/*
 * Converts an AchievementList to and from a JSON object with a single property that holds a list
 * of AchievementsData, and hands the list itself to an adapter taken from the registry. The
 * property name, the adapter name and the error text are produced at run time by decodeString.
 * decodeString maps a byte table through a character table that it first transforms with methods
 * found by reflection, and those methods are cached in ReflectionRegistry.methodCache. The
 * counters in the companion object are shared by every instance and are updated on each call.
 * fromJson needs the property to be present and throws JsonDataException, carrying the reader
 * path, when it is absent.
 */
package com.raltabex.dto.leaderboard.workoutsummary

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionRegistry
import com.squareup.moshi.Moshi as AdapterRegistry
import o.MissingFieldHelper as ErrorMessages
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * The name passed to NamedAdapter is decoded once, when the instance is built, and interned so
 * that equal names share one String instance.
 */
class KotshiAchievementListJsonAdapter(moshi: AdapterRegistry) : NamedAdapter<AchievementList>(
    decodeString(
        null,
        byteArrayOf(
            -108, -125, -124, -122, -109, -125, -120, -115, -110, -115, -111, -115, -122, -123, -112, -119,
            -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126,
            -127
        ),
        127 - (ViewConfiguration.getScrollBarSize() shr 8),
        null
    ).intern()
) {
    /**
     * The list adapter is looked up once for each instance, for the parameterized type MutableList
     * of AchievementsData with no qualifier annotations; both toJson and fromJson go through it.
     */
    private val dataAdapter: ValueAdapter<List<AchievementsData>> = moshi.adapterFor(
        TypeFactory.parameterized(
            MutableList::class.java,
            AchievementsData::class.java
        ),
        emptySet<Annotation>(),
        decodeString(
            null,
            byteArrayOf(-117, -125, -117, -118),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127,
            null
        ).intern()
    )
    /**
     * The option set holds exactly one name, so selectName can only return 0 for that property or
     * -1 for any other key.
     */
    private val options: JsonTokenReader.Options =
        JsonTokenReader.Options.of(
            decodeString(
                null,
                byteArrayOf(-117, -125, -117, -118),
                Drawable.resolveOpacity(0, 0) + 127,
                null
            ).intern()
        )

    /**
     * A null value is written as JSON null, and only the counter is touched; a non-null value
     * becomes an object holding the single named property.
     */
    override fun toJson(writer: JsonTokenWriter, value: AchievementList?) {
        if (value == null) {
            stepCounterB = (stepCounterA + 89) % 128
            writer.writeNull()
            return
        }
        writer.beginObject()
        // The name is decoded from the same byte table as the one used for the option set in
        // fromJson, so the written key matches the key that is read back.
        writer.writeName(
            decodeString(
                null,
                byteArrayOf(-117, -125, -117, -118),
                127 - ExpandableListView.getPackedPositionGroup(0L),
                null
            ).intern()
        )
        this.dataAdapter.toJson(writer, value.data)
        writer.endObject()
        stepCounterB = (stepCounterA + 91) % 128
    }

    /**
     * A leading JSON null is consumed and returned as a null AchievementList; anything else must
     * be an object.
     */
    override fun fromJson(reader: JsonTokenReader): AchievementList? {
        if (reader.peekToken() == JsonTokenReader.Token.NULL) {
            return reader.readNull() as AchievementList?
        }
        reader.beginObject()
        var data: List<AchievementsData>? = null
        while (reader.hasNext()) {
            // Unknown keys give -1, and both the key and its whole value are skipped, so extra
            // fields never fail the parse.
            when (val selected = reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                    val step = stepCounterA + 117
                    stepCounterB = step % 128
                    if (step % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    if (selected == 0) {
                        // If the key appears more than once, the value read last overwrites the
                        // earlier ones.
                        data = this.dataAdapter.fromJson(reader)
                    }
                }
            }
        }
        // endObject runs before the missing-property check, so the reader path in any error points
        // past the closed object.
        reader.endObject()
        // When data is still null after the object, this holds a message builder from
        // ErrorMessages naming the missing property; otherwise it is null and construction goes
        // ahead.
        val nullPointerException = if (data == null) {
            val step = stepCounterA + 89
            stepCounterB = step % 128
            if (step % 2 == 0) {
                ErrorMessages.appendMissingProperty(
                    null,
                    decodeString(
                        null,
                        byteArrayOf(-117, -125, -117, -118),
                        3 shl (Process.myPid() shr 70),
                        null
                    ).intern()
                )
            } else {
                ErrorMessages.appendMissingProperty(
                    null,
                    decodeString(
                        null,
                        byteArrayOf(-117, -125, -117, -118),
                        127 - (Process.myPid() shr 22),
                        null
                    ).intern()
                )
            }
        } else null
        if (nullPointerException == null) {
            val list = AchievementList(
                data!!
            )
            stepCounterB = (stepCounterA + 31) % 128
            return list
        }
        // The message is the missing-property text, then decoded text, then the reader's current
        // path, then a closing parenthesis.
        throw JsonDataException(
            nullPointerException.append(
                decodeString(
                    null,
                    byteArrayOf(-107, -123, -125, -117, -116, -107, -125, -117, -113, -107),
                    126 - TextUtils.indexOf("", '0', 0, 0),
                    null
                ).intern()
            ).append(reader.currentPath()).append(')')
                .toString()
        )
    }

    /**
     * These fields live once per process and are read and written by every instance and every call
     * without synchronization.
     */
    companion object {
        // Branch counters; the parity of each step selects the path taken.
        private var flowState: Int = 0

        private var flowCounter: Int = 1

        private var stepCounterA: Int = 0

        private var stepCounterB: Int = 1

        /**
         * keySeed is passed to the reflective method A, and its result is the key that
         * decodeString subtracts from each table character.
         */
        private var keySeed: Int = 42539313

        private var useSimplePath: Boolean = true

        private var useReversedPath: Boolean = true

        /**
         * This is the source table. decodeString maps every entry through method z before indexing
         * into it, so every derived index has to fall within its 21 entries.
         */
        private var reflectionChars: CharArray = charArrayOf(
            '\u194e', '\u18a2', '\u18a5', '\u18a6', '\u18a9',
            '\u18a8', '\u194f', '\u18a3', '\u1970', '\u1955', '\u1950', '\u18a1', '\u1954', '\u18a7', '\u1969',
            '\u1956', '\u18bb', '\u18ac', '\u194d', '\u1968', '\u1911'
        )

        // Maps each index, read back to front and shifted by bytesIndex, into the
        // reflectively transformed character table and subtracts the derived key.
        private fun decodeString(
            charsBase: CharArray?,
            bytesBase: ByteArray?,
            bytesIndex: Int,
            intsBase: IntArray?
        ): String {
            // DecodeCursor carries size and index, and the reflective method B receives the cursor
            // to move the loops forward.
            val cursor = DecodeCursor()
            var table = reflectionChars
            val decodedTable = CharArray(table.size)
            var i = 0
            while (i < table.size) {
                val c = table[i]
                val charValue: Char
                try {
                    // The Method is cached under a fixed key, so the class lookup and getMethod
                    // run once per process, while the table is still rebuilt on every call.
                    var invoke: Any? = ReflectionRegistry.methodCache.get(1951144546)
                    if (invoke == null) {
                        invoke = (ReflectionRegistry.resolveClass(
                            ViewConfiguration.getWindowTouchSlop() shr 8,
                            16 - Drawable.resolveOpacity(0, 0),
                            (58394 - Color.argb(0, 0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(1951144546, invoke)
                    }
                    charValue = (invoke as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when there is one and the throwable itself is rethrown otherwise.
                    throw e.cause ?: e
                }
                decodedTable[i] = charValue
                i++
                flowState = (flowCounter + 91) % 128
            }
            table = decodedTable

            val secondPartOfKey: Int
            try {
                var invoke: Any? = ReflectionRegistry.methodCache.get(1949446459)
                if (invoke == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    invoke = (ReflectionRegistry.resolveClass(
                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1,
                        16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(1949446459, invoke)
                }
                // The key is computed afresh on every call from keySeed, and it is subtracted from
                // each character taken from the transformed table.
                secondPartOfKey = (invoke as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The path is chosen by the flags, and each path needs its own input array, so a null
            // bytesBase, charsBase or intsBase on the chosen path throws at the not-null
            // assertion.
            if (useSimplePath) {
                cursor.size = bytesBase!!.size
                val result = CharArray(cursor.size)
                cursor.index = 0
                while (cursor.index < cursor.size) {
                    // The parity of flowState + 87 selects which branch computes this character;
                    // the result is stored modulo 128 in flowCounter.
                    val step = flowState + 87
                    flowCounter = step % 128
                    if (step % 2 == 0) {
                        result[cursor.index] =
                            (table[bytesBase[(cursor.size - 1) ushr cursor.index].toInt() shr bytesIndex].code % secondPartOfKey).toChar()
                        try {
                            var invoke: Any? = ReflectionRegistry.methodCache.get(1773517707)
                            if (invoke == null) {
                                invoke = (ReflectionRegistry.resolveClass(
                                    View.combineMeasuredStates(0, 0),
                                    ImageFormat.getBitsPerPixel(0) + 17,
                                    (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache.put(1773517707, invoke)
                            }
                            (invoke as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Input is read back to front. For a 4-byte table, result[0] comes from
                        // bytesBase[3] and result[3] from bytesBase[0]; each byte plus bytesIndex
                        // indexes the transformed table, and the key is subtracted from that
                        // character.
                        result[cursor.index] =
                            (table[bytesBase[cursor.size - 1 - cursor.index] + bytesIndex].code - secondPartOfKey).toChar()
                        try {
                            var invoke: Any? = ReflectionRegistry.methodCache.get(1773517707)
                            if (invoke == null) {
                                invoke = (ReflectionRegistry.resolveClass(
                                    Color.alpha(0),
                                    15 - MotionEvent.axisFromString(""),
                                    (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                                ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache.put(1773517707, invoke)
                            }
                            (invoke as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                return String(result)
            }
            if (useReversedPath) {
                // Same reversal as the byte path, but each char code minus bytesIndex serves as
                // the index into the table.
                cursor.size = charsBase!!.size
                val result = CharArray(cursor.size)
                cursor.index = 0
                while (cursor.index < cursor.size) {
                    flowCounter = (flowState + 107) % 128
                    result[cursor.index] =
                        (table[charsBase[cursor.size - 1 - cursor.index].code - bytesIndex].code - secondPartOfKey).toChar()
                    try {
                        var invoke: Any? = ReflectionRegistry.methodCache.get(1773517707)
                        if (invoke == null) {
                            invoke = (ReflectionRegistry.resolveClass(
                                ViewConfiguration.getTouchSlop() shr 8,
                                (KeyEvent.getMaxKeyCode() shr 16) + 16,
                                (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(1773517707, invoke)
                        }
                        (invoke as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            // The int path moves cursor.index directly instead of calling B, and otherwise mirrors
            // the char path using int values.
            cursor.size = intsBase!!.size
            val result = CharArray(cursor.size)
            cursor.index = 0
            while (cursor.index < cursor.size) {
                flowCounter = (flowState + 3) % 128
                result[cursor.index] =
                    (table[intsBase[cursor.size - 1 - cursor.index] - bytesIndex].code - secondPartOfKey).toChar()
                cursor.index++
            }
            // Each call allocates a new result array and a new transformed table, so no decoded
            // text is cached here; the callers intern the returned strings.
            return String(result)
        }
    }
}
