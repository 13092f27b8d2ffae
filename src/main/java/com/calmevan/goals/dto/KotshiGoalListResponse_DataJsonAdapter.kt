/*
 * Converts between a JSON object and GoalListResponse.Data. fromJson and toJson only update the
 * companion counters and hand off to readData and writeData, which do the actual reading and
 * writing. Goal lists are read and written by a nested adapter built once in the constructor. The
 * superclass name, the two property names in options and the missing-property error text are built
 * at runtime by decodeWithKey and decodeWithTable. Those routines call reflective methods cached
 * by numeric id and share the companion's mutable counters with every adapter instance.
 */
package com.calmevan.goals.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.computeBytesSizeNoTag
import o.getStacks
import o.isSameImageRequest
import o.setCircleColorInt
import com.squareup.moshi.Types

/**
 * Passes a runtime-decoded string to the DatesKt superclass constructor. The object it handles has
 * two properties, which fill the userId and goals fields of GoalListResponse.Data, and reading
 * fails unless both are present.
 */
class KotshiGoalListResponse_DataJsonAdapter(moshi : CopyableThreadContextElementDefaultImpls) : DatesKt<GoalListResponse.Data>(
    decodeWithKey(
        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
        40 - (ViewConfiguration.getFadingEdgeLength() shr 16),
        TextUtils.indexOf("", '0', 0, 0) + 1
    ).intern()
) {

    /**
     * Resolved once per adapter from the constructor argument for the type
     * List<GoalGeneric<UnvalidatedGoalType>>, with an empty qualifier set. readData and writeData
     * give the whole goals value to this adapter, so the handling of each goal is left to it.
     */
    private val goalsAdapter : WeekHeader<List<GoalGeneric<UnvalidatedGoalType>>> = moshi.accessgetALLcp(
        Types.newParameterizedType(List::class.java as Type, Types.newParameterizedType(GoalGeneric::class.java as Type, UnvalidatedGoalType::class.java)) as Type,
        emptySet<Annotation>(),
        decodeWithTable(
            (4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(),
            4 - ImageFormat.getBitsPerPixel(0),
            charArrayOf()
        ).intern()
    )
    private val options : CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
        decodeWithTable(
            (72 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7,
            charArrayOf()
        ).intern(),
        decodeWithTable(
            (android.os.Process.getElapsedCpuTime().compareTo(0L) + 3).toByte(),
            6 - SystemClock.uptimeMillis().compareTo(0L),
            charArrayOf()
        ).intern()
    )

    /**
     * Returns whatever readData yields, advancing stateA and stateB around the call.
     */
    @Throws(IOException::class)
    override fun fromJson(reader : CloseableReferenceCloseableRefType) : GoalListResponse.Data? {
        val check = stateA + 55
        stateB = check % 128
        val data = readData(reader)
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        stateA = (stateB + 21) % 128
        return data
    }

    /**
     * The reading is done here. A NULL token short-circuits before any object handling, returning
     * the result of accessconstructMessage cast to Data?.
     */
    @Throws(IOException::class)
    fun readData(reader : CloseableReferenceCloseableRefType) : GoalListResponse.Data? {
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as GoalListResponse.Data?
        }
        reader.accessgetALLcp()
        // Both fields start null so the checks after the loop can tell which properties never
        // arrived. A property that appears twice simply overwrites its earlier value.
        var userId: String? = null
        var goals: List<GoalGeneric<UnvalidatedGoalType>>? = null

        while (reader.getPurchaseDetailsMap()) {
            stateB = (stateA + 121) % 128
            // The reader matches the next name against options. A result of -1 (no match) takes
            // the first branch, so unknown properties do not fail the read.
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                    stateA = (stateB + 1) % 128
                }
                0 -> {
                    // An explicit null for userId is passed over without assignment. userId stays
                    // null, so it is reported below exactly as if the property were absent.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        userId = reader.updateHead()
                    }
                }
                1 -> {
                    // If the nested adapter returns null here, goals stays null and is reported as
                    // missing afterwards.
                    goals = goalsAdapter.fromJson(reader)
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        // Collects the names of absent properties; null means nothing is missing. Each
        // accessgetALLcp call receives the builder built so far and returns the one to continue
        // with.
        var _missingProperty : StringBuilder? = null
        if (userId == null) {
            val propertyName = decodeWithTable(
                (57 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 6,
                charArrayOf()
            ).intern()
            val jsonName = decodeWithTable(
                (-16777144 - Color.rgb(0, 0, 0)).toByte(),
                6 - TextUtils.lastIndexOf("", '0'),
                charArrayOf()
            ).intern()
            _missingProperty = isSameImageRequest.accessgetALLcp(_missingProperty, propertyName, jsonName)
        }
        if (goals == null) {
            stateB = (stateA + 31) % 128
            _missingProperty = isSameImageRequest.accessgetALLcp(_missingProperty, decodeWithTable(
                (TextUtils.indexOf("", '0', 0) + 5).toByte(),
                5 - Color.red(0),
                charArrayOf()
            ).intern())
            stateB = (stateA + 121) % 128
        }
        // The !! operators cannot fail on this path, because a null userId or goals would have set
        // _missingProperty. For example, with userId present and goals absent, control goes to the
        // else branch instead.
        if (_missingProperty == null) {
            val data = GoalListResponse.Data(userId!!, goals!!)
            stateA = (stateB + 105) % 128
            return data
        } else {
            val prefix = decodeWithKey(
                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                View.combineMeasuredStates(0, 0) + 10,
                41 - SystemClock.uptimeMillis().compareTo(0L)
            ).intern()
            // The message is the collected names, followed by the decoded text, then the reader's
            // ChannelKtcollect1() value, then a closing parenthesis.
            throw JsonDataException(_missingProperty.append(prefix).append(reader.ChannelKtcollect1()).append(')').toString())
        }
    }

    /**
     * Writes through writeData, updating stateB before and after the call.
     */
    @Throws(IOException::class)
    override fun toJson(writer : MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, _v : GoalListResponse.Data?) {
        stateB = (stateA + 35) % 128
        writeData(writer, _v)
        stateB = (stateA + 81) % 128
    }

    /**
     * The writing is done here. For a null value, findIgnoreUnknownProperties() is called without
     * arguments and no object is emitted.
     */
    @Throws(IOException::class)
    fun writeData(writer : MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, _v : GoalListResponse.Data?) {
        if (_v == null) {
            val check = stateB + 3
            stateA = check % 128
            if (check % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }

        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(decodeWithTable(
            (TextUtils.indexOf("", '0') + 73).toByte(),
            8 - android.os.Process.getElapsedCpuTime().compareTo(0L),
            charArrayOf()
        ).intern())
        writer.ProtoBufTypeBuilder(_v.userId)
        writer.findIgnoreUnknownProperties(decodeWithTable(
            (4 - TextUtils.getOffsetAfter("", 0)).toByte(),
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 6,
            charArrayOf()
        ).intern())
        // The list is written by the same nested adapter that reads it, so both directions use one
        // format.
        goalsAdapter.toJson(writer, _v.goals)
        writer.setIconSize()
        stateA = (stateB + 73) % 128
    }


    /**
     * These fields are shared by every adapter instance. They are read and changed by both the
     * conversion methods and the decoding routines.
     */
    companion object {
        // Counters that drive the opaque branch conditions.
        private var stateA = 0
        private var stateB = 1
        private var scratchA = 1
        private var scratchB = 0

        /**
         * Source characters that decodeWithKey reads at offset plus the current index.
         */
        private var keyChars : CharArray = charArrayOf()
        /**
         * Passed unchanged into every mixing call in decodeWithKey.
         */
        private var DTS : Long = -920238739696449468L
        /**
         * Table that decodeWithTable maps character by character before indexing into it.
         */
        private var cipherChars : CharArray = charArrayOf()
        /**
         * Mapped through the same routine as the table entries to produce modulus in
         * decodeWithTable.
         */
        private var seedChar : Char = '\u4840'

        // Resolves a decoder routine once, caches it and invokes it statically.
        @JvmStatic
        private fun invokeCached(id: Int, vararg args: Any?, lookup: () -> Method): Any? {
            try {
                // The cache is keyed only by id. Whichever lookup lambda runs first for an id, odd
                // or even branch, supplies the method used for all later calls with that id.
                // Failures are rethrown as their cause when one exists, which unwraps reflective
                // invocation wrappers.
                var method = getStacks.readMicros.get(id)
                if (method == null) {
                    method = lookup()
                    getStacks.readMicros.put(id, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        @JvmStatic
        private fun decodeWithKey(key : Char, length: Int, offset: Int): String {
            val counter = computeBytesSizeNoTag()
            val values = LongArray(length)
            counter.accessgetALLcp = 0
            while (counter.accessgetALLcp < length) {
                // scratchA is not changed inside this routine, so odd has the same value for every
                // position in one call.
                val step = scratchA + 1
                scratchB = step % 128
                val odd = step % 2 != 0
                val index = counter.accessgetALLcp
                // With scratchA at its initial 1, step is 2 and odd is false. The character is
                // then read from keyChars[offset + index].
                val encoded = if (odd) keyChars[offset % counter.accessgetALLcp] else keyChars[offset + counter.accessgetALLcp]
                val mapped = invokeCached(1949535832, encoded.code) {
                    val cls = if (odd) {
                        getStacks.accessgetALLcp(
                            View.resolveSize(0, 0),
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 15,
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()
                        )
                    } else {
                        getStacks.accessgetALLcp(
                            1 - SystemClock.uptimeMillis().compareTo(0L),
                            64 - AndroidCharacter.getMirror('0').code,
                            ((android.os.Process.myPid() shr 22) + 58394).toChar()
                        )
                    }
                    (cls as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                } as Long
                // Arguments are the mapped value, the current position as a Long, DTS and the
                // key's code.
                val mixed = invokeCached(293044877, mapped, counter.accessgetALLcp.toLong(), DTS, key.code) {
                    val cls = if (odd) {
                        getStacks.accessgetALLcp(
                            (android.os.Process.getThreadPriority(0) + 20) shr 6,
                            SystemClock.elapsedRealtime().compareTo(0L) + 15,
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                        )
                    } else {
                        getStacks.accessgetALLcp(
                            1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                            ExpandableListView.getPackedPositionChild(0L) + 17,
                            (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        )
                    }
                    (cls as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Long
                // index was captured before the counter advances, so each result lands at its own
                // position.
                values[index] = mixed
                // Advances the counter.
                invokeCached(1108797586, counter, counter) {
                    val cls = if (odd) {
                        getStacks.accessgetALLcp(
                            CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
                            15 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                            (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 58393).toChar()
                        )
                    } else {
                        getStacks.accessgetALLcp(
                            ViewConfiguration.getLongPressTimeout() shr 16,
                            16 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        )
                    }
                    (cls as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            val chars = CharArray(length)
            counter.accessgetALLcp = 0
            while (counter.accessgetALLcp < length) {
                val step = scratchA + 15
                scratchB = step % 128
                // toInt().toChar() keeps only the low 16 bits. For example, 0x10041L becomes 'A'.
                chars[counter.accessgetALLcp] = values[counter.accessgetALLcp].toInt().toChar()
                invokeCached(1108797586, counter, counter) {
                    (getStacks.accessgetALLcp(
                        ViewConfiguration.getLongPressTimeout() shr 16,
                        16 - View.MeasureSpec.getMode(0),
                        (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        @JvmStatic
        private fun decodeWithTable(shift : Byte, length: Int, encoded: CharArray): String {
            val state = setCircleColorInt()
            var table = cipherChars
            val tableStep = scratchA + 29
            scratchB = tableStep % 128
            val decodedTable = CharArray(table.size)
            // With scratchA at its initial 1, tableStep is 30, which is even. Mapping therefore
            // starts at position 0 and covers the whole table.
            var position = if (tableStep % 2 != 0) 1 else 0
            while (position < table.size) {
                decodedTable[position] = invokeCached(1950548726, table[position].code) {
                    (getStacks.accessgetALLcp(
                        PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                        (ViewConfiguration.getTapTimeout() shr 16) + 16,
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                } as Char
                position++
            }
            table = decodedTable
            val modulus = (invokeCached(1950548726, seedChar.code) {
                (getStacks.accessgetALLcp(
                    -1 - MotionEvent.axisFromString(""),
                    View.MeasureSpec.getMode(0) + 16,
                    (TextUtils.getTrimmedLength("") + 58394).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            } as Char).code
            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one character outside the pairs. For length 5, pairEnd is 4,
            // result[4] is encoded[4] minus shift, and the pairs cover positions 0–1 and 2–3.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (encoded[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // Characters are decoded in pairs through the table.
            if (pairEnd > 1) {
                state.setIconSize = 0
                while (state.setIconSize < pairEnd) {
                    state.ProtoBufTypeBuilder = encoded[state.setIconSize]
                    state.accessgetALLcp = encoded[state.setIconSize + 1]
                    // When both characters of a pair are equal, the even-step path subtracts shift
                    // from each of them, just like the trailing odd character.
                    if (state.ProtoBufTypeBuilder == state.accessgetALLcp) {
                        val pairStep = scratchA + 35
                        scratchB = pairStep % 128
                        if (pairStep % 2 != 0) {
                            result[state.setIconSize] = (state.ProtoBufTypeBuilder.code * shift).toChar()
                            result[state.setIconSize] = (state.accessgetALLcp.code shr shift.toInt()).toChar()
                        } else {
                            result[state.setIconSize] = (state.ProtoBufTypeBuilder.code - shift).toChar()
                            result[state.setIconSize + 1] = (state.accessgetALLcp.code - shift).toChar()
                        }
                    } else {
                        // Unequal pairs are decoded through the cached routine using the shared
                        // state object and modulus. The table is indexed as row * modulus +
                        // column; for example, with modulus 5, row 2 and column 3, the index is
                        // 13.
                        val row = invokeCached(-748540928, state, state, modulus, state, state, modulus, state, state,
                            modulus, state, state, modulus, state) {
                            val obj = Any::class.java
                            val int = Int::class.javaPrimitiveType
                            (getStacks.accessgetALLcp(
                                TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                                (58394 - (android.os.Process.myTid() shr 22)).toChar()
                            ) as Class<*>).getMethod("", obj, obj, int, obj, obj, int, obj, obj, int, obj, obj, int, obj)
                        } as Int
                        // When the returned value equals buildTransitiondefault, a second cached
                        // call supplies the first index. The second index is computed directly
                        // from the state fields.
                        if (row == state.buildTransitiondefault) {
                            val first = invokeCached(577339667, state, state, modulus, modulus, state, state, modulus,
                                modulus, state, modulus, state) {
                                val obj = Any::class.java
                                val int = Int::class.javaPrimitiveType
                                (getStacks.accessgetALLcp(
                                    ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                    17 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                                    (58394 - View.resolveSize(0, 0)).toChar()
                                ) as Class<*>).getMethod("", obj, obj, int, int, obj, obj, int, int, obj, int, obj)
                            } as Int
                            val second = state.BuiltInFictitiousFunctionClassFactory * modulus + state.buildTransitiondefault
                            result[state.setIconSize] = table[first]
                            result[state.setIconSize + 1] = table[second]
                        } else if (state.findIgnoreUnknownProperties == state.BuiltInFictitiousFunctionClassFactory) {
                            scratchA = (scratchB + 109) % 128
                            state.ChannelKtcollect1 = (state.ChannelKtcollect1 + modulus - 1) % modulus
                            state.buildTransitiondefault = (state.buildTransitiondefault + modulus - 1) % modulus
                            val first = state.findIgnoreUnknownProperties * modulus + state.ChannelKtcollect1
                            val second = state.BuiltInFictitiousFunctionClassFactory * modulus + state.buildTransitiondefault
                            result[state.setIconSize] = table[first]
                            result[state.setIconSize + 1] = table[second]
                            scratchA = (scratchB + 31) % 128
                        } else {
                            // Otherwise each character takes its row from its own field but its
                            // column from the other pair member's field.
                            val first = state.findIgnoreUnknownProperties * modulus + state.buildTransitiondefault
                            val second = state.BuiltInFictitiousFunctionClassFactory * modulus + state.ChannelKtcollect1
                            result[state.setIconSize] = table[first]
                            result[state.setIconSize + 1] = table[second]
                        }
                    }
                    // Moves to the next pair; pairEnd is always even, so the loop never reads past
                    // encoded[pairEnd - 1].
                    state.setIconSize += 2
                }
            }
            scratchB = (scratchA + 111) % 128
            // The XOR covers every position, including the trailing character from an odd length.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

    }

}
