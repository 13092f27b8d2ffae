/*
 * Converts WorkoutSharingBackgroundResponse to and from JSON for Moshi. Writing produces an object
 * holding a story asset, handled by a nested WorkoutStoryAsset adapter, and a default image URL
 * string. Reading accepts those two names through JsonReader.Options, skips any other name, and
 * throws JsonDataException when the URL is absent or null. Every name string used here (the
 * adapter's name, the option names, the written names and the error text) is built at runtime by
 * the two companion decoders. Those decoders find helper methods by reflection, cache them in
 * ReflectionCache.methodCache, and update the shared companion counters as they run.
 */
package com.calmevan.instagram.sharing.core.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.BlockCipherState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.PairCipherState
import o.ReflectionCache

/**
 * The superclass argument is evaluated before any instance field exists, so decodeName can use
 * only companion state.
 */
class KotshiWorkoutSharingBackgroundResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<WorkoutSharingBackgroundResponse>(decodeName()) {

    companion object {
        // Counters driving the opaque branch predicates.
        private var cursorA: Int = 0
        /**
         * Every counter update below takes % 128, so cursorA, cursorB, tempFlag and baseFlag stay
         * in 0..127, and each % 2 test depends only on the parity of the sum.
         */
        private var cursorB: Int = 1
        private var tempFlag: Int = 0
        private var baseFlag: Int = 1
        /**
         * Key table for decodeString. Each entry is passed through a reflected int-to-int method
         * before use, and the table's length sets how many round keys there are.
         */
        private var intKeys: IntArray = IntArray(0)
        /**
         * Grid alphabet for decodeCharString. Each char is mapped through a reflected int-to-char
         * method, and the mapped array is indexed as row * width + col.
         */
        private var charKeys: CharArray = CharArray(0)
        /**
         * Mapped through the same int-to-char method as charKeys; the code of the result is used
         * as the grid width in decodeCharString.
         */
        private var charSeed: Char = '\u4841'

        /**
         * Produces the name handed to NamedJsonAdapter by running decodeString and reading its
         * single output slot.
         */
        private fun decodeName(): String {
            val length = 51 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val encoded = IntArray(0)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(length, encoded, decoded)
            // Interning makes equal decoded names share one String instance.
            return (decoded[0] as String).intern()
        }

        // Decodes a string packed as pairs of int blocks into out[0].
        private fun decodeString(length: Int, encoded: IntArray, out: Array<Any?>) {
            val i1 = 2 % 2
            val state = BlockCipherState()
            val block = CharArray(4)
            // Two chars per input int, because each int is split into its high and low 16-bit
            // halves.
            val chars = CharArray(encoded.size * 2)
            var lengthKeys = intKeys
            // Pass one: map every key through the reflected method. Only the size of the result is
            // used afterwards, to set keyCount.
            if (lengthKeys != null) {
                val size = lengthKeys.size
                val decrypted = IntArray(size)
                for (i2 in 0 until size) {
                    val i3 = cursorB + 117
                    cursorA = i3 % 128
                    val i4 = i3 % 2
                    val key = lengthKeys[i2]
                    val keyValue = try {
                        val args = arrayOf<Any?>(key)
                        // The method is looked up under a fixed integer id. Only on a miss is its
                        // class loaded through ReflectionCache.loadClass, with arguments built
                        // from platform calls, and the method then stored, so later keys and later
                        // decodes reuse it.
                        var method = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            val argb = Color.argb(0, 0, 0, 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(argb,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                                    (58394 - (Process.myTid() shr 22)).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflective invoke wraps whatever the target throws. Rethrowing the cause
                        // lets callers see the original exception; if there is no cause, the
                        // throwable itself is rethrown.
                        throw e.cause ?: e
                    }
                    decrypted[i2] = keyValue
                }
                lengthKeys = decrypted
            }
            val keyCount = lengthKeys.size
            val roundKeys = IntArray(keyCount)
            // Pass two maps intKeys again. The round keys are copied from this result, while
            // lengthKeys above only supplied the count.
            var sourceKeys = intKeys
            if (sourceKeys != null) {
                val i2 = cursorA + 27
                cursorB = i2 % 128
                val i3 = i2 % 2
                val size = sourceKeys.size
                val decrypted = IntArray(size)
                for (i4 in 0 until size) {
                    val key = sourceKeys[i4]
                    val keyValue = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                                    View.resolveSizeAndState(0, 0, 0) + 16,
                                    (58393 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decrypted[i4] = keyValue
                }
                sourceKeys = decrypted
            }
            // Both passes start from the same intKeys, so sourceKeys has exactly keyCount entries
            // and the copy fills roundKeys completely.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Nothing in this body assigns state.index directly. Only the reflected calls that
            // receive state can move it toward encoded.size.
            while (state.index < encoded.size) {
                val i2 = cursorB + 89
                cursorA = i2 % 128
                val i3 = i2 % 2
                // Splits the pair encoded[i], encoded[i+1] into four 16-bit chars, high half
                // first. For example, 0x00410042 gives block[0] = 0x41 and block[1] = 0x42.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // Rebuilds each 32-bit half from its chars, so left and right equal the two source
                // ints again: 0x41 shl 16 + 0x42 = 0x00410042.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // mixKeys receives the round key array once before and once after every block, so
                // the keys used for a block depend on how many blocks came before it.
                BlockCipherState.mixKeys(roundKeys)
                val i4 = cursorA + 99
                cursorB = i4 % 128
                val i5 = i4 % 2
                var round = 0
                // Sixteen Feistel-style rounds. Each round combines left with a round key, runs
                // roundFunction on it, merges the result through a reflected method that also
                // receives state, then shifts the halves.
                while (round < 16) {
                    val i7 = cursorA + 7
                    cursorB = i7 % 128
                    if (i7 % 2 == 0) {
                        state.left = state.left and roundKeys[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val next = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method = ReflectionCache.methodCache.get(-1236057948)
                            if (method == null) {
                                val emptyIndex = TextUtils.indexOf("", "")
                                val classLength = 15 - TextUtils.indexOf("", '0', 0)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(emptyIndex, classLength,
                                        (58394 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1236057948, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                        round += 72
                        continue
                    }
                    // Plain round: XOR with roundKeys[round] selects a different key for each of
                    // the 16 rounds.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() shr 8,
                                    16 - ExpandableListView.getPackedPositionGroup(0L),
                                    (58394 - View.combineMeasuredStates(0, 0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Old right becomes left and the merged value becomes right. This swap is what
                    // makes each round feed the next one.
                    state.left = state.right
                    state.right = next
                    round++
                }
                // Undoes the last round's swap, then XORs with keys 16 and 17. roundKeys therefore
                // needs at least 18 entries, or this throws ArrayIndexOutOfBoundsException.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val finalLeft = state.left
                val finalRight = state.right
                // ushr keeps the sign bit from spreading into the high char, and toChar keeps the
                // low 16 bits. For example, 0x12345678 gives 0x1234 and 0x5678.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.mixKeys(roundKeys)
                // For index i the four chars go to positions 2i through 2i+3, which lie inside
                // chars only while i + 1 < encoded.size.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Runs once per block with state passed twice, and is the only call in the loop
                // tail that can update state.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-279142732)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
                                KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length decoded chars form the result. length must not exceed
            // chars.size, or the String constructor throws.
            out[0] = String(chars, 0, length)
        }

        // Decodes a string by pairwise substitution over a character grid into out[0].
        private fun decodeCharString(key: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            val i1 = 2 % 2
            val state = PairCipherState()
            var alphabet = charKeys
            // Maps every alphabet char through the reflected int-to-char method cached under its
            // own id. The mapped array is what the grid lookups index.
            if (alphabet != null) {
                val size = alphabet.size
                val decrypted = CharArray(size)
                for (i2 in 0 until size) {
                    val c = alphabet[i2]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(1950548726)
                        if (method == null) {
                            val deadChar = KeyEvent.getDeadChar(0, 0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(deadChar,
                                    17 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decrypted[i2] = charValue
                }
                alphabet = decrypted
            }
            val seed = charSeed
            // Grid width comes from charSeed through the same cached method, and every
            // row/column-to-index conversion below multiplies by width.code.
            val width = try {
                val args = arrayOf<Any?>(seed.code)
                var method = ReflectionCache.methodCache.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0),
                            16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (58393 - TextUtils.indexOf("", '0')).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val chars = CharArray(length)
            val pairedLength: Int
            // An odd length leaves the last char without a partner, so it is shifted down by key
            // on its own. For example, length 5 gives pairedLength 4 and chars[4] = encoded[4] -
            // key.
            if (length % 2 != 0) {
                val i3 = cursorA + 41
                cursorB = i3 % 128
                val i4 = i3 % 2
                pairedLength = length - 1
                chars[pairedLength] = (encoded[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            // Pairs are processed only when at least two chars remain after removing the odd one.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    val i3 = cursorA + 59
                    cursorB = i3 % 128
                    val i4 = i3 % 2
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    if (state.first == state.second) {
                        val i5 = cursorB + 33
                        cursorA = i5 % 128
                        if (i5 % 2 != 0) {
                            chars[state.index] = (state.first.code / key).toChar()
                            chars[state.index shl 1] = (state.second.code * key).toChar()
                        } else {
                            // Equal chars skip the grid, and each is shifted down by key. For
                            // example, 'd' (100) with key 3 gives 'a' (97).
                            chars[state.index] = (state.first.code - key).toChar()
                            chars[state.index + 1] = (state.second.code - key).toChar()
                        }
                    } else {
                        // row1, col1, row2 and col2 are read below but never assigned in this
                        // method. They reach state only through the reflected calls that receive
                        // it, such as this 13-argument one that also returns the column compared
                        // with col2.
                        val column = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methodCache.get(-748540928)
                            if (method == null) {
                                val green = Color.green(0)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.loadClass(green,
                                        17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                        ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Three cases follow. A matching column uses a second reflected call for
                        // the first index. A shared row shifts both columns. Any other pair swaps
                        // columns.
                        if (column == state.col2) {
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methodCache.get(577339667)
                                if (method == null) {
                                    val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = (ReflectionCache.loadClass(packedPositionGroup,
                                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15,
                                            (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                                    Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Flat index of a grid cell: row * width + col. For example, width 5,
                            // row 2, col 4 gives 14.
                            val secondIndex = state.row2 * width.code + state.col2
                            chars[state.index] = alphabet[firstIndex]
                            chars[state.index + 1] = alphabet[secondIndex]
                        } else if (state.row1 == state.row2) {
                            // Moves one column left with wrap-around. Adding width first keeps the
                            // value non-negative: with width 5, col 0 becomes 4 and col 3 becomes
                            // 2.
                            state.col1 = (state.col1 + width.code - 1) % width.code
                            state.col2 = (state.col2 + width.code - 1) % width.code
                            val firstIndex = state.row1 * width.code + state.col1
                            val secondIndex = state.row2 * width.code + state.col2
                            chars[state.index] = alphabet[firstIndex]
                            chars[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Rectangle case: each char takes the other's column in its own row.
                            // With width 5, (row 1, col 0) and (row 3, col 2) give indices 7 and
                            // 15.
                            val firstIndex = state.row1 * width.code + state.col2
                            val secondIndex = state.row2 * width.code + state.col1
                            chars[state.index] = alphabet[firstIndex]
                            chars[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Moves to the next pair; the odd trailing char, if any, was already written.
                    state.index += 2
                }
            }
            for (i3 in 0 until length) {
                // Every output char, including the unpaired last one, is XORed with the same fixed
                // mask as the final step.
                chars[i3] = (chars[i3].code xor 0x359a).toChar()
            }
            out[0] = String(chars)
        }
    }

    /**
     * Nested adapter for WorkoutStoryAsset, used in both directions. The story asset's JSON shape
     * is therefore whatever Moshi supplies for that type.
     */
    private val storyAssetAdapter: JsonAdapter<WorkoutStoryAsset>
    
    /**
     * Holds the two accepted JSON names in order. selectName returns 0 for the story asset name, 1
     * for the image URL name and -1 for anything else.
     */
    private val options: JsonReader.Options
    
    init {
        val type: Type = WorkoutStoryAsset::class.java
        val nameKey = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 24).toByte()
        val nameLength = ((Process.getThreadPriority(0) + 20) shr 6) + 10
        val nameChars = CharArray(0)
        val decodedName = arrayOfNulls<Any>(1)
        decodeCharString(nameKey, nameLength, nameChars, decodedName)
        // The third argument is the field name Moshi reports if it cannot find an adapter for the
        // type.
        this.storyAssetAdapter = moshi.adapter(type, emptySet(), (decodedName[0] as String).intern())
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val firstLength = 10 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val firstEncoded = IntArray(0)
        val names = arrayOfNulls<String>(2)
        val firstDecoded = arrayOfNulls<Any>(1)
        decodeString(firstLength, firstEncoded, firstDecoded)
        // The order matters: fromJson treats option index 0 as the story asset and index 1 as the
        // default image URL.
        names[0] = (firstDecoded[0] as String).intern()
        val secondLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 17
        val secondEncoded = IntArray(0)
        val secondDecoded = arrayOfNulls<Any>(1)
        decodeString(secondLength, secondEncoded, secondDecoded)
        names[1] = (secondDecoded[0] as String).intern()
        this.options = JsonReader.Options.of(*names)
    }

    /**
     * A null value is written as JSON null. Otherwise the object is written with the story asset
     * first and the URL second, and both names are decoded again on every call rather than cached.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: WorkoutSharingBackgroundResponse?) {
        val i = 2 % 2
        val i1 = baseFlag + 51
        tempFlag = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        if (value == null) {
            writer.nullValue()
            val i2 = baseFlag + 53
            tempFlag = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        writer.beginObject()
        val storyAssetLength = MotionEvent.axisFromString("") + 12
        val storyAssetEncoded = IntArray(0)
        val storyAssetName = arrayOfNulls<Any>(1)
        decodeString(storyAssetLength, storyAssetEncoded, storyAssetName)
        writer.name((storyAssetName[0] as String).intern())
        // Null handling of value.storyAsset is left to the nested adapter.
        this.storyAssetAdapter.toJson(writer, value.storyAsset)
        val imageUrlLength = -16777199 - Color.rgb(0, 0, 0)
        val imageUrlEncoded = IntArray(0)
        val imageUrlName = arrayOfNulls<Any>(1)
        decodeString(imageUrlLength, imageUrlEncoded, imageUrlName)
        writer.name((imageUrlName[0] as String).intern())
        // JsonWriter.value(String) writes JSON null for a null string.
        writer.value(value.defaultImageUrl)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(type: JsonReader): WorkoutSharingBackgroundResponse? {
        val i = 2 % 2
        val i1 = baseFlag + 105
        tempFlag = i1 % 128
        val i2 = i1 % 2
        var builder: StringBuilder? = null
        if (i2 == 0) {
            // A JSON null token is consumed with nextNull and null is returned, without reading an
            // object.
            if (type.peek() == JsonReader.Token.NULL) {
                val i3 = baseFlag + 71
                tempFlag = i3 % 128
                if (i3 % 2 != 0) {
                    val response = type.nextNull<WorkoutSharingBackgroundResponse>()
                    val i4 = 86 / 0
                    return response
                }
                return type.nextNull<WorkoutSharingBackgroundResponse>()
            }
            type.beginObject()
            val i3 = tempFlag + 63
            baseFlag = i3 % 128
            val i4 = i3 % 2
            // Both values start null. If a name appears twice, the later value overwrites the
            // earlier one.
            var defaultImageUrl: String? = null
            var storyAsset: WorkoutStoryAsset? = null
            while (type.hasNext()) {
                // An index of -1 means an unknown name. Its name and value are skipped, so extra
                // keys do not stop parsing.
                val index = type.selectName(this.options)
                if (index != -1) {
                    val i5 = baseFlag + 7
                    tempFlag = i5 % 128
                    val i6 = i5 % 2
                    if (index != 0) {
                        if (index != 1) {
                            continue
                        }
                        // An explicit JSON null for the URL is skipped, which leaves
                        // defaultImageUrl null, so it is reported as missing below.
                        if (type.peek() == JsonReader.Token.NULL) {
                            type.skipValue()
                            continue
                        }
                        defaultImageUrl = type.nextString()
                        continue
                    }
                    // Whatever the nested adapter returns, including null, is passed straight to
                    // the constructor.
                    storyAsset = this.storyAssetAdapter.fromJson(type)
                    val i7 = baseFlag + 1
                    tempFlag = i7 % 128
                    val i8 = i7 % 2
                    continue
                }
                type.skipName()
                type.skipValue()
            }
            type.endObject()
            // A missing or null URL starts an error message through
            // KotshiUtils.appendNullableError, built from a decoded property name and a decoded
            // JSON name. Which decode parameters are used depends on counter parity.
            if (defaultImageUrl == null) {
                val i5 = baseFlag + 7
                tempFlag = i5 % 128
                val propertyName: String
                val jsonName: Any?
                if (i5 % 2 != 0) {
                    val propertyKey = (2 % (ViewConfiguration.getTapTimeout() ushr 118)).toByte()
                    val propertyLength = 75 shr TextUtils.getTrimmedLength("")
                    val propertyChars = CharArray(0)
                    val decodedProperty = arrayOfNulls<Any>(1)
                    decodeCharString(propertyKey, propertyLength, propertyChars, decodedProperty)
                    propertyName = (decodedProperty[0] as String).intern()
                    val jsonLength = 91 shr View.MeasureSpec.getMode(0)
                    val jsonEncoded = IntArray(0)
                    val decodedJson = arrayOfNulls<Any>(1)
                    decodeString(jsonLength, jsonEncoded, decodedJson)
                    jsonName = decodedJson[0]
                } else {
                    val propertyKey = ((ViewConfiguration.getTapTimeout() shr 16) + 58).toByte()
                    val propertyLength = 15 - TextUtils.getTrimmedLength("")
                    val propertyChars = CharArray(0)
                    val decodedProperty = arrayOfNulls<Any>(1)
                    decodeCharString(propertyKey, propertyLength, propertyChars, decodedProperty)
                    propertyName = (decodedProperty[0] as String).intern()
                    val jsonLength = View.MeasureSpec.getMode(0) + 17
                    val jsonEncoded = IntArray(0)
                    val decodedJson = arrayOfNulls<Any>(1)
                    decodeString(jsonLength, jsonEncoded, decodedJson)
                    jsonName = decodedJson[0]
                }
                builder = KotshiUtils.appendNullableError(null, propertyName, (jsonName as String).intern())
            }
            // builder is assigned only inside the missing-URL block, so when the URL was read this
            // branch builds the response.
            if (builder == null) {
                return WorkoutSharingBackgroundResponse(storyAsset, defaultImageUrl!!)
            }
            // Completes the error message with decoded text, the reader's JSON path (such as
            // $.field) and a closing ')', then throws JsonDataException.
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val pathKey = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 22).toByte()
            val pathLength = 58 - AndroidCharacter.getMirror('0').code
            val pathChars = CharArray(0)
            val decodedPath = arrayOfNulls<Any>(1)
            decodeCharString(pathKey, pathLength, pathChars, decodedPath)
            val message = builder.append((decodedPath[0] as String).intern()).append(type.path)
                    .append(')')
            throw JsonDataException(message.toString())
        }
        type.peek()
        val token = JsonReader.Token.NULL
        throw NullPointerException()
    }
}
