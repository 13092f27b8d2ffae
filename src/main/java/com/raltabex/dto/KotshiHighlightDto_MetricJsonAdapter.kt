/*
 * Converts HighlightDto.Metric objects to and from JSON objects with title, slug and data fields,
 * and hands the data list to an adapter for List<HighlightDtoData.Metric> that comes from the
 * constructor's adapterProvider. Field names and the superclass argument are not written as
 * literals. Two companion routines, decryptRotated and decryptPairs, build them at run time from a
 * length, a key or offset and a char array, and write each resulting String into slot 0 of a
 * one-element array. The constructor builds the data adapter and an options object from four names
 * once. fromJson then matches incoming names against options by index, while toJson builds its
 * names again on every call. Companion counters are static state shared by every instance and
 * stepped by both routines and both conversion methods.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.getStacks
import o.setCircleColorInt
import o.updateBasicInfoOfView
import com.squareup.moshi.Types

/**
 * Adapter for HighlightDto.Metric that passes DatesKt a string built by decryptPairs while the
 * instance is being constructed, before the init block runs.
 */
class KotshiHighlightDto_MetricJsonAdapter(adapterProvider: CopyableThreadContextElementDefaultImpls) :
    DatesKt<HighlightDto.Metric>(run {
        /**
         * Length and key come from platform calls instead of constants; decryptPairs subtracts the
         * key byte from unpaired and equal-pair characters.
         */
        val nameLength = (ViewConfiguration.getTouchSlop() shr 8) + 38
        val nameKey = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 113).toByte()
        val nameChars = charArrayOf()
        val nameResult = arrayOfNulls<Any>(1)
        /**
         * decryptPairs returns nothing and stores its String in nameResult[0], which is then cast
         * and interned so equal strings share one instance.
         */
        decryptPairs(nameLength, nameKey, nameChars, nameResult)
        (nameResult[0] as String).intern()
    }) {

    companion object {
        /**
         * counterA and counterB are stepped by both routines and always stored modulo 128, so each
         * stays in the range 0..127.
         */
        private var counterB = 0
        private var counterA = 1
        /**
         * callCounter and callState are stepped only by toJson and fromJson, also modulo 128; they
         * do not take part in any conversion result.
         */
        private var callCounter = 0
        private var callState = 1
        /**
         * Substitution table for decryptPairs; each entry is passed through a reflected method
         * before use, and the table itself is never overwritten.
         */
        private var alphabet = charArrayOf()
        /**
         * Seed whose mapped character code becomes the table's row width in decryptPairs.
         */
        private var tableWidth = '\u4842'
        /**
         * Second argument to the per-character reflected method in decryptRotated; every character
         * of every call uses the same key.
         */
        private var shiftKey = 1037747860

        // Shifts each character by an offset, maps it through a looked-up method,
        // then optionally rotates and reverses the result.
        private fun decryptRotated(
            rotation: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            reverse: Boolean,
            result: Array<Any?>
        ) {
            val ignored = 2 % 2
            // The state object carries the loop index (setIconSize), the current input character
            // (ProtoBufTypeBuilder) and the rotation amount (accessgetALLcp), and is handed to the
            // reflected calls so that they can read it.
            val state = updateBasicInfoOfView()
            var output = CharArray(length)
            state.setIconSize = 0
            // Nothing in this loop body increments state.setIconSize. The state is passed to the
            // reflected call at the end of each pass, and that call is the only place in the loop
            // where the index could advance.
            while (state.setIconSize < length) {
                val step = counterA + 99
                counterB = step % 128
                val parity = step % 2
                state.ProtoBufTypeBuilder = chars[state.setIconSize]
                // Adds the offset to the input character code before mapping. For example, offset
                // 200 and code 10 give 210.
                output[state.setIconSize] = (offset + state.ProtoBufTypeBuilder.code).toChar()
                val index = state.setIconSize
                val current = output[index]
                val key = shiftKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // The reflected Method is cached in getStacks.readMicros under a fixed Int
                    // key. Only the first use resolves the class through getStacks.accessgetALLcp
                    // and getMethod; later calls reuse the cached Method.
                    var method = getStacks.readMicros.get(-1366892693)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                            16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (58393 - android.os.Process.getGidForName("")).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getStacks.readMicros.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // underlying exception, and the original throwable is rethrown only when there
                    // is no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                output[index] = decoded
                try {
                    // Takes the state object twice and ignores the return value; this call is made
                    // once per character after that character has been mapped.
                    val args = arrayOf<Any?>(state, state)
                    var method = getStacks.readMicros.get(-1973729620)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getTapTimeout() shr 16,
                            16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (TextUtils.indexOf("", "") + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates left by rotation places. With length 5, rotation 2 and "abcde", the tail
            // copy puts "ab" at positions 3..4 and the head copy puts "cde" at 0..2, giving
            // "cdeab". A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.accessgetALLcp = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.accessgetALLcp, state.accessgetALLcp)
                System.arraycopy(copy, state.accessgetALLcp, output, 0, length - state.accessgetALLcp)
                val step = counterB + 11
                counterA = step % 128
                val parity = step % 2
            }
            // Builds a reversed copy when asked. As in the first loop, the index is passed to the
            // reflected call instead of being incremented here.
            if (reverse) {
                val reversed = CharArray(length)
                state.setIconSize = 0
                while (state.setIconSize < length) {
                    val step = counterB + 45
                    counterA = step % 128
                    if (step % 2 == 0) {
                        reversed[state.setIconSize] = output[(length shl state.setIconSize) % 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = getStacks.readMicros.get(-1973729620)
                            if (method == null) {
                                val green = Color.green(0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (getStacks.accessgetALLcp(
                                    green,
                                    17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                getStacks.readMicros.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        // Mirror index: with length 4, position 0 takes output[3] and position 3
                        // takes output[0].
                        reversed[state.setIconSize] = output[length - state.setIconSize - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = getStacks.readMicros.get(-1973729620)
                            if (method == null) {
                                val alpha = Color.alpha(0)
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (getStacks.accessgetALLcp(
                                    alpha,
                                    17 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                getStacks.readMicros.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    val nextStep = counterB + 55
                    counterA = nextStep % 128
                    if (nextStep % 2 == 0) {
                        val remainder = 3 % 3
                    }
                }
                output = reversed
            }
            // The only output channel; every caller reads result[0] and casts it to String.
            result[0] = String(output)
        }

        // Decodes characters in pairs through a substitution table, then applies a fixed XOR mask.
        private fun decryptPairs(length: Int, key: Byte, chars: CharArray, result: Array<Any?>) {
            val ignored = 2 % 2
            // The cursor holds the pair index (setIconSize) and the two characters of the current
            // pair. Judging by the index math below, it also holds two rows
            // (findIgnoreUnknownProperties and BuiltInFictitiousFunctionClassFactory) and two
            // columns (ChannelKtcollect1 and buildTransitiondefault).
            val cursor = setCircleColorInt()
            var table = alphabet
            if (table != null) {
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                var position = 0
                // Maps every table entry through the single-Int reflected method into a new array,
                // so the shared alphabet stays unchanged between calls.
                while (position < tableLength) {
                    val step = counterA + 71
                    counterB = step % 128
                    val parity = step % 2
                    val entry = table[position]
                    val decoded = try {
                        val args = arrayOf<Any?>(entry.code)
                        var method = getStacks.readMicros.get(1950548726)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                                (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[position] = decoded
                    position++
                    val nextStep = counterA + 7
                    counterB = nextStep % 128
                    val nextParity = nextStep % 2
                }
                table = decodedTable
            }
            // The width comes from the same cached single-Int method as the table entries, applied
            // to tableWidth's code. width.code is the row length used in every row * width +
            // column index below.
            val widthSeed = tableWidth
            val width = try {
                val args = arrayOf<Any?>(widthSeed.code)
                var method = getStacks.readMicros.get(1950548726)
                if (method == null) {
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (getStacks.accessgetALLcp(
                        if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1,
                        16 - Drawable.resolveOpacity(0, 0),
                        (58394 - (android.os.Process.myTid() shr 22)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    getStacks.readMicros.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val output = CharArray(length)
            val pairEnd: Int
            // With an odd length, the last character is handled on its own by subtracting the key,
            // and pairEnd excludes it. For length 5, pairEnd is 4, output[4] is chars[4] - key,
            // and the pairs are (0,1) and (2,3).
            if (length % 2 != 0) {
                val step = counterB + 11
                counterA = step % 128
                val next = counterA
                if (step % 2 == 0) {
                    output[length] = (chars[length].code - key).toChar()
                    pairEnd = length
                } else {
                    pairEnd = length - 1
                    output[pairEnd] = (chars[pairEnd].code - key).toChar()
                }
                val nextStep = next + 11
                counterB = nextStep % 128
                val parity = nextStep % 2
            } else {
                // With an even length, every character belongs to a pair.
                pairEnd = length
            }
            // Needs at least one full pair; for a length of 0 or 1 the pair loop is skipped and
            // only the final XOR pass runs.
            if (pairEnd > 1) {
                cursor.setIconSize = 0
                while (cursor.setIconSize < pairEnd) {
                    cursor.ProtoBufTypeBuilder = chars[cursor.setIconSize]
                    cursor.accessgetALLcp = chars[cursor.setIconSize + 1]
                    // When both characters of a pair are equal, the table is not used; each
                    // character is simply shifted down by key.
                    if (cursor.ProtoBufTypeBuilder == cursor.accessgetALLcp) {
                        val step = counterA + 107
                        counterB = step % 128
                        val parity = step % 2
                        output[cursor.setIconSize] = (cursor.ProtoBufTypeBuilder.code - key).toChar()
                        output[cursor.setIconSize + 1] = (cursor.accessgetALLcp.code - key).toChar()
                    } else {
                        val pairIndex = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = cursor
                            args[11] = width.code
                            args[10] = cursor
                            args[9] = cursor
                            args[8] = width.code
                            args[7] = cursor
                            args[6] = cursor
                            args[5] = width.code
                            args[4] = cursor
                            args[3] = cursor
                            args[2] = width.code
                            args[1] = cursor
                            args[0] = cursor
                            var method = getStacks.readMicros.get(-748540928)
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(
                                    -1 - ImageFormat.getBitsPerPixel(0),
                                    16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    (AndroidCharacter.getMirror('0').code + 58346).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                getStacks.readMicros.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // In this case a second reflected call supplies the first table index. The
                        // second index is row-major: with width 5, row 2 and column 3 it is 2 * 5
                        // + 3 = 13.
                        if (pairIndex == cursor.buildTransitiondefault) {
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = cursor
                                args[9] = width.code
                                args[8] = cursor
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = cursor
                                args[4] = cursor
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = cursor
                                args[0] = cursor
                                var method = getStacks.readMicros.get(577339667)
                                if (method == null) {
                                    method = (getStacks.accessgetALLcp(
                                        ViewConfiguration.getTouchSlop() shr 8,
                                        -16777200 - Color.rgb(0, 0, 0),
                                        (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    getStacks.readMicros.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = cursor.BuiltInFictitiousFunctionClassFactory * width.code +
                                cursor.buildTransitiondefault
                            output[cursor.setIconSize] = table[firstIndex]
                            output[cursor.setIconSize + 1] = table[secondIndex]
                        } else if (cursor.findIgnoreUnknownProperties == cursor.BuiltInFictitiousFunctionClassFactory) {
                            cursor.ChannelKtcollect1 = (cursor.ChannelKtcollect1 + width.code - 1) % width.code
                            cursor.buildTransitiondefault =
                                (cursor.buildTransitiondefault + width.code - 1) % width.code
                            val firstIndex = cursor.findIgnoreUnknownProperties * width.code + cursor.ChannelKtcollect1
                            val secondIndex = cursor.BuiltInFictitiousFunctionClassFactory * width.code +
                                cursor.buildTransitiondefault
                            output[cursor.setIconSize] = table[firstIndex]
                            output[cursor.setIconSize + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: each character keeps its own row and
                            // takes the other character's column. With width 5, rows 1 and 3 and
                            // columns 0 and 4, the indices are 1 * 5 + 4 = 9 and 3 * 5 + 0 = 15.
                            val firstIndex = cursor.findIgnoreUnknownProperties * width.code +
                                cursor.buildTransitiondefault
                            val secondIndex = cursor.BuiltInFictitiousFunctionClassFactory * width.code +
                                cursor.ChannelKtcollect1
                            output[cursor.setIconSize] = table[firstIndex]
                            output[cursor.setIconSize + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair; pairEnd is even, so the loop stops exactly at it.
                    cursor.setIconSize += 2
                }
            }
            // XORs every output character with one mask, including the odd tail and the equal-pair
            // characters. This runs after the table step and before the String is built.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            result[0] = String(output)
        }
    }

    // Adapter for the data list, created once in init and used by both toJson and fromJson.
    private val dataAdapter: WeekHeader<List<HighlightDtoData.Metric>>
    // Name set in which the position of each name fixes the index that
    // reader.accessgetALLcp(options) returns in fromJson.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Moshi's Types builds the parameterized List<HighlightDtoData.Metric> type so that
        // adapterProvider can return an adapter for that element type, not for a raw List.
        val type: Type = Types.newParameterizedType(List::class.java, HighlightDtoData.Metric::class.java)
        // No qualifier annotations are passed, so the provider looks up an unqualified adapter.
        val annotations = emptySet<Annotation>()
        val adapterNameRotation = (KeyEvent.getMaxKeyCode() shr 16) + 1
        val adapterNameChars = charArrayOf()
        val adapterNameLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 4
        val adapterNameOffset = View.getDefaultSize(0, 0) + 200
        val adapterNameResult = arrayOfNulls<Any>(1)
        decryptRotated(
            adapterNameRotation, adapterNameChars, adapterNameLength, adapterNameOffset, false, adapterNameResult
        )
        // The third argument passed to adapterProvider.accessgetALLcp is the string that
        // decryptRotated just built, interned.
        dataAdapter = adapterProvider.accessgetALLcp(type, annotations, (adapterNameResult[0] as String).intern())

        val firstRotation = -TextUtils.lastIndexOf("", '0', 0)
        val firstChars = charArrayOf()
        val threadTime = SystemClock.currentThreadTimeMillis()
        // The if chain works like a signum. A thread time of 0 or more is neither below -1 nor
        // equal to -1, so it yields 1 and the length is 6 - 1.
        val firstLength = 6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val firstOffset = TextUtils.indexOf("", '0', 0, 0) + 208
        // Order matters: fromJson reads index 0 as title, 1 as slug and 2 as data, and reads and
        // discards the value for index 3.
        val names = arrayOfNulls<String>(4)
        val firstResult = arrayOfNulls<Any>(1)
        decryptRotated(firstRotation, firstChars, firstLength, firstOffset, false, firstResult)
        names[0] = (firstResult[0] as String).intern()

        val secondRotation = (KeyEvent.getMaxKeyCode() shr 16) + 4
        val secondChars = charArrayOf()
        val secondLength = 4 - TextUtils.getTrimmedLength("")
        val secondOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 208
        val secondResult = arrayOfNulls<Any>(1)
        decryptRotated(secondRotation, secondChars, secondLength, secondOffset, false, secondResult)
        names[1] = (secondResult[0] as String).intern()

        val thirdRotation = TextUtils.getTrimmedLength("") + 1
        val thirdChars = charArrayOf()
        val minVolume = AudioTrack.getMinVolume()
        val thirdLength = 4 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val thirdOffset = 200 - Color.red(0)
        val thirdResult = arrayOfNulls<Any>(1)
        decryptRotated(thirdRotation, thirdChars, thirdLength, thirdOffset, false, thirdResult)
        names[2] = (thirdResult[0] as String).intern()

        val fourthLength = Color.argb(0, 0, 0, 0) + 12
        val fourthKey = (59 - KeyEvent.getDeadChar(0, 0)).toByte()
        val fourthChars = charArrayOf()
        val fourthResult = arrayOfNulls<Any>(1)
        // The fourth name comes from decryptPairs instead of decryptRotated, using a length and
        // key built the same way.
        decryptPairs(fourthLength, fourthKey, fourthChars, fourthResult)
        names[3] = (fourthResult[0] as String).intern()

        // Options are built once per adapter from the four interned names, so each read matches
        // names against a prepared set instead of rebuilding it.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: HighlightDto.Metric?) {
        val ignored = 2 % 2
        val step = callCounter + 57
        callState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // For a null value, the no-argument writer.findIgnoreUnknownProperties() is the only
        // write, and the method returns before any field is written.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            val nullStep = callState + 39
            callCounter = nullStep % 128
            if (nullStep % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // Called before the first name and paired with writer.setIconSize() after the last value;
        // every field write must happen between the two.
        writer.accessgetALLcp()
        val uptime = SystemClock.uptimeMillis()
        val firstLength = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 11
        val pointLength = PointF.length(0.0f, 0.0f)
        val firstKey = ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 59).toByte()
        val firstChars = charArrayOf()
        val firstResult = arrayOfNulls<Any>(1)
        decryptPairs(firstLength, firstKey, firstChars, firstResult)
        // The first entry's name and its string value are both built here, on every call, instead
        // of being read from value.
        val nameWriter = writer.findIgnoreUnknownProperties((firstResult[0] as String).intern())
        val secondLength = 5 - TextUtils.indexOf("", '0', 0, 0)
        val secondKey = (108 - TextUtils.getOffsetBefore("", 0)).toByte()
        val secondChars = charArrayOf()
        val secondResult = arrayOfNulls<Any>(1)
        decryptPairs(secondLength, secondKey, secondChars, secondResult)
        // nameWriter is whatever the name call returned. The value is written through it, while
        // later pairs call writer directly.
        nameWriter.ProtoBufTypeBuilder((secondResult[0] as String).intern())

        val thirdRotation = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1
        val thirdChars = charArrayOf()
        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
        val thirdLength = (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 4
        val thirdOffset = 206 - ImageFormat.getBitsPerPixel(0)
        val thirdResult = arrayOfNulls<Any>(1)
        // Each field name is rebuilt on every toJson call, so every serialized object pays the
        // cost of decryptRotated and the interning again.
        decryptRotated(thirdRotation, thirdChars, thirdLength, thirdOffset, false, thirdResult)
        writer.findIgnoreUnknownProperties((thirdResult[0] as String).intern())
        // title is written right after its name; the name must come first for the pair to line up.
        writer.ProtoBufTypeBuilder(value.title)

        val fourthRotation = ExpandableListView.getPackedPositionGroup(0L) + 4
        val fourthChars = charArrayOf()
        val fourthLength = 4 - ExpandableListView.getPackedPositionType(0L)
        val fourthOffset = (KeyEvent.getMaxKeyCode() shr 16) + 208
        val fourthResult = arrayOfNulls<Any>(1)
        decryptRotated(fourthRotation, fourthChars, fourthLength, fourthOffset, false, fourthResult)
        writer.findIgnoreUnknownProperties((fourthResult[0] as String).intern())
        // slug follows its own name in the same way as title.
        writer.ProtoBufTypeBuilder(value.slug)

        val fifthRotation = 1 - View.resolveSizeAndState(0, 0, 0)
        val fifthChars = charArrayOf()
        val fifthLength = 3 - MotionEvent.axisFromString("")
        val fifthOffset = 200 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val fifthResult = arrayOfNulls<Any>(1)
        decryptRotated(fifthRotation, fifthChars, fifthLength, fifthOffset, false, fifthResult)
        writer.findIgnoreUnknownProperties((fifthResult[0] as String).intern())
        // The data field is written entirely by dataAdapter, which receives the same writer.
        dataAdapter.toJson(writer, value.data)
        writer.setIconSize()
        val endStep = callCounter + 13
        callState = endStep % 128
        val endParity = endStep % 2
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): HighlightDto.Metric? {
        val ignored = 2 % 2
        val step = callCounter + 113
        callState = step % 128
        if (step % 2 == 0) {
            reader.ViewportPluginDefaultImpls()
            throw NullPointerException()
        }
        // If the next token is NULL, reader.accessconstructMessage() consumes it and its cast
        // result is returned, without reading any fields.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val metric = reader.accessconstructMessage() as HighlightDto.Metric?
            val nullStep = callState + 55
            callCounter = nullStep % 128
            val nullParity = nullStep % 2
            return metric
        }
        // The no-argument reader.accessgetALLcp() comes before the field loop and
        // reader.findIgnoreUnknownProperties() after it, so the loop runs between the two.
        reader.accessgetALLcp()
        // Fields absent from the input stay null here, and defaults are filled in at the end. If a
        // name appears twice, the later value overwrites the earlier one.
        var title: String? = null
        var slug: String? = null
        var data: List<HighlightDtoData.Metric>? = null
        // Keeps reading name and value pairs while reader.getPurchaseDetailsMap() returns true.
        while (reader.getPurchaseDetailsMap()) {
            // The position of the matched name within options, or -1 when the name is not one of
            // the four.
            val selected = reader.accessgetALLcp(options)
            when (selected) {
                -1 -> {
                    // For an unknown name, two reader calls move past it and its value, so the
                    // loop resumes at the next name.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                0 -> {
                    // An explicit JSON null for title is skipped with printStackTrace and title
                    // stays null, so the default title is used later.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        // reader.updateHead() reads the string value of title.
                        title = reader.updateHead()
                    }
                }
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        // Same handling as title: a null slug falls back to the default slug.
                        slug = reader.updateHead()
                    }
                }
                // The data value is read by dataAdapter. A null result leaves data null, so the
                // default data is used.
                2 -> data = dataAdapter.fromJson(reader)
                else -> {
                    val skipStep = callState + 83
                    callCounter = skipStep % 128
                    val skipParity = skipStep % 2
                    // Only index 3, the fourth name, reads its value and discards it; any other
                    // unexpected index takes no action here.
                    if (selected == 3) {
                        reader.updateHead()
                    }
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        // A default-constructed Metric supplies the fallback values for every field that was
        // missing or null.
        val metric = HighlightDto.Metric()
        if (title == null) {
            val defaultStep = callState + 21
            callCounter = defaultStep % 128
            if (defaultStep % 2 != 0) {
                metric.title
                throw NullPointerException()
            }
            // Without an input title, the default instance's title is used.
            title = metric.title
            val titleStep = callCounter + 35
            callState = titleStep % 128
            val titleParity = titleStep % 2
        }
        // Builds the result from parsed values or defaults. For example, input containing only
        // slug keeps title and data from the default instance.
        return metric.copy(title, slug ?: metric.slug, data ?: metric.data)
    }
}
