/*
 * Reads and writes ActivityItem.Achievement.Data as a JSON object with five members: categorySlug,
 * displayName and imageUrl as strings, and progress and target as ints. No JSON name or error text
 * appears as a literal. Each one is rebuilt at runtime by decodeCipherText or decodePooledText,
 * which write into a one-element out array that the caller casts to String and interns. init
 * builds the Options table that fromJson matches keys against, fromJson collects values and
 * reports all absent members in one JsonDataException, and toJson writes the names in the same
 * order. The companion object's counters and key chars are shared by every instance and call.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.BlockCursor
import o.CharCursor
import o.ReflectionCache
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import o.MissingFieldHelper as MissingPropertyErrors
import common.NamedAdapter as NamedTypeAdapter

/**
 * The name handed to NamedTypeAdapter is decoded inside the supertype call, which runs before any
 * instance state exists, so only companion members can be used there.
 */
class KotshiActivityItem_Achievement_DataJsonAdapter : NamedTypeAdapter<ActivityItem.Achievement.Data>(
        run {
            val out = arrayOfNulls<Any>(1)
            /**
             * The first argument, 0 + 48 because Color.argb with all-zero channels returns 0, is
             * the length later passed to String(decoded, 0, length) in decodeCipherText.
             */
            decodeCipherText(Color.argb(0, 0, 0, 0) + 48, charArrayOf(), out)
            (out[0] as String).intern()
        }
) {

    // Each name's position in this table is the index selectName returns, and fromJson's when maps
    // that index to a property, so the two orders must stay aligned.
    private val options: JsonTokenReader.Options

    init {
        // Indices 0 to 4 stand for categorySlug, displayName, progress, target and imageUrl in
        // fromJson; inserting or reordering an entry routes values to the wrong property.
        val names = arrayOfNulls<String>(5)
        names[0] = run {
            val out = arrayOfNulls<Any>(1)
            decodePooledText(false, byteArrayOf(), intArrayOf(), out)
            (out[0] as String).intern()
        }
        names[1] = run {
            val out = arrayOfNulls<Any>(1)
            decodePooledText(false, byteArrayOf(), intArrayOf(), out)
            (out[0] as String).intern()
        }
        names[2] = run {
            val out = arrayOfNulls<Any>(1)
            // 8 - Color.red(0) is 8, the count of decoded characters kept.
            decodeCipherText(8 - Color.red(0), charArrayOf(), out)
            (out[0] as String).intern()
        }
        names[3] = run {
            val out = arrayOfNulls<Any>(1)
            // With flags present, each position whose flag is 1 goes through one reflected
            // transform and every other position through a second one, and reverse = true flips
            // the result; the same arguments rebuild this name for the missing-target message and
            // in toJson.
            decodePooledText(true, byteArrayOf(0, 0, 1, 0, 1, 1), intArrayOf(), out)
            (out[0] as String).intern()
        }
        names[4] = run {
            val out = arrayOfNulls<Any>(1)
            // A null flags array skips the unmasking pass, so only rotation, reversal and shift
            // apply after the pool is decoded and sliced.
            decodePooledText(true, null, intArrayOf(), out)
            (out[0] as String).intern()
        }
        // Options.of prepares the names once, so every fromJson call reuses this table instead of
        // decoding the names again.
        options = JsonTokenReader.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): ActivityItem.Achievement.Data? {
        val zero = 2 % 2
        // A JSON null at the top level yields a null result instead of an object; nextNull
        // consumes that token.
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            val step = adapterCounter + 7
            adapterCounterShadow = step % 128
            val parity = step % 2
            return reader.nextNull<ActivityItem.Achievement.Data>()
        }
        // beginObject throws if the next token is anything but an object start, so an array or a
        // primitive fails here.
        reader.beginObject()
        var categorySlug: String? = null
        var displayName: String? = null
        // progress and target are Ints that default to 0, so separate flags record whether they
        // were read; the value alone can't tell a real zero from an absent member.
        var progress = 0
        var hasProgress = false
        var target = 0
        var hasTarget = false
        var imageUrl: String? = null
        while (reader.hasNext()) {
            // selectName returns the Options index of the next key, or -1 when the key isn't in
            // the table, and in the -1 case it leaves the name unconsumed.
            val selected = reader.selectName(options)
            when (selected) {
                -1 -> {
                    // An unknown key is dropped together with its value, so extra members in the
                    // input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is consumed but leaves categorySlug null, so it is
                    // reported later exactly like an absent member.
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        val step = adapterCounterShadow + 23
                        adapterCounter = step % 128
                        val parity = step % 2
                        reader.skipValue()
                        continue
                    }
                    // nextString also accepts a JSON number and returns its text, but throws for
                    // objects, arrays and booleans.
                    categorySlug = reader.nextString()
                    continue
                }
                else -> {
                    val step = adapterCounter + 39
                    adapterCounterShadow = step % 128
                    when (selected) {
                        1 -> {
                            if (reader.peek() == JsonTokenReader.Token.NULL) {
                                reader.skipValue()
                                continue
                            }
                            displayName = reader.nextString()
                            continue
                        }
                        2 -> {
                            if (reader.peek() == JsonTokenReader.Token.NULL) {
                                reader.skipValue()
                                continue
                            }
                            // nextInt throws JsonDataException when the value is not a number that
                            // fits an Int, for example 2.5 or a value beyond Int.MAX_VALUE.
                            progress = reader.nextInt()
                            // hasProgress is set only after nextInt returns, so a null value
                            // leaves it false.
                            hasProgress = true
                            continue
                        }
                        3 -> {
                            if (reader.peek() == JsonTokenReader.Token.NULL) {
                                reader.skipValue()
                                continue
                            }
                            // The same rule as for progress applies: the flag changes only when a
                            // number was actually read.
                            target = reader.nextInt()
                            hasTarget = true
                            continue
                        }
                        4 -> {
                            if (reader.peek() == JsonTokenReader.Token.NULL) {
                                val nullStep = adapterCounterShadow + 93
                                adapterCounter = nullStep % 128
                                if (nullStep % 2 != 0) {
                                    reader.skipValue()
                                    throw NullPointerException()
                                }
                                reader.skipValue()
                                val skipStep = adapterCounterShadow + 113
                                adapterCounter = skipStep % 128
                                if (skipStep % 2 != 0) {
                                    val remainder = 5 % 5
                                }
                                continue
                            }
                            // A later duplicate imageUrl key overwrites an earlier one, and this
                            // holds for every member because each branch assigns without checking.
                            imageUrl = reader.nextString()
                            continue
                        }
                        else -> {
                            continue
                        }
                    }
                }
            }
        }
        // endObject requires every member to have been consumed, and the loop ensures this by
        // reading or skipping each value.
        reader.endObject()
        // missing stays null until the first absent member; appendMissing is given the current
        // builder and its result replaces it, so all absences end up in one message.
        var missing: StringBuilder? = null
        if (categorySlug == null) {
            val propertyName = run {
                val out = arrayOfNulls<Any>(1)
                decodePooledText(true, null, intArrayOf(), out)
                (out[0] as String).intern()
            }
            val jsonName = run {
                val out = arrayOfNulls<Any>(1)
                decodePooledText(false, byteArrayOf(), intArrayOf(), out)
                (out[0] as String).intern()
            }
            // An absent categorySlug passes both a property name and a JSON name, whereas progress
            // and target below pass only one name.
            missing = MissingPropertyErrors.appendMissing(missing, propertyName, jsonName)
        }
        if (displayName == null) {
            val step = adapterCounterShadow + 43
            adapterCounter = step % 128
            val propertyName: String
            val jsonName: String
            if (step % 2 != 0) {
                propertyName = run {
                    val out = arrayOfNulls<Any>(1)
                    decodeCipherText((ViewConfiguration.getJumpTapTimeout() - 28) * 79, charArrayOf(), out)
                    (out[0] as String).intern()
                }
                jsonName = run {
                    val out = arrayOfNulls<Any>(1)
                    decodePooledText(false, byteArrayOf(), intArrayOf(), out)
                    (out[0] as String).intern()
                }
            } else {
                propertyName = run {
                    val out = arrayOfNulls<Any>(1)
                    decodeCipherText(11 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf(), out)
                    (out[0] as String).intern()
                }
                jsonName = run {
                    val out = arrayOfNulls<Any>(1)
                    decodePooledText(false, byteArrayOf(), intArrayOf(), out)
                    (out[0] as String).intern()
                }
            }
            missing = MissingPropertyErrors.appendMissing(missing, propertyName, jsonName)
        }
        // Presence of the ints is judged by the flags, not by their values, so progress = 0 in the
        // input is accepted.
        if (!hasProgress) {
            val propertyName = run {
                val out = arrayOfNulls<Any>(1)
                decodeCipherText(TextUtils.indexOf("", '0') + 9, charArrayOf(), out)
                (out[0] as String).intern()
            }
            missing = MissingPropertyErrors.appendMissing(missing, propertyName)
        }
        if (!hasTarget) {
            val step = adapterCounter + 51
            adapterCounterShadow = step % 128
            val propertyName: String
            if (step % 2 == 0) {
                propertyName = run {
                    val out = arrayOfNulls<Any>(1)
                    decodePooledText(true, byteArrayOf(0, 0, 1, 0, 1, 1), intArrayOf(), out)
                    (out[0] as String).intern()
                }
            } else {
                propertyName = run {
                    val out = arrayOfNulls<Any>(1)
                    decodePooledText(true, byteArrayOf(0, 0, 1, 0, 1, 1), intArrayOf(), out)
                    (out[0] as String).intern()
                }
            }
            missing = MissingPropertyErrors.appendMissing(missing, propertyName)
        }
        if (imageUrl == null) {
            val propertyName = run {
                val out = arrayOfNulls<Any>(1)
                decodeCipherText(TextUtils.getCapsMode("", 0, 0) + 8, charArrayOf(), out)
                (out[0] as String).intern()
            }
            val jsonName = run {
                val out = arrayOfNulls<Any>(1)
                decodePooledText(true, null, intArrayOf(), out)
                (out[0] as String).intern()
            }
            missing = MissingPropertyErrors.appendMissing(missing, propertyName, jsonName)
        }
        // The message is the collected names, then the decoded text, then reader.getPath(), then
        // ')'; for example, input lacking both displayName and target raises one exception that
        // names both.
        if (missing != null) {
            val message = run {
                val out = arrayOfNulls<Any>(1)
                decodeCipherText(10 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), out)
                (out[0] as String).intern()
            }
            throw JsonDataException(missing.append(message).append(reader.getPath()).append(')').toString())
        }

        // The non-null assertions cannot fail here, because any null string has already caused the
        // exception above.
        return ActivityItem.Achievement.Data(
                categorySlug = categorySlug!!,
                displayName = displayName!!,
                progress = progress,
                target = target,
                imageUrl = imageUrl!!
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: ActivityItem.Achievement.Data?) {
        val zero = 2 % 2
        val step = adapterCounter + 39
        adapterCounterShadow = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // A null value is written as JSON null and no object is opened.
        if (value == null) {
            writer.nullValue()
            val nullStep = adapterCounterShadow + 85
            adapterCounter = nullStep % 128
            if (nullStep % 2 != 0) {
                val trap = 52 / 0
            }
            return
        }
        // Each name comes from the same decoder arguments used in init, and the names are written
        // in the same order as the Options table.
        writer.beginObject()
        writer.name(run {
            val out = arrayOfNulls<Any>(1)
            decodePooledText(false, byteArrayOf(), intArrayOf(), out)
            (out[0] as String).intern()
        })
        writer.stringValue(value.categorySlug)
        writer.name(run {
            val out = arrayOfNulls<Any>(1)
            decodePooledText(false, byteArrayOf(), intArrayOf(), out)
            (out[0] as String).intern()
        })
        writer.stringValue(value.displayName)
        writer.name(run {
            val out = arrayOfNulls<Any>(1)
            // TextUtils.indexOf("", "") is 0, so the length is 8, the same as in the call that
            // built names[2].
            decodeCipherText(TextUtils.indexOf("", "") + 8, charArrayOf(), out)
            (out[0] as String).intern()
        })
        // numberValue receives the Int boxed as a Number and writes it as an unquoted number.
        writer.numberValue(value.progress)
        writer.name(run {
            val out = arrayOfNulls<Any>(1)
            decodePooledText(true, byteArrayOf(0, 0, 1, 0, 1, 1), intArrayOf(), out)
            (out[0] as String).intern()
        })
        writer.numberValue(value.target)
        writer.name(run {
            val out = arrayOfNulls<Any>(1)
            decodePooledText(true, null, intArrayOf(), out)
            (out[0] as String).intern()
        })
        writer.stringValue(value.imageUrl)
        writer.endObject()
    }

    companion object {
        // Counters that drive the branch selection in the decoders.
        private var decodeCounter = 0
        private var decodeCounterShadow = 1
        /**
         * keyChar0 through keyChar3 are the four round keys of decodeCipherText. keyChar0 and
         * keyChar2 enter the mixed terms after an XOR with a 64-bit constant narrowed to 16 bits,
         * and keyChar1 and keyChar3 go straight to the reflected round method.
         */
        private var keyChar2 = '\u1212'
        // Counters that drive the branch selection in the adapter methods.
        private var adapterCounter = 0
        private var keyChar1 = '\uace0'
        private var keyChar0 = '\u5075'
        private var adapterCounterShadow = 1
        private var keyChar3 = '\u6219'
        /**
         * charPool is read here but never reassigned, so decodePooledText transforms the whole
         * pool into a new local array on every call that builds a string.
         */
        private var charPool: CharArray? = charArrayOf()

        // Decodes a string from character pairs with a 16-round block cipher whose round function is loaded by reflection.
        private fun decodeCipherText(length: Int, encoded: CharArray, out: Array<Any?>) {
            try {
                val zero = 2 % 2
                // cursor.index is the start of the current two-character block, and only the
                // reflected call at the end of each block moves it.
                val cursor = BlockCursor()
                val decoded = CharArray(encoded.size)
                cursor.index = 0
                val block = CharArray(2)
                val startStep = decodeCounter + 111
                decodeCounterShadow = startStep % 128
                val startParity = startStep % 2
                // encoded must have an even size, because each block reads encoded[index + 1] in
                // the second branch and always writes decoded[index + 1].
                while (cursor.index < encoded.size) {
                    val step = decodeCounter + 47
                    decodeCounterShadow = step % 128
                    val parity = step % 2
                    // sum restarts at 58224 for every block and drops by 40503 per round, reaching
                    // 58224 - 16 * 40503 = -589824 after the sixteenth round, which Int holds
                    // exactly.
                    var sum = 58224
                    if (parity == 0) {
                        block[0] = encoded[cursor.index]
                        block[1] = encoded[cursor.index % 1]
                    } else {
                        block[0] = encoded[cursor.index]
                        block[1] = encoded[cursor.index + 1]
                    }
                    var round = 0
                    // Each round is a Feistel step: the right half is replaced using a value mixed
                    // from the left half, then the left half is replaced using the new right half,
                    // so the two updates must run in this order.
                    while (round < 16) {
                        val right = block[1]
                        val left = block[0]
                        // leftMixed combines left + sum with (left shl 4) plus the XORed key;
                        // toInt().toChar() keeps only the key's low 16 bits before it is added.
                        val leftMixed = (left.code + sum) xor
                                ((left.code shl 4) + (keyChar0.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                        val leftShifted = left.code ushr 5
                        val firstKey = keyChar1
                        val firstArgs = arrayOfNulls<Any>(4)
                        firstArgs[3] = firstKey.code
                        firstArgs[2] = leftShifted
                        firstArgs[1] = leftMixed
                        firstArgs[0] = right.code
                        // The round method is fetched from ReflectionCache.methodCache under
                        // 1975772193, and it is loaded and stored only when that lookup returns
                        // null.
                        var firstMethod = ReflectionCache.methodCache.get(1975772193)
                        if (firstMethod == null) {
                            val touchSlopShift = ViewConfiguration.getWindowTouchSlop() shr 8
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            // The loader's three arguments come from platform calls, each turned
                            // into -1, 0 or 1 by sign tests or cut down by a right shift before a
                            // fixed offset is added.
                            firstMethod = (ReflectionCache.loadClass(touchSlopShift,
                                    16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                    (58395 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1975772193, firstMethod)
                        }
                        // The reflected method takes four Ints (right half, mixed value, shifted
                        // left half, keyChar1), and its Char result becomes the new right half.
                        val newRight = (firstMethod as Method).invoke(null, *firstArgs) as Char
                        block[1] = newRight
                        val currentLeft = block[0]
                        val rightMixed = (newRight.code + sum) xor
                                ((newRight.code shl 4) + (keyChar2.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                        val rightShifted = newRight.code ushr 5
                        val secondKey = keyChar3
                        val secondArgs = arrayOfNulls<Any>(4)
                        secondArgs[3] = secondKey.code
                        secondArgs[2] = rightShifted
                        secondArgs[1] = rightMixed
                        secondArgs[0] = currentLeft.code
                        // This lookup uses the same key, 1975772193, so once either branch has
                        // stored a method both halves use that one method.
                        var secondMethod = ReflectionCache.methodCache.get(1975772193)
                        if (secondMethod == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            secondMethod = (ReflectionCache.loadClass(
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                                    16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    (View.combineMeasuredStates(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1975772193, secondMethod)
                        }
                        val newLeft = (secondMethod as Method).invoke(null, *secondArgs) as Char
                        block[0] = newLeft
                        // Subtracting 40503 after both halves are updated gives each round a
                        // distinct sum.
                        sum -= 40503
                        round++
                    }
                    // The block is written out only after all 16 rounds, at the same two positions
                    // it was read from.
                    decoded[cursor.index] = block[0]
                    decoded[cursor.index + 1] = block[1]
                    // The cursor is passed as both arguments to a method cached separately under
                    // -1608582974, and the loop relies on this call to move cursor.index forward.
                    val advanceArgs = arrayOf<Any?>(cursor, cursor)
                    var advanceMethod = ReflectionCache.methodCache.get(-1608582974)
                    if (advanceMethod == null) {
                        val firstArg = TextUtils.indexOf("", '0', 0, 0) + 1
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        advanceMethod = (ReflectionCache.loadClass(firstArg,
                                16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1608582974, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, *advanceArgs)
                }
                // Only the first length characters are kept, so length must not exceed
                // encoded.size, and any characters beyond it are dropped.
                out[0] = String(decoded, 0, length)
            } catch (e: Throwable) {
                // Reflective calls wrap thrown exceptions, usually in InvocationTargetException,
                // so throwing the cause gives callers the underlying exception; a Throwable
                // without a cause is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Decodes a slice of the shared character pool, then unmasks, rotates, reverses and shifts it.
        private fun decodePooledText(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            try {
                val zero = 2 % 2
                val cursor = CharCursor()
                // params must hold at least four Ints, in the order offset, length, shift,
                // rotation; fewer entries throw ArrayIndexOutOfBoundsException.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                // pool is a local reference, so the decoded array can replace it without touching
                // charPool.
                var pool = charPool
                if (pool != null) {
                    val step = decodeCounter + 85
                    decodeCounterShadow = step % 128
                    val size: Int
                    val decodedPool: CharArray
                    if (step % 2 == 0) {
                        size = pool.size
                        decodedPool = CharArray(size)
                    } else {
                        size = pool.size
                        decodedPool = CharArray(size)
                    }
                    // Each pool character is passed through a one-Int reflected method cached
                    // under 1950906218, which yields a decoded pool of the same size.
                    for (index in 0 until size) {
                        val encodedChar = pool[index]
                        val args = arrayOf<Any?>(encodedChar.code)
                        var poolMethod = ReflectionCache.methodCache.get(1950906218)
                        if (poolMethod == null) {
                            val firstArg = -1 - TextUtils.lastIndexOf("", '0')
                            val secondArg = Color.green(0) + 16
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            poolMethod = (ReflectionCache.loadClass(firstArg, secondArg,
                                    (58395 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950906218, poolMethod)
                        }
                        decodedPool[index] = (poolMethod as Method).invoke(null, *args) as Char
                    }
                    pool = decodedPool
                }
                var chars = CharArray(length)
                // The slice pool[offset until offset + length] is copied, and offset + length must
                // not exceed the pool size or arraycopy throws.
                System.arraycopy(pool, offset, chars, 0, length)
                // flags needs at least length entries; a position whose flag is 1 uses the method
                // cached under -939239366, and any other value uses the one under 1723271677.
                if (flags != null) {
                    val step = decodeCounter + 113
                    decodeCounterShadow = step % 128
                    val unmasked: CharArray
                    var previous: Char
                    if (step % 2 == 0) {
                        unmasked = CharArray(length)
                        cursor.index = 1
                        previous = '\u0001'
                    } else {
                        unmasked = CharArray(length)
                        cursor.index = 0
                        previous = '\u0000'
                    }
                    while (cursor.index < length) {
                        val loopStep = decodeCounter + 101
                        decodeCounterShadow = loopStep % 128
                        val loopParity = loopStep % 2
                        if (flags[cursor.index].toInt() == 1) {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            val args = arrayOfNulls<Any>(2)
                            // Both methods receive the current character and the previously
                            // unmasked one, so each output depends on the one before it and the
                            // pass must run left to right.
                            args[1] = previous.code
                            args[0] = current.code
                            var flaggedMethod = ReflectionCache.methodCache.get(-939239366)
                            if (flaggedMethod == null) {
                                val defaultSize = View.getDefaultSize(0, 0)
                                val secondArg = 15 - ExpandableListView.getPackedPositionChild(0L)
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                flaggedMethod = (ReflectionCache.loadClass(defaultSize, secondArg,
                                        (58393 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-939239366, flaggedMethod)
                            }
                            unmasked[position] = (flaggedMethod as Method).invoke(null, *args) as Char
                        } else {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var plainMethod = ReflectionCache.methodCache.get(1723271677)
                            if (plainMethod == null) {
                                plainMethod = (ReflectionCache.loadClass(Color.green(0),
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                                        (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1723271677, plainMethod)
                            }
                            unmasked[position] = (plainMethod as Method).invoke(null, *args) as Char
                        }
                        previous = unmasked[cursor.index]
                        val advanceArgs = arrayOf<Any?>(cursor, cursor)
                        var advanceMethod = ReflectionCache.methodCache.get(-1367509575)
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                    (Process.myPid() shr 22) + 16,
                                    (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1367509575, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, *advanceArgs)
                    }
                    chars = unmasked
                }
                // A rotation of 0 or below leaves the order unchanged, and a positive rotation
                // must not exceed length.
                if (rotation > 0) {
                    val step = decodeCounter + 5
                    decodeCounterShadow = step % 128
                    if (step % 2 == 0) {
                        val copy = CharArray(length)
                        System.arraycopy(chars, 1, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length / rotation, rotation)
                        System.arraycopy(copy, rotation, chars, 0, length * rotation)
                    } else {
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        // This branch rotates left by rotation: with length 5 and rotation 2,
                        // split is 3, copy[0..2) lands at index 3 and copy[2..5) at index 0, so
                        // "abcde" becomes "cdeab".
                        val split = length - rotation
                        System.arraycopy(copy, 0, chars, split, rotation)
                        System.arraycopy(copy, rotation, chars, 0, split)
                    }
                }
                // Reversal runs after rotation, so in the example above "cdeab" becomes "baedc".
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    val step = decodeCounterShadow + 77
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        val quotient = 5 / 4
                    }
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        cursor.index++
                    }
                    chars = reversed
                }
                // shift, read again as params[2], is subtracted from each char code; for example
                // 'e' (101) with shift 3 becomes 'b' (98). A shift of 0 or below skips the pass.
                if (shift > 0) {
                    cursor.index = 0
                    val step = decodeCounterShadow + 13
                    decodeCounter = step % 128
                    val parity = step % 2
                    while (cursor.index < length) {
                        chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                        cursor.index++
                    }
                }
                // String(chars) takes the whole array, whose size is length after every step
                // above.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Reflective failures are unwrapped the same way as in decodeCipherText.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}
