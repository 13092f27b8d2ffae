/*
 * Converts PerformanceLeaderboard to and from a JSON object for Moshi as a Kotshi named adapter.
 * The object has four fields: an item list and three nullable ints. No field name or adapter name
 * appears as a literal. Each is rebuilt at run time by one of two companion decoders: one maps
 * bytes through a char table, the other runs paired ints through a 16-round block cipher. Both
 * decoders look up helper methods by reflection and cache them in StubLoader.methodCache. The init
 * block builds JsonReader.Options from four decoded names in a fixed order that readLeaderboard's
 * when branches depend on, and writeLeaderboard decodes the same arrays again to emit names in
 * that order, while companion counters shared by every instance are stepped with % 128 arithmetic
 * on each call.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import o.CipherBlock
import o.DecodeCursor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.StubLoader
import com.squareup.moshi.Types

/**
 * The name handed to NamedJsonAdapter comes from decodeIntString on 22 ints, which fill a 44-char
 * buffer that is cut to the computed length and interned before the superclass sees it.
 */
class KotshiPerformanceLeaderboardJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PerformanceLeaderboard>(
    arrayOfNulls<Any>(1).also {
        decodeIntString(
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 41,
            intArrayOf(2115990198, 1141095634, -578809009, -704720794, 571022999, 1887020704, 1095717233, -329291626,
                -415248167, -1826007655, 1151076838, 784670396, 904081266, -346880626, 493828779, 308855120, 1001591052,
                2091616877, -1792409913, 236113032, 759188421, -114026575), it)
    }[0].let { (it as String).intern() }
) {

    // Index order of these names is the contract with readLeaderboard: 0 fills the item list, 1
    // totalWorkouts, 2 next and 3 previous, and selectName answers -1 for any other name.
    private val options: JsonReader.Options
    // Built once in init and reused by both directions, so every nested item goes through the
    // adapter Moshi resolves for List<PerformanceLeaderboardItem>.
    private val performanceLeaderboardItemsAdapter: JsonAdapter<List<PerformanceLeaderboardItem>>

    init {
        val decoded = arrayOfNulls<Any>(1)
        var offset = KeyEvent.getDeadChar(0, 0) + 127
        // The decoded string becomes the third argument of Moshi.adapter, the field name Moshi
        // uses in its error messages for this delegate.
        decodeByteString(null, offset, byteArrayOf(-113, -122, -126, -114, -115, -117, -125, -121, -123, -116, -125, -126, -117, -121, -126, -118,
            -126, -119, -120, -121, -122, -125, -123, -124, -125, -126, -127), null, decoded)
        this.performanceLeaderboardItemsAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, PerformanceLeaderboardItem::class.java),
            emptySet(), (decoded[0] as String).intern())
        // Slots are filled 0 to 3 in the order below; writing them in another order would route
        // values into the wrong when branch.
        val names = Array(4) { "" }
        offset = ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 126
        val itemsBytes = byteArrayOf(-121, -114, -121, -117)
        val itemsName = arrayOfNulls<Any>(1)
        // Char and int data are passed as null because decodeByteString reads only the byte array
        // while flagA is set.
        decodeByteString(null, offset, itemsBytes, null, itemsName)
        names[0] = (itemsName[0] as String).intern()
        offset = 5 - TextUtils.getCapsMode("", 0, 0)
        val totalWorkoutsBlocks = intArrayOf(1170232450, -1053937030, -1785707324, 1148296051)
        val totalWorkoutsName = arrayOfNulls<Any>(1)
        decodeIntString(offset, totalWorkoutsBlocks, totalWorkoutsName)
        names[1] = (totalWorkoutsName[0] as String).intern()
        offset = 3 - TextUtils.lastIndexOf("", '0', 0)
        val nextBlocks = intArrayOf(-309489104, -2022897244)
        val nextName = arrayOfNulls<Any>(1)
        decodeIntString(offset, nextBlocks, nextName)
        names[2] = (nextName[0] as String).intern()
        offset = 127 - KeyEvent.normalizeMetaState(0)
        val previousBytes = byteArrayOf(-113, -110, -123, -111, -112, -126, -125, -127)
        val previousName = arrayOfNulls<Any>(1)
        decodeByteString(null, offset, previousBytes, null, previousName)
        names[3] = (previousName[0] as String).intern()
        // Options.of encodes the names once so selectName can match keys without building a String
        // for each one.
        this.options = JsonReader.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PerformanceLeaderboard? {
        // These counters feed only parity checks in readLeaderboard and the companion helpers;
        // they never touch the parsed values.
        stateValue = (stateCounter + 53) % 128
        val leaderboard = readLeaderboard(reader)
        stateCounter = (stateValue + 13) % 128
        return leaderboard
    }

    private fun readLeaderboard(reader: JsonReader): PerformanceLeaderboard? {
        val counter = stateValue + 43
        stateCounter = counter % 128
        if (counter % 2 == 0) {
            reader.peek()
            throw NullPointerException()
        }
        // A JSON null token yields a null leaderboard, and beginObject is never called for it.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // Each field stays null unless its key appears, so a missing key and a skipped null both
        // reach the constructor as null.
        var items: List<PerformanceLeaderboardItem>? = null
        var totalWorkouts: Int? = null
        var next: Int? = null
        var previous: Int? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, because each branch only assigns its
            // local variable.
            when (reader.selectName(this.options)) {
                0 -> {
                    items = this.performanceLeaderboardItemsAdapter.fromJson(reader)
                    stateValue = (stateCounter + 125) % 128
                }
                // Null numbers are skipped rather than read, since nextInt throws on a null token;
                // the field keeps any earlier value, or null if there was none.
                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    stateValue = (stateCounter + 53) % 128
                    reader.skipValue()
                } else {
                    // nextInt throws JsonDataException for values that are not whole Ints, such as
                    // 2.5 or 3000000000.
                    totalWorkouts = reader.nextInt()
                }
                2 -> if (reader.peek() == JsonReader.Token.NULL) {
                    val nullCounter = stateValue + 1
                    stateCounter = nullCounter % 128
                    if (nullCounter % 2 == 0) {
                        reader.skipValue()
                        throw NullPointerException()
                    }
                    reader.skipValue()
                } else {
                    next = reader.nextInt()
                }
                3 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    previous = reader.nextInt()
                    stateCounter = (stateValue + 57) % 128
                }
                -1 -> {
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key; skipping only the name would misread the value as a key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }

        // endObject is valid only after hasNext reports the object is exhausted, which the loop
        // above guarantees.
        reader.endObject()
        return PerformanceLeaderboard(items, totalWorkouts, next, previous)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PerformanceLeaderboard?) {
        stateCounter = (stateValue + 57) % 128
        writeLeaderboard(writer, value)
        stateCounter = (stateValue + 51) % 128
    }

    private fun writeLeaderboard(writer: JsonWriter, value: PerformanceLeaderboard?) {
        stateCounter = (stateValue + 101) % 128
        // A null leaderboard is written as a bare JSON null instead of an empty object.
        if (value == null) {
            val counter = stateValue + 5
            stateCounter = counter % 128
            if (counter % 2 == 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            stateCounter = (stateValue + 17) % 128
            return
        }
        // Names are decoded again on every write from the same arrays used for Options, and they
        // are emitted in index order, so the output reads back through fromJson field for field.
        writer.beginObject()
        var offset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127
        val itemsBytes = byteArrayOf(-121, -114, -121, -117)
        val itemsName = arrayOfNulls<Any>(1)
        decodeByteString(null, offset, itemsBytes, null, itemsName)
        writer.name((itemsName[0] as String).intern())
        this.performanceLeaderboardItemsAdapter.toJson(writer, value.performanceLeaderboardItems)
        offset = (android.os.Process.myTid() shr 22) + 5
        val totalWorkoutsBlocks = intArrayOf(1170232450, -1053937030, -1785707324, 1148296051)
        val totalWorkoutsName = arrayOfNulls<Any>(1)
        decodeIntString(offset, totalWorkoutsBlocks, totalWorkoutsName)
        writer.name((totalWorkoutsName[0] as String).intern())
        // The cast to Number? selects the JsonWriter.value overload that accepts null, so a
        // missing count is written as a JSON null; the Long overload could not take null.
        writer.value(value.totalWorkouts as Number?)
        offset = 4 + TextUtils.indexOf("", "", 0, 0)
        val nextBlocks = intArrayOf(-309489104, -2022897244)
        val nextName = arrayOfNulls<Any>(1)
        decodeIntString(offset, nextBlocks, nextName)
        writer.name((nextName[0] as String).intern())
        writer.value(value.next as Number?)
        offset = 127 + (KeyEvent.getMaxKeyCode() shr 16)
        val previousBytes = byteArrayOf(-113, -110, -123, -111, -112, -126, -125, -127)
        val previousName = arrayOfNulls<Any>(1)
        decodeByteString(null, offset, previousBytes, null, previousName)
        writer.name((previousName[0] as String).intern())
        writer.value(value.previous as Number?)
        writer.endObject()
    }

    companion object {
        /**
         * This is the 18-entry table that decodeByteString indexes. Each call passes every entry
         * through the reflected z into a fresh copy and leaves this array unchanged.
         */
        private var charTable: CharArray? = charArrayOf(
            '\u18f5', '\u18f8', '\u18cb', '\u18ff', '\u18f6', '\u18f0', '\u18e4', '\u18f7', '\u18fa', '\u1891',
            '\u18f9', '\u18fb', '\u189c', '\u18c9', '\u18ca', '\u18cf', '\u18fc', '\u18c8'
        )
        /**
         * This value is passed to the reflected A, and its result is subtracted from the code of
         * each char looked up in the table.
         */
        private var seedValue = 42539333
        /**
         * Together these flags choose which input array decodeByteString reads: flagA selects
         * bytes, flagB selects chars, and neither selects ints. Both start true.
         */
        private var flagA = true
        private var flagB = true
        /**
         * These 18 ints become the cipher key after the reflected j transforms them. Rounds use
         * entries 0 to 15, and the two final xors use 16 and 17.
         */
        private var intTable: IntArray? = intArrayOf(
            -236346248, -1003510205, 1697403132, 1486827714, -1216102650,
            -1439044580, 55587102, -1703283347, 1219702333, 1961558423,
            -1349287326, 1333624626, 818201035, -1956328203, -1287291788,
            1467942154, 1378942066, -1432809011
        )
        /**
         * Every update adds a positive step and takes % 128, so both counters stay in 0 to 127,
         * starting from 0 and 1.
         */
        private var stateValue = 0
        private var stateCounter = 1
        /**
         * These play the same role as stateValue and stateCounter, but for the loops inside the
         * two decoders.
         */
        private var dispatchStateA = 0
        private var dispatchStateB = 1

        // Decodes an obfuscated string from a substitution table indexed by the given bytes, chars or ints.
        private fun decodeByteString(charData: CharArray?, shiftAmount: Int,
                                     byteArray: ByteArray, intData: IntArray?, resultArray: Array<Any?>) {
            // The cursor carries the length and the current index. Within the byte loop, only the
            // reflected B call receives it, and nothing else there changes cursor.index.
            val cursor = DecodeCursor()
            var tempCharArray = charTable
            if (tempCharArray != null) {
                val tempCharArraySize = tempCharArray.size
                val tempCharArrayCopy = CharArray(tempCharArraySize)
                var idx = 0
                while (idx < tempCharArraySize) {
                    val counter = dispatchStateB + 115
                    dispatchStateA = counter % 128
                    if (counter % 2 != 0) {
                        val decoded = try {
                            // The method is resolved on the first call and stored under a fixed
                            // key; later calls reuse it from the cache.
                            var method = StubLoader.methodCache[1951144546]
                            if (method == null) {
                                method = (StubLoader.loadClass(ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                    16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    (Color.alpha(0) + 58394).toChar()) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                                StubLoader.methodCache[1951144546] = method
                            }
                            (method as Method).invoke(null, tempCharArray[idx].code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps failures in InvocationTargetException. Rethrowing
                            // the cause lets callers see the exception that was actually thrown.
                            throw e.cause ?: e
                        }
                        tempCharArrayCopy[idx] = decoded
                        continue
                    }
                    val decoded = try {
                        var method = StubLoader.methodCache[1951144546]
                        if (method == null) {
                            method = (StubLoader.loadClass(ViewConfiguration.getLongPressTimeout() shr 16,
                                16 - (android.os.Process.myPid() shr 22),
                                (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                                .getMethod("z", Int::class.javaPrimitiveType)
                            StubLoader.methodCache[1951144546] = method
                        }
                        (method as Method).invoke(null, tempCharArray[idx].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tempCharArrayCopy[idx] = decoded
                    ++idx
                }
                dispatchStateA = (dispatchStateB + 101) % 128
                tempCharArray = tempCharArrayCopy
            }

            val valueSeed = seedValue
            // The key is computed once per call and shared by every char decoded below.
            val seedKey = try {
                var method = StubLoader.methodCache[1949446459]
                if (method == null) {
                    method = (StubLoader.loadClass(TextUtils.getOffsetAfter("", 0),
                        16 - (android.os.Process.myPid() shr 22), (58394 - Color.red(0)).toChar()) as Class<*>)
                        .getMethod("A", Int::class.javaPrimitiveType)
                    StubLoader.methodCache[1949446459] = method
                }
                (method as Method).invoke(null, valueSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (flagA) {
                cursor.length = byteArray.size
                val decodedChars = CharArray(cursor.length)
                cursor.index = 0
                // Input is read back to front: with four bytes, char 0 comes from byteArray[3] and
                // char 3 from byteArray[0]. Each byte plus shiftAmount must land in 0..17, the
                // table's index range.
                while (cursor.index < cursor.length) {
                    decodedChars[cursor.index] =
                        (tempCharArray!![byteArray[cursor.length - 1 - cursor.index] + shiftAmount].code - seedKey).toChar()
                    try {
                        var method = StubLoader.methodCache[1773517707]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (StubLoader.loadClass(1 - zoomControlsTimeout.compareTo(0L),
                                elapsedRealtimeNanos.compareTo(0L) + 15,
                                (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                            StubLoader.methodCache[1773517707] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    dispatchStateB = (dispatchStateA + 93) % 128
                }
                resultArray[0] = String(decodedChars)
                return
            }
            if (flagB) {
                cursor.length = charData!!.size
                val decodedChars = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    dispatchStateB = (dispatchStateA + 103) % 128
                    decodedChars[cursor.index] =
                        (tempCharArray!![charData[cursor.length - 1 - cursor.index].code - shiftAmount].code - seedKey).toChar()
                    try {
                        var method = StubLoader.methodCache[1773517707]
                        if (method == null) {
                            val first = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (StubLoader.loadClass(first, uptimeMillis.compareTo(0L) + 15,
                                (58393 - TextUtils.indexOf("", '0')).toChar()) as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                            StubLoader.methodCache[1773517707] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                resultArray[0] = String(decodedChars)
                return
            }
            cursor.length = intData!!.size
            val decodedChars = CharArray(cursor.length)
            cursor.index = 0
            // Unlike the other two paths, this loop advances its own index. Each int minus
            // shiftAmount picks the table entry.
            while (cursor.index < cursor.length) {
                dispatchStateB = (dispatchStateA + 125) % 128
                decodedChars[cursor.index] =
                    (tempCharArray!![intData[cursor.length - 1 - cursor.index] - shiftAmount].code - seedKey).toChar()
                cursor.index++
            }
            resultArray[0] = String(decodedChars)
        }

        // Decodes an obfuscated string stored as pairs of ints with a 16-round Feistel cipher.
        private fun decodeIntString(length: Int, blocks: IntArray, result: Array<Any?>) {
            // The block holds the two 32-bit halves and the position of the int pair being
            // processed.
            val block = CipherBlock()
            val chunk = CharArray(4)
            // Each int yields two chars, so 4 ints give an 8-char buffer before trimming.
            val output = CharArray(blocks.size * 2)
            var table = intTable
            if (table != null) {
                val counter = dispatchStateA + 115
                dispatchStateB = counter % 128
                val tableSize = table.size
                val decodedTable = IntArray(tableSize)
                var idx = if (counter % 2 == 0) 1 else 0
                while (idx < tableSize) {
                    val decoded = try {
                        var method = StubLoader.methodCache[1950667890]
                        if (method == null) {
                            val packedPositionChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (StubLoader.loadClass(packedPositionChild.compareTo(0L) + 1,
                                64 - AndroidCharacter.getMirror('0').code,
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                            StubLoader.methodCache[1950667890] = method
                        }
                        (method as Method).invoke(null, table[idx]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[idx] = decoded
                    ++idx
                }
                table = decodedTable
            }
            // The first transformed table only sets the key size; the key values come from a
            // second transform of intTable, which the arraycopy below copies in.
            val keySize = table!!.size
            val key = IntArray(keySize)
            var source = intTable
            if (source != null) {
                val sourceSize = source.size
                val decodedSource = IntArray(sourceSize)
                var idx = 0
                while (idx < sourceSize) {
                    val decoded = try {
                        var method = StubLoader.methodCache[1950667890]
                        if (method == null) {
                            method = (StubLoader.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (View.getDefaultSize(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                            StubLoader.methodCache[1950667890] = method
                        }
                        (method as Method).invoke(null, source[idx]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedSource[idx] = decoded
                    ++idx
                    dispatchStateB = (dispatchStateA + 89) % 128
                }
                source = decodedSource
            }
            System.arraycopy(source, 0, key, 0, keySize)
            block.index = 0
            while (block.index < blocks.size) {
                chunk[0] = (blocks[block.index] shr 16).toChar()
                chunk[1] = blocks[block.index].toChar()
                chunk[2] = (blocks[block.index + 1] shr 16).toChar()
                chunk[3] = blocks[block.index + 1].toChar()
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                CipherBlock.expandKey(key)
                // In each round, the left half is xored with that round's key, mixed by
                // CipherBlock.roundFunction and combined through the reflected h into the new
                // right half. The old right half then becomes the left.
                for (round in 0 until 16) {
                    dispatchStateA = (dispatchStateB + 19) % 128
                    block.left = block.left xor key[round]
                    val mixed = CipherBlock.roundFunction(block.left)
                    val nextRight = try {
                        var method = StubLoader.methodCache[-1236057948]
                        if (method == null) {
                            method = (StubLoader.loadClass(TextUtils.getCapsMode("", 0, 0),
                                15 - TextUtils.lastIndexOf("", '0'),
                                (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>)
                                .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            StubLoader.methodCache[-1236057948] = method
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = nextRight
                }
                // The swap undoes the exchange from the last round, and then key entries 16 and 17
                // whiten the two halves.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor key[16]
                block.left = block.left xor key[17]
                // ushr keeps the high char unsigned, so halves with the top bit set do not smear
                // sign bits into it.
                chunk[0] = (block.left ushr 16).toChar()
                chunk[1] = block.left.toChar()
                chunk[2] = (block.right ushr 16).toChar()
                chunk[3] = block.right.toChar()
                CipherBlock.expandKey(key)
                // An int pair starting at block.index fills four chars from block.index*2 onward;
                // for example, a pair at index 2 fills chars 4 to 7.
                output[block.index * 2] = chunk[0]
                output[block.index * 2 + 1] = chunk[1]
                output[block.index * 2 + 2] = chunk[2]
                output[block.index * 2 + 3] = chunk[3]
                // The reflected k receives the block, and nothing else in this loop changes
                // block.index.
                try {
                    var method = StubLoader.methodCache[-279142732]
                    if (method == null) {
                        method = (StubLoader.loadClass(View.resolveSizeAndState(0, 0, 0),
                            15 - TextUtils.lastIndexOf("", '0', 0),
                            ((android.os.Process.myTid() shr 22) + 58394).toChar()) as Class<*>)
                            .getMethod("k", Any::class.java, Any::class.java)
                        StubLoader.methodCache[-279142732] = method
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, which drops trailing padding from the last
            // pair. A length larger than blocks.size*2 would make the String constructor throw.
            result[0] = String(output, 0, length)
        }
    }
}
