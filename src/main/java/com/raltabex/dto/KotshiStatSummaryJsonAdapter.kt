/*
 * Converts StatSummary objects to and from JSON. It uses a reader and a writer whose types come
 * from package o, and it rebuilds every field name and message text at run time with the two
 * private decoders in the companion. fromJson walks one object and matches each key against the
 * five-name options table built in init. It fills locals, checks that displayName and slug
 * arrived, and only then builds the result. toJson writes the same five names in the same order,
 * each followed by its value. Both decoders call helper methods found by reflection and kept in
 * ReflectionCache.cache, and four counters in the companion are stepped modulo 128 and shared by
 * all instances and calls.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.GridCipherState
import o.ReflectionCache
import o.StreamCipherState
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest

/**
 * The superclass constructor receives one interned string produced by decodeGrid each time an
 * adapter is created.
 */
class KotshiStatSummaryJsonAdapter : DatesKt<StatSummary>(
    decodeGrid(30 - (Process.myTid() shr 22), (TextUtils.getOffsetBefore("", 0) + 16).toByte(), charArrayOf()).intern()
) {

    /**
     * Holds the five key names in the order that the when branches in fromJson expect: index 0 is
     * displayName, 1 is value, 2 is displayUnit, 3 is slug and 4 is valueString.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Built once per adapter, with each name decoded and interned before the table is made;
        // changing the order of these arguments changes which local each key fills in fromJson.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decodeStream(-TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf()).intern(),
            decodeStream(1 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf()).intern(),
            decodeStream(1 - (Process.myPid() shr 22), charArrayOf()).intern(),
            decodeGrid(
                3 - TextUtils.indexOf("", '0'),
                (76 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
                charArrayOf()
            ).intern(),
            decodeGrid(12 - Color.red(0), (114 - View.MeasureSpec.getSize(0)).toByte(), charArrayOf()).intern()
        )
    }

    /**
     * Returns the reader's accessconstructMessage result when the next token is NULL. Otherwise it
     * opens the object with accessgetALLcp, loops while getPurchaseDetailsMap reports more
     * entries, and closes the object with findIgnoreUnknownProperties before it validates the
     * required fields.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): StatSummary? {

        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            // The parity of the step picks the branch. With adapterCounter at 0 the step is 75,
            // adapterToggle becomes 75, and the odd value leads to the plain return.
            val nullStep = adapterCounter + 75
            adapterToggle = nullStep % 128
            if (nullStep % 2 == 0) {
                reader.accessconstructMessage<StatSummary>()
                throw NullPointerException()
            }
            return reader.accessconstructMessage<StatSummary>()
        }

        reader.accessgetALLcp()
        val beginStep = adapterToggle + 85
        adapterCounter = beginStep % 128

        // Each local starts null, so a key that never appears stays null. valueStringIsSet
        // separates an absent valueString from one given as JSON null.
        var displayName: String? = null
        var value: Double? = null
        var displayUnit: String? = null
        var slug: String? = null
        var valueString: String? = null
        var valueStringIsSet = false

        // Each pass handles one key: accessgetALLcp with options turns the key into an index into
        // the five-entry table, and the when below stores the matching value.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                0 -> {
                    // A NULL token is passed to printStackTrace instead of being read, so a JSON
                    // null leaves displayName null and later raises the same missing-field error
                    // as an absent key.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        displayName = reader.updateHead()
                    }
                }
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        val skipStep = adapterToggle + 17
                        adapterCounter = skipStep % 128
                    } else {
                        // The value is read as a Double through buildTransitiondefault; a JSON
                        // null leaves it null, which the constructor accepts because the field is
                        // Double?.
                        value = reader.buildTransitiondefault()
                    }
                }
                2 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        displayUnit = reader.updateHead()
                    }
                }
                3 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        // slug is the second required field, so a null or absent slug also ends in
                        // the error below.
                        slug = reader.updateHead()
                    }
                }
                4 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        valueString = reader.updateHead()
                    }
                    // Set even when the token is NULL, so an explicit null valueString gives null
                    // in the result, while an absent key keeps the constructor's value.
                    valueStringIsSet = true
                }
            }
        }
        // Closes the object only after the loop has consumed every entry, before any validation
        // runs.
        reader.findIgnoreUnknownProperties()

        // missing gathers the required names that are absent. isSameImageRequest.accessgetALLcp
        // receives the builder so far (null for the first check) plus decoded text, and it returns
        // the builder to keep.
        var missing: StringBuilder? = null
        if (displayName == null) {
            val missingStep = adapterToggle + 61
            adapterCounter = missingStep % 128
            missing = isSameImageRequest.accessgetALLcp(
                null,
                decodeGrid(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11,
                    (108 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
                    charArrayOf()
                ).intern(),
                decodeStream(-TextUtils.lastIndexOf("", '0', 0), charArrayOf()).intern()
            )
        }
        if (slug == null) {
            val slugStep = adapterToggle + 73
            adapterCounter = slugStep % 128
            // Both branches append a decoded entry for slug to whatever the displayName check
            // left; the parity of slugStep decides which decoder arguments are used.
            missing = if (slugStep % 2 != 0) {
                isSameImageRequest.accessgetALLcp(
                    missing,
                    decodeGrid(
                        4 - Gravity.getAbsoluteGravity(0, 1),
                        (4 ushr View.MeasureSpec.getMode(0)).toByte(),
                        charArrayOf()
                    ).intern()
                )
            } else {
                isSameImageRequest.accessgetALLcp(
                    missing,
                    decodeGrid(
                        Gravity.getAbsoluteGravity(0, 0) + 4,
                        (View.MeasureSpec.getMode(0) + 76).toByte(),
                        charArrayOf()
                    ).intern()
                )
            }
        }
        // A null builder means both required locals were set, so the two non-null assertions below
        // cannot fail.
        if (missing == null) {
            val summary = StatSummary(displayName!!, value, displayUnit, slug!!)
            // copy replaces valueString only when its key was seen. For example, input without
            // valueString keeps the value the constructor gave, while input with valueString "x"
            // gives "x".
            return summary.copy(valueString = if (valueStringIsSet) valueString else summary.valueString)
        }
        // The message joins the collected names, a decoded piece of text, the result of the
        // reader's ChannelKtcollect1 and a closing parenthesis.
        throw JsonDataException(
            missing.append(decodeStream(1 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf()).intern())
                .append(reader.ChannelKtcollect1())
                .append(')')
                .toString()
        )
    }

    /**
     * A null value is written through the writer's no-argument findIgnoreUnknownProperties.
     * Otherwise the method opens an object with accessgetALLcp, emits five name/value pairs in the
     * order displayName, value, displayUnit, slug, valueString, and closes the object with
     * setIconSize.
     */
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: StatSummary?) {
        // Steps the shared counters; with adapterCounter at 0 the step is 23, so adapterToggle
        // becomes 23.
        val startStep = adapterCounter + 23
        adapterToggle = startStep % 128

        if (value == null) {
            val nullStep = adapterCounter + 105
            adapterToggle = nullStep % 128
            // The parity of nullStep, and then of endStep, decides whether the method returns or
            // throws after the null has been written.
            if (nullStep % 2 == 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            val endStep = adapterToggle + 99
            adapterCounter = endStep % 128
            if (endStep % 2 != 0) {
                throw NullPointerException()
            }
            return
        }

        writer.accessgetALLcp()
        // Each name goes through the overload of findIgnoreUnknownProperties that takes a string,
        // and its value call must follow directly after it; swapping lines breaks the pairing of
        // names and values in the output.
        writer.findIgnoreUnknownProperties(
            decodeStream(1 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf()).intern()
        )
        writer.ProtoBufTypeBuilder(value.displayName)
        writer.findIgnoreUnknownProperties(decodeStream((KeyEvent.getMaxKeyCode() shr 16) + 1, charArrayOf()).intern())
        // The Double? value is written with BuiltInFictitiousFunctionClassFactory, while the four
        // string fields use ProtoBufTypeBuilder.
        writer.BuiltInFictitiousFunctionClassFactory(value.value)
        // The decoder variant below comes from the thread CPU clock: any reading of 0 or more
        // gives 1, exactly -1 gives 0, and anything lower gives -1.
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        writer.findIgnoreUnknownProperties(
            decodeStream(
                if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1,
                charArrayOf()
            ).intern()
        )
        writer.ProtoBufTypeBuilder(value.displayUnit)
        writer.findIgnoreUnknownProperties(
            decodeGrid(View.getDefaultSize(0, 0) + 4, (Color.green(0) + 76).toByte(), charArrayOf()).intern()
        )
        writer.ProtoBufTypeBuilder(value.slug)
        // The sign of uptimeMillis, as -1, 0 or 1, is subtracted from 115 to form the shift byte,
        // so a positive uptime gives 114.
        val uptimeMillis = SystemClock.uptimeMillis()
        writer.findIgnoreUnknownProperties(
            decodeGrid(
                (ViewConfiguration.getScrollBarSize() shr 8) + 12,
                (115 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte(),
                charArrayOf()
            ).intern()
        )
        writer.ProtoBufTypeBuilder(value.valueString)
        // Closes the object opened by accessgetALLcp above; the two calls must stay paired.
        writer.setIconSize()
    }

    companion object {

        /**
         * The four counters below are stepped by fixed amounts and reduced modulo 128 in both
         * decoders and both adapter methods. They start at 0 and 1 and only ever gain positive
         * steps, so they stay within 0 to 127.
         */
        private var cipherCounter = 0
        private var cipherToggle = 1
        private var adapterCounter = 0
        private var adapterToggle = 1
        /**
         * The grid that decodeGrid maps character by character through a reflected method, then
         * reads cells from by row * width + column.
         */
        private val gridAlphabet: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflected method as the alphabet; the code of the resulting
         * character becomes the grid width.
         */
        private val gridKey = '\u4841'
        /**
         * Passed unchanged to the per-character method in decodeStream, and passed xored with a
         * second constant to StreamCipherState.prepare.
         */
        private val streamKey = 6354691472519513399L

        // Decodes a string by running each character through reflected helper methods.
        private fun decodeStream(variant: Int, encoded: CharArray): String {
            // Characters before index 4 act as a prefix. Each later character is xored with
            // chars[position % 4], passed with its offset from 4 and streamKey to a reflected
            // method, and written back in place. For 9 prepared characters, positions 4 to 8 are
            // decoded, position 6 mixes with chars[2] and uses key index 2, and the result has 5
            // characters.
            val state = StreamCipherState()
            val chars = StreamCipherState.prepare(streamKey xor -0x747f1ca9b99c698cL, encoded, variant)
            state.position = 4
            while (state.position < chars.size) {
                val loopStep = cipherCounter + 87
                cipherToggle = loopStep % 128
                state.keyIndex = state.position - 4
                val position = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val keyIndex = state.keyIndex.toLong()
                val key = streamKey
                val decoded = try {
                    // The Method is looked up only when id 1395207140 is absent from the cache and
                    // then stored, so later characters and calls skip the lookup.
                    var method = ReflectionCache.cache.get(1395207140)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            16 - Color.red(0),
                            (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(1395207140, method)
                    }
                    (method as Method).invoke(null, mixed, keyIndex, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors raised by the target in an exception whose cause
                    // holds them. Rethrowing the cause surfaces the original error, and a failure
                    // without a cause is rethrown as it is.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Advances the state to the next character.
                try {
                    var method = ReflectionCache.cache.get(1839090878)
                    if (method == null) {
                        val tapShift = ViewConfiguration.getTapTimeout() shr 16
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            tapShift,
                            17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1839090878, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the 4-character prefix, so the result is chars.size - 4 characters long.
            val result = String(chars, 4, chars.size - 4)
            val endStep = cipherCounter + 73
            cipherToggle = endStep % 128
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // Decodes a string pair by pair against a character grid, then removes the xor mask.
        private fun decodeGrid(length: Int, shift: Byte, encoded: CharArray): String {
            // Works on pairs of characters. Equal pairs have shift subtracted, other pairs are
            // located in a grid whose width comes from gridKey and are replaced by other cells,
            // and at the end every character is xored with 0x359a.
            val state = GridCipherState()
            var alphabet = gridAlphabet
            if (alphabet != null) {
                val size = alphabet.size
                val decodedAlphabet = CharArray(size)
                var index = 0
                // Each alphabet character is mapped through the reflected method cached under
                // 1950548726 into decodedAlphabet, which then replaces alphabet for every cell
                // lookup below.
                while (index < size) {
                    val loopStep = cipherToggle + 85
                    cipherCounter = loopStep % 128
                    if (loopStep % 2 != 0) {
                        val c = alphabet[index]
                        val charValue = try {
                            var method = ReflectionCache.cache.get(1950548726)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getScrollDefaultDelay() shr 16,
                                    16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    (TextUtils.indexOf("", '0') + 58395).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1950548726, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedAlphabet[index] = charValue
                        continue
                    }
                    val c = alphabet[index]
                    val charValue = try {
                        var method = ReflectionCache.cache.get(1950548726)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSize(0, 0),
                                64 - AndroidCharacter.getMirror('0').code,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(1950548726, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedAlphabet[index] = charValue
                    index++
                }
                alphabet = decodedAlphabet
            }
            val keyChar = gridKey
            // Cells are addressed as row * width + column, so the alphabet must hold at least as
            // many characters as the largest index the pairs reach.
            val width = try {
                var method = ReflectionCache.cache.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionType(0L),
                        KeyEvent.getModifierMetaStateMask().toByte() + 17,
                        (58394 - TextUtils.indexOf("", "", 0)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1950548726, method)
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length, the final character has no partner and is handled on its own.
            // For example, in the branch that sets pairEnd to length - 1, length 7 gives pairEnd
            // 6, decoded[6] becomes encoded[6] - shift, and the pairs (0,1), (2,3) and (4,5)
            // follow.
            if (length % 2 != 0) {
                val oddStep = cipherToggle + 5
                cipherCounter = oddStep % 128
                if (oddStep % 2 != 0) {
                    pairEnd = length + 46
                    decoded[pairEnd] = (encoded[pairEnd].code % shift).toChar()
                } else {
                    pairEnd = length - 1
                    decoded[pairEnd] = (encoded[pairEnd].code - shift).toChar()
                }
            } else {
                pairEnd = length
            }
            // A pairEnd of 0 or 1 leaves no full pair, so the pair loop is skipped.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Two equal characters are never looked up in the grid; in the branch that
                    // writes both indices, each simply has shift subtracted.
                    if (state.first == state.second) {
                        val pairStep = cipherCounter + 71
                        cipherToggle = pairStep % 128
                        if (pairStep % 2 == 0) {
                            decoded[state.index] = (state.first.code shl shift.toInt()).toChar()
                            decoded[state.index % 0] = (state.second.code % shift).toChar()
                        } else {
                            decoded[state.index] = (state.first.code - shift).toChar()
                            decoded[state.index + 1] = (state.second.code - shift).toChar()
                        }
                    } else {
                        // The reflected call receives state and width several times. The row and
                        // column fields read below are those held in state after it returns, and
                        // its result is compared with state.secondColumn to detect a shared
                        // column.
                        val computedColumn = try {
                            var method = ReflectionCache.cache.get(-748540928)
                            if (method == null) {
                                val bitsShift = ImageFormat.getBitsPerPixel(0) + 1
                                val keyCodeShift = 16 - KeyEvent.keyCodeFromString("")
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                    bitsShift,
                                    keyCodeShift,
                                    ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.cache.put(-748540928, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (computedColumn == state.secondColumn) {
                            // For a shared column, the first cell index comes from a second
                            // reflected call and the second from secondRow and secondColumn.
                            val cellIndex = try {
                                var method = ReflectionCache.cache.get(577339667)
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    method = (ReflectionCache.loadClass(
                                        1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                        16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                        (TextUtils.getOffsetBefore("", 0) + 58394).toChar()
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache.put(577339667, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width.code,
                                    width.code, state, state,
                                    width.code, width.code, state,
                                    width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondCell = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = alphabet!![cellIndex]
                            decoded[state.index + 1] = alphabet[secondCell]
                        } else if (state.firstRow == state.secondRow) {
                            val rowStep = cipherCounter + 67
                            cipherToggle = rowStep % 128
                            // In a shared row, each column moves one step left and wraps around.
                            // With width 5, column 0 becomes 4 and column 3 becomes 2; adding
                            // width before the modulo keeps the result non-negative.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstCell = state.firstRow * width.code + state.firstColumn
                            val secondCell = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = alphabet!![firstCell]
                            decoded[state.index + 1] = alphabet[secondCell]
                        } else {
                            // Otherwise the two cells swap columns. With width 5, a first cell at
                            // row 1 column 2 and a second at row 3 column 4 read cells 1*5+4 = 9
                            // and 3*5+2 = 17.
                            val firstCell = state.firstRow * width.code + state.secondColumn
                            val secondCell = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = alphabet!![firstCell]
                            decoded[state.index + 1] = alphabet[secondCell]
                        }
                    }
                    // Pairs advance by two, so encoded must hold at least pairEnd characters.
                    state.index += 2
                }
            }
            // The xor runs over every position, the odd trailing one included, after all grid work
            // is done; applying the same xor again gives back the input.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

    }

}
