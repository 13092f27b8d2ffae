/*
 * Converts PaceLevel values to and from JSON objects with four properties through Moshi's
 * streaming JsonReader and JsonWriter. Every property name, and the adapter's own name, is
 * produced at run time by one of two private decoders, decodePairs or decodeBlocks. Each decoder
 * writes its result into slot 0 of a one-element array, which the caller then reads and interns.
 * Both decoders call helper methods loaded by reflection and cached in ReflectionCache.methods
 * under fixed keys, so each lookup happens once and later calls reuse the stored Method. fromJson
 * maps each selectName index to one property, so the name order built by buildOptions must match
 * its branches.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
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
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.BlockCipherState
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.PairCipherState
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The NamedJsonAdapter constructor receives the string that superName decodes when the instance is
 * created.
 */
class KotshiPaceLevelJsonAdapter : NamedJsonAdapter<PaceLevel>(superName()) {

    /**
     * Built once per adapter instance, so selectName can match the four property names without
     * decoding them on every read.
     */
    private val options: JsonReader.Options = buildOptions()

    companion object {
        // When not null, each character is passed through the reflected one-int method before use,
        // and the results become the lookup grid in decodePairs.
        private val cipherGrid: CharArray? = charArrayOf()
        // Not used directly as a width: decodePairs passes its code through the same reflected
        // one-int method and uses the returned char's code as the grid's row width.
        private val gridWidthSeed: Char = '\u4842'
        // roundKey0 and roundKey2 are xored with a 64-bit constant and cut to a char before being
        // added to a shifted half in decodeBlocks. roundKey1 and roundKey3 go unchanged as the
        // last argument of the reflected round method.
        private val roundKey3: Char = '\ua553'
        private val roundKey0: Char = '\u9c2b'
        private val roundKey1: Char = '\u1f11'
        private val roundKey2: Char = '\u8b01'

        // Decodes the adapter's name; the length argument is a fixed number adjusted by the sign
        // of the scroll friction, and the interned result is read back from slot 0.
        private fun superName(): String {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val objArr = arrayOfNulls<Any>(1)
            decodePairs((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 27,
                    (TextUtils.getOffsetBefore("", 0) + 121).toByte(), charArrayOf(), objArr)
            return (objArr[0] as String).intern()
        }

        // The index of each name here is the index fromJson branches on.
        private fun buildOptions(): JsonReader.Options {
            // Slot i must hold the JSON name of the property fromJson handles under index i: slug,
            // displayName, displayOrder and benchmarkTime, in that order.
            val names = arrayOfNulls<String>(4)
            val objArr = arrayOfNulls<Any>(1)
            // Each name is decoded into its own one-element array and interned, so equal names
            // share one String instance.
            decodePairs(-16777212 - Color.rgb(0, 0, 0), (96 - View.resolveSizeAndState(0, 0, 0)).toByte(), charArrayOf(), objArr)
            names[0] = (objArr[0] as String).intern()
            val objArr2 = arrayOfNulls<Any>(1)
            decodePairs(12 - (ViewConfiguration.getKeyRepeatDelay() shr 16), (AndroidCharacter.getMirror('0').code + 65).toByte(), charArrayOf(), objArr2)
            names[1] = (objArr2[0] as String).intern()
            val objArr3 = arrayOfNulls<Any>(1)
            // Only the third name goes through decodeBlocks; the other three use decodePairs with
            // a length and a byte offset.
            decodeBlocks(ExpandableListView.getPackedPositionType(0L) + 13, charArrayOf(), objArr3)
            names[2] = (objArr3[0] as String).intern()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val objArr4 = arrayOfNulls<Any>(1)
            decodePairs(14 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                    (View.combineMeasuredStates(0, 0) + 50).toByte(), charArrayOf(), objArr4)
            names[3] = (objArr4[0] as String).intern()
            // For a name matching none of these, selectName returns -1, which fromJson skips.
            return JsonReader.Options.of(*names)
        }

        // Decodes a string from character pairs, each put through 16 rounds of a block cipher.
        private fun decodeBlocks(length: Int, encoded: CharArray, destination: Array<Any?>) {
            // Nothing in this loop except the reflected call that receives the state can move
            // state.index, so the loop ends only when that call advances it or something throws.
            val state = BlockCipherState()
            // decoded has the same size as the input, but only its first length chars become the
            // string, so length must not exceed encoded.size.
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Characters are read two at a time, so an odd-sized input would make the read at
            // index + 1 go past the end.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum starts at 58224 and drops by 40503 after every round, so round one uses
                // 58224, round two 17721 and round three -22782. Both halves are mixed with the
                // current sum.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half shifted left by 4 is added to a key-derived char and xored
                    // with left plus sum. Its right shift by 5 is computed separately. Both values
                    // go with the old right half and roundKey1 to the reflected method, whose char
                    // result becomes the new right half.
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (roundKey0.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        // The method is resolved through loadClass and getMethod only when the
                        // cache slot is empty, then stored. Both halves of a round share the key
                        // 1975772193, so whichever resolves first fills it for the other.
                        var method: Any? = ReflectionCache.methods[1975772193]
                        if (method == null) {
                            val resolveOpacity = Drawable.resolveOpacity(0, 0)
                            val classIndex = 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(resolveOpacity, classIndex,
                                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1975772193] = method
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, roundKey1.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception, so its cause is rethrown to
                        // surface the original error; e itself is thrown when there is no cause,
                        // as with a failed lookup.
                        throw e.cause ?: e
                    }
                    // The new right half is written back before the left half is mixed, so the
                    // second step of the round sees the updated value.
                    block[1] = newRight
                    val currentLeft = block[0]
                    // This repeats the mixing from the new right half with roundKey2; the result
                    // replaces the left half, with roundKey3 as the last argument.
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (roundKey2.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        var method: Any? = ReflectionCache.methods[1975772193]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                                    16 - KeyEvent.normalizeMetaState(0),
                                    (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1975772193] = method
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, roundKey3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // After all 16 rounds, the pair is stored at the same positions it was read from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    var method: Any? = ReflectionCache.methods[-1608582974]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                View.MeasureSpec.getMode(0) + 16,
                                (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1608582974] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters become the result; any further ones are dropped.
            destination[0] = String(decoded, 0, length)
        }

        // Decodes a string from character pairs looked up in a grid, then xors every character.
        private fun decodePairs(length: Int, offset: Byte, encoded: CharArray, destination: Array<Any?>) {
            // The current pair's characters and index are set here, while its rows and columns are
            // only read after the reflected locate call, which receives this state.
            val state = PairCipherState()
            var grid = cipherGrid
            if (grid != null) {
                val decodedGrid = CharArray(grid.size)
                for (i in grid.indices) {
                    decodedGrid[i] = try {
                        var method: Any? = ReflectionCache.methods[1950548726]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() shr 16,
                                    16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    (KeyEvent.keyCodeFromString("") + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1950548726] = method
                        }
                        (method as Method).invoke(null, grid[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                grid = decodedGrid
            }
            // The row width is recomputed on every call. It shares cache key 1950548726 with the
            // grid loop, so that method is resolved only once.
            val gridWidth = try {
                var method: Any? = ReflectionCache.methods[1950548726]
                if (method == null) {
                    val classOffset = ViewConfiguration.getMinimumFlingVelocity() shr 16
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(classOffset,
                            16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (58394 - View.getDefaultSize(0, 0)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1950548726] = method
                }
                ((method as Method).invoke(null, gridWidthSeed.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairedLength: Int
            // An odd length leaves the last char unpaired, and it is only lowered by offset: for
            // length 5, pairedLength is 4 and decoded[4] = encoded[4] - offset.
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (encoded[pairedLength].code - offset).toChar()
            } else {
                pairedLength = length
            }
            // With fewer than two paired chars, such as length 1, the pair loop is skipped and
            // only the final xor runs.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // Two identical characters are not looked up in the grid; each is just lowered
                    // by offset.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.index] = (state.firstChar.code - offset).toChar()
                        decoded[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // The reflected locate call receives the state and the grid width several
                        // times. It returns a column that is compared with state.secondColumn to
                        // pick one of three cases.
                        val locatedColumn = try {
                            var method: Any? = ReflectionCache.methods[-748540928]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(AndroidCharacter.getMirror('0').code - 48,
                                        15 - TextUtils.indexOf("", '0', 0),
                                        (58442 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java)
                                ReflectionCache.methods[-748540928] = method
                            }
                            (method as Method).invoke(null, state, state, gridWidth, state, state, gridWidth,
                                    state, state, gridWidth, state, state, gridWidth, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // First case, where the returned column equals the second column: the
                        // first index comes from another reflected call, and the second is row
                        // times width plus column.
                        if (locatedColumn == state.secondColumn) {
                            val firstIndex = try {
                                var method: Any? = ReflectionCache.methods[577339667]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                            15 - TextUtils.lastIndexOf("", '0', 0),
                                            ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods[577339667] = method
                                }
                                (method as Method).invoke(null, state, state, gridWidth, gridWidth, state, state,
                                        gridWidth, gridWidth, state, gridWidth, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For width 5, row 2 and column 3 give index 2 * 5 + 3 = 13.
                            val secondIndex = state.secondRow * gridWidth + state.secondColumn
                            decoded[state.index] = grid!![firstIndex]
                            decoded[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left and wrap around. gridWidth
                            // is added before the modulo, so with width 5 column 0 gives (0 + 5 -
                            // 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth
                            val firstIndex = state.firstRow * gridWidth + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth + state.secondColumn
                            decoded[state.index] = grid!![firstIndex]
                            decoded[state.index + 1] = grid[secondIndex]
                        } else {
                            // Otherwise the columns are swapped: with width 5, positions (1, 3)
                            // and (4, 0) read indices 1 * 5 + 0 = 5 and 4 * 5 + 3 = 23.
                            val firstIndex = state.firstRow * gridWidth + state.secondColumn
                            val secondIndex = state.secondRow * gridWidth + state.firstColumn
                            decoded[state.index] = grid!![firstIndex]
                            decoded[state.index + 1] = grid[secondIndex]
                        }
                    }
                    // Unlike decodeBlocks, this loop advances its own index by one pair each pass.
                    state.index += 2
                }
            }
            // Every char, including the unpaired last one and those from identical pairs, is
            // finally xored with the same constant.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            // The whole buffer becomes the result, since it was sized to length.
            destination[0] = String(decoded)
        }
    }

    /**
     * A null value is written as JSON null. Otherwise each property name is decoded again on every
     * call instead of being taken from options.
     */
    override fun toJson(writer: JsonWriter, value: PaceLevel?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        val objArr = arrayOfNulls<Any>(1)
        decodePairs(Drawable.resolveOpacity(0, 0) + 4, (95 - ExpandableListView.getPackedPositionChild(0L)).toByte(), charArrayOf(), objArr)
        writer.name((objArr[0] as String).intern())
        writer.value(value.slug)
        val objArr2 = arrayOfNulls<Any>(1)
        decodePairs(12 - Drawable.resolveOpacity(0, 0), (113 - View.MeasureSpec.getSize(0)).toByte(), charArrayOf(), objArr2)
        writer.name((objArr2[0] as String).intern())
        writer.value(value.displayName)
        val objArr3 = arrayOfNulls<Any>(1)
        // As in buildOptions, the third name goes through decodeBlocks.
        decodeBlocks(13 - View.MeasureSpec.getSize(0), charArrayOf(), objArr3)
        writer.name((objArr3[0] as String).intern())
        writer.value(value.displayOrder)
        val objArr4 = arrayOfNulls<Any>(1)
        decodePairs(14 - KeyEvent.getDeadChar(0, 0), (TextUtils.getOffsetBefore("", 0) + 50).toByte(), charArrayOf(), objArr4)
        writer.name((objArr4[0] as String).intern())
        writer.value(value.benchmarkTime)
        writer.endObject()
    }

    /**
     * Reads every name before checking anything, so a property that appears twice keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): PaceLevel? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var slug: String? = null
        var displayName: String? = null
        // displayOrder needs a separate flag because 0 is also a real value; only the flag tells
        // whether the JSON supplied one.
        var displayOrder = 0
        var displayOrderSet = false
        // benchmarkTimeSet tells an absent benchmarkTime, which keeps the constructor default,
        // apart from one given as null or a number.
        var benchmarkTime: Double? = null
        var benchmarkTimeSet = false
        // Stays null until a required property is missing; appendNullableError creates it on first
        // use, so every missing name ends up in one exception.
        var missingProperties: StringBuilder? = null
        while (reader.hasNext()) {
                val nameIndex = reader.selectName(options)
                // A name not in options is skipped together with its value, so unknown keys are
                // ignored.
                if (nameIndex == -1) {
                    reader.skipName()
                    reader.skipValue()
                } else if (nameIndex != 0) {
                    if (nameIndex != 1) {
                        if (nameIndex == 2) {
                            // A null displayOrder is skipped without setting the flag, so it acts
                            // as absent and keeps the default.
                            if (reader.peek() === JsonReader.Token.NULL) {
                                reader.skipValue()
                            } else {
                                // nextInt throws a JsonDataException when the value is not an int,
                                // for example 2.5.
                                displayOrder = reader.nextInt()
                                displayOrderSet = true
                            }
                        } else if (nameIndex == 3) {
                            if (reader.peek() === JsonReader.Token.NULL) {
                                reader.skipValue()
                            } else {
                                benchmarkTime = reader.nextDouble()
                            }
                            // An explicit null still counts as a value for the nullable benchmark time.
                            benchmarkTimeSet = true
                        }
                    } else if (reader.peek() === JsonReader.Token.NULL) {
                        // A null displayName is skipped and left null, so it is reported as
                        // missing rather than accepted.
                        reader.skipValue()
                    } else {
                        displayName = reader.nextString()
                    }
                } else if (reader.peek() === JsonReader.Token.NULL) {
                    // A null slug is treated the same way as a null displayName and ends in the
                    // missing-property error.
                    reader.skipValue()
                } else {
                    slug = reader.nextString()
                }

        }
        reader.endObject()
        // Both required properties are checked only after the whole object is read, so a single
        // message can name both.
        if (slug == null) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val objArr = arrayOfNulls<Any>(1)
            decodePairs(5 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                    (95 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(), charArrayOf(), objArr)
            missingProperties = missingProperties.appendNullableError((objArr[0] as String).intern())
        }
        if (displayName == null) {
            val objArr2 = arrayOfNulls<Any>(1)
            decodePairs(11 - (android.os.Process.myTid() shr 22), (95 - TextUtils.indexOf("", '0')).toByte(), charArrayOf(), objArr2)
            val propertyName = (objArr2[0] as String).intern()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val complexToFloat = TypedValue.complexToFloat(0)
            val objArr3 = arrayOfNulls<Any>(1)
            decodePairs((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 11,
                    ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 113).toByte(), charArrayOf(), objArr3)
            // Unlike the slug check, this one passes a second decoded string along with the
            // property name.
            missingProperties = missingProperties.appendNullableError(propertyName, (objArr3[0] as String).intern())
        }
        if (missingProperties != null) {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val objArr4 = arrayOfNulls<Any>(1)
            decodeBlocks(11 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1), charArrayOf(), objArr4)

            // builder is the same StringBuilder as missingProperties, because append returns its
            // receiver. The message is finished with a decoded text, the reader's path and a
            // closing parenthesis before it is thrown.
            val builder = missingProperties.append((objArr4[0] as String).intern())
        builder.append(reader.path)
        builder.append(')')
            throw JsonDataException(missingProperties.toString())
        }
        // The non-null assertions hold because the branch above throws whenever either property is
        // null.
        val objInput = PaceLevel(slug!!, displayName!!)
        // copy overrides only the optional fields the JSON supplied, and an absent one keeps the
        // constructor's default. For input with benchmarkTime null, the flag is set, so the result
        // gets null.
        return objInput.copy(displayOrder = if (displayOrderSet) displayOrder else objInput.displayOrder,
                benchmarkTime = if (benchmarkTimeSet) benchmarkTime else objInput.benchmarkTime)
    }

}
