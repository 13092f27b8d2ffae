/*
 * Holds six metadata lists and gives them value semantics: equals and hashCode compare and fold
 * all six fields in declaration order, copy and copy$default rebuild an instance, and the
 * componentN functions and getters return single fields. toString joins each list with a label
 * string that it builds at run time through two private decoders, decryptWithShift and
 * decryptDigrams, each of which writes its result into out[0]. Both decoders resolve helper
 * methods through ReflectionCache by numeric key and store them in methodCache, so only the first
 * call for a key pays for class resolution. Nearly every method also advances shared companion
 * counters modulo 128, and the parity of those sums picks which branch runs.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import cipher.DigramCipherState
import o.ReflectionCache
import o.ShiftCipherState

class Metadata(
    @JvmField val instructors: List<Instructor>,
    @JvmField val equipment: List<Equipment>,
    @JvmField val classTypes: List<ClassType>,
    @JvmField val fitnessDisciplines: List<FitnessDisciplineDto>,
    @JvmField val deviceTypeDisplayNames: List<DeviceTypeDisplay>,
    @JvmField val contentFocusLabels: List<Map<String, String>>
) {
    /**
     * The companion state is shared by every Metadata instance. Its four counters start
     * non-negative, only ever get positive amounts added, and are reduced modulo 128, so they stay
     * in 0..127. Branches test the parity of these sums, so what a call does depends on which
     * calls ran before it.
     */
    companion object {
        private var decodeStep = 0
        private var decodeTick = 1
        private var accessStep = 1
        private var accessTick = 0
        /**
         * decryptDigrams reads grid cells from this table after mapping each of its chars; when
         * the field is null, that mapping step is skipped.
         */
        private var digramTable: CharArray? = charArrayOf()
        /**
         * This value is not used as a number directly: decryptDigrams passes its char code through
         * the method cached under 1950548726 and uses the returned char's code as the row width of
         * the grid.
         */
        private var encodedTableWidth = '\u4842'
        /**
         * Passed as the second int argument, after each char code, to the per-char method in
         * decryptWithShift.
         */
        private var shiftKey = 1037747791

        /** Decodes [encoded] by adding [offset], shifting each char, then rotating and optionally reversing. */
        private fun decryptWithShift(
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // The loop below keeps its position in state.index rather than in a local, and never
            // increments it itself; progress relies on the reflected call that receives state.
            val state = ShiftCipherState()
            var decoded = CharArray(length)
            state.index = 0
            // In this method decodeStep and decodeTick are only bookkeeping; their values never
            // change what is written to decoded.
            val entryStep = decodeStep + 55
            decodeTick = entryStep % 128
            while (state.index < length) {
                val loopStep = decodeStep + 95
                decodeTick = loopStep % 128
                state.current = encoded[state.index]
                // Each char is first raised by offset, and the sum is then passed with shiftKey to
                // the cached two-int method, whose returned char overwrites the slot. For example,
                // offset 278 and an input code of 10 hand 288 to that method.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val input = decoded[position]
                val key = shiftKey
                val shifted = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = input.code
                    // Key -1366892693 selects the two-int char method. On a miss, the class is
                    // resolved from three values computed from platform calls, and the method is
                    // fetched by reflection and stored, so later chars and later calls reuse it.
                    var method = ReflectionCache.methodCache[-1366892693]
                    if (method == null) {
                        val classIndex = ExpandableListView.getPackedPositionChild(0L) + 1
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.resolveClass(
                            classIndex,
                            16 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()
                        ) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1366892693] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause lets callers see the target's own exception, and the
                    // exception itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                decoded[position] = shifted
                // Advances state.index
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache[-1973729620]
                    if (method == null) {
                        val classIndex = Process.myTid() shr 22
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.resolveClass(
                            classIndex,
                            16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1973729620] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotation moves the first rotation chars to the end. With length 5, rotation 2 and
            // decoded "abcde", copy[0..2) lands at 3..5 and copy[2..5) at 0..3, giving "cdeab".
            // Zero or a negative rotation skips the step, and a rotation above length makes
            // arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                // A separate copy is needed because both arraycopy calls write into decoded at
                // positions the other call still has to read.
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc". The result goes to a fresh
            // array because reversing in place would overwrite chars not yet read.
            if (reverse) {
                val reverseStep = decodeStep + 11
                decodeTick = reverseStep % 128
                val reversed = CharArray(length)
                state.index = 0
                val reverseTick = decodeTick + 91
                decodeStep = reverseTick % 128
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache[-1973729620]
                        if (method == null) {
                            val classIndex = ViewConfiguration.getScrollBarFadeDuration() shr 16
                            val classSize = 15 - TextUtils.indexOf("", '0')
                            val cpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionCache.resolveClass(
                                classIndex,
                                classSize,
                                ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 58393).toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1973729620] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            // The decoded text is returned through out[0] rather than as a return value; callers
            // pass a one-slot array and cast its content to String.
            out[0] = String(decoded)
        }

        /** Decodes [encoded] pair by pair against the digram table, then XORs every char. */
        private fun decryptDigrams(length: Int, key: Byte, encoded: CharArray, out: Array<Any?>) {
            // state holds the current pair (first and second), their grid rows and columns, and
            // index. The reflected helpers receive state and read or fill those fields.
            val state = DigramCipherState()
            var table = digramTable
            // The stored table is not used as is: each char is mapped through the single-int
            // method cached under 1950548726, and the mapped copy replaces table for the lookups
            // below. The digramTable field keeps the unmapped chars, so this mapping repeats on
            // every call.
            if (table != null) {
                val tableStep = decodeTick + 39
                decodeStep = tableStep % 128
                val size = table.size
                val decodedTable = CharArray(size)
                var index = if (tableStep % 2 != 0) 1 else 0
                while (index < size) {
                    val loopStep = decodeStep + 61
                    decodeTick = loopStep % 128
                    if (loopStep % 2 == 0) {
                        val input = table[index]
                        val value = try {
                            val args = arrayOf<Any?>(input.code)
                            var method = ReflectionCache.methodCache[1950548726]
                            if (method == null) {
                                val classIndex = -1 - TextUtils.indexOf("", '0')
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.resolveClass(
                                    classIndex,
                                    17 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                                    (58394 - View.MeasureSpec.getSize(0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1950548726] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedTable[index] = value
                        continue
                    }
                    val input = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(input.code)
                        var method = ReflectionCache.methodCache[1950548726]
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.resolveClass(
                                (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1,
                                16 - Color.green(0),
                                (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1950548726] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = value
                    index++
                }
                table = decodedTable
            }
            // The grid width is encodedTableWidth mapped through the same single-int method, so
            // width.code, not the raw field, is the stride in row * width + column.
            val widthInput = encodedTableWidth
            val width = try {
                val args = arrayOf<Any?>(widthInput.code)
                var method = ReflectionCache.methodCache[1950548726]
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        ViewConfiguration.getDoubleTapTimeout() shr 16,
                        16 - (Process.myPid() shr 22),
                        (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1950548726] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairedLength: Int
            // For odd lengths, the even-parity branch decodes the last char alone by subtracting
            // key and shortens the paired range by one. Length 5 therefore pairs (0,1) and (2,3)
            // and sets slot 4 to encoded[4] - key.
            if (length % 2 != 0) {
                val oddStep = decodeTick + 25
                decodeStep = oddStep % 128
                if (oddStep % 2 != 0) {
                    pairedLength = length + 96
                    decoded[pairedLength] = (encoded[pairedLength].code * key).toChar()
                } else {
                    pairedLength = length - 1
                    decoded[pairedLength] = (encoded[pairedLength].code - key).toChar()
                }
            } else {
                pairedLength = length
            }
            // Pairs are consumed two chars at a time from index 0 up to pairedLength, with index
            // advancing by 2 at the end of each pass whichever branch ran.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of identical chars is not looked up in the grid. In the odd-parity
                    // branch each char is lowered by key instead, so key 60 turns two chars of
                    // code 100 into two chars of code 40.
                    if (state.first == state.second) {
                        val pairStep = decodeStep + 1
                        decodeTick = pairStep % 128
                        if (pairStep % 2 == 0) {
                            decoded[state.index] = (state.first.code + key).toChar()
                            decoded[state.index % 1] = (state.second.code shl key.toInt()).toChar()
                        } else {
                            decoded[state.index] = (state.first.code - key).toChar()
                            decoded[state.index + 1] = (state.second.code - key).toChar()
                        }
                    } else {
                        // For distinct chars, the thirteen-argument method cached under -748540928
                        // receives state and width and returns a column, which is compared with
                        // state.secondColumn. The row and column fields used below are read from
                        // state, which the reflected calls receive.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methodCache[-748540928]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    -1 - TextUtils.indexOf("", '0'),
                                    16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[-748540928] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            // Both chars share a column
                            val firstCell = try {
                                // In the same-column case, the first cell's index comes from the
                                // method cached under 577339667, while the second is computed in
                                // place as secondRow * width + secondColumn.
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methodCache[577339667]
                                if (method == null) {
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    method = (ReflectionCache.resolveClass(
                                        if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                                        Color.alpha(0) + 16,
                                        (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[577339667] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondCell = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstCell]
                            decoded[state.index + 1] = table[secondCell]
                        } else if (state.firstRow == state.secondRow) {
                            // Both chars share a row: step each column back by one
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstCell = state.firstRow * width.code + state.firstColumn
                            val secondCell = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstCell]
                            decoded[state.index + 1] = table[secondCell]
                        } else {
                            // Rectangle: swap the columns
                            val firstCell = state.firstRow * width.code + state.secondColumn
                            val secondCell = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = table!![firstCell]
                            decoded[state.index + 1] = table[secondCell]
                        }
                    }
                    state.index += 2
                }
            }
            // This pass runs over every slot after pairing, including the unpaired last char, so
            // the grid and key steps produce intermediate values and the XOR with 0x359a gives the
            // final chars.
            for (position in 0 until length) {
                val xorStep = decodeStep + 73
                decodeTick = xorStep % 128
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Fills in defaults for copy. A set bit in mask keeps the current field of metadata, and a
         * clear bit takes the argument; bits 0x2, 0x4, 0x8, 0x10 and 0x20 select equipment, class
         * types, disciplines, device type names and focus labels. For example, mask 0x06 keeps
         * equipment and classTypes and takes the rest from the arguments. Any argument whose bit
         * is clear must be non-null, or the !! below throws NullPointerException.
         */
        @JvmStatic
        fun `copy$default`(
            metadata: Metadata,
            instructors: List<Instructor>?,
            equipment: List<Equipment>?,
            classTypes: List<ClassType>?,
            fitnessDisciplines: List<FitnessDisciplineDto>?,
            deviceTypeDisplayNames: List<DeviceTypeDisplay>?,
            contentFocusLabels: List<Map<String, String>>?,
            mask: Int,
            marker: Any?
        ): Metadata {
            val entryStep = accessStep + 41
            var next = entryStep % 128
            accessTick = next
            val chosenInstructors =
                if (if (entryStep % 2 != 0) mask != 0 else (mask and 1) != 0) metadata.instructors else instructors
            val chosenEquipment = if ((mask and 2) != 0) metadata.equipment else equipment
            val chosenClassTypes = if ((mask and 4) != 0) metadata.classTypes else classTypes
            val chosenFitnessDisciplines: List<FitnessDisciplineDto>?
            if ((mask and 8) != 0) {
                chosenFitnessDisciplines = metadata.fitnessDisciplines
                // next carries accessTick forward, so this write happens only when the disciplines
                // bit is set. For example, accessStep 10 gives entryStep 51 and then accessStep
                // (51 + 121) % 128 = 44.
                next += 121
                accessStep = next % 128
            } else {
                chosenFitnessDisciplines = fitnessDisciplines
            }
            val chosenDeviceTypeDisplayNames: List<DeviceTypeDisplay>?
            if ((mask and 0x10) != 0) {
                val deviceStep = accessStep + 5
                accessTick = deviceStep % 128
                chosenDeviceTypeDisplayNames = metadata.deviceTypeDisplayNames
            } else {
                chosenDeviceTypeDisplayNames = deviceTypeDisplayNames
            }
            // The chosen values go through copy, so this path also runs copy's counter update.
            return metadata.copy(
                chosenInstructors!!,
                chosenEquipment!!,
                chosenClassTypes!!,
                chosenFitnessDisciplines!!,
                chosenDeviceTypeDisplayNames!!,
                (if ((mask and 0x20) != 0) metadata.contentFocusLabels else contentFocusLabels)!!
            )
        }
    }

    /**
     * The result alternates decoded labels and list texts: a label comes before each field and one
     * follows the last. Each label's length, key, rotation or offset is computed from platform
     * calls, and each list contributes its own toString.
     */
    override fun toString(): String {
        val instructors = this.instructors
        val equipment = this.equipment
        val classTypes = this.classTypes
        val fitnessDisciplines = this.fitnessDisciplines
        val deviceTypeDisplayNames = this.deviceTypeDisplayNames
        val contentFocusLabels = this.contentFocusLabels
        val prefixLength = 20 - MotionEvent.axisFromString("")
        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val prefixKey = ((if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 106).toByte()
        val prefixOut = arrayOfNulls<Any>(1)
        decryptDigrams(prefixLength, prefixKey, charArrayOf(), prefixOut)
        // intern() returns the pooled String instance, so repeated toString calls share one
        // instance per distinct label text.
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(instructors)
        val equipmentRotation = KeyEvent.keyCodeFromString("") + 8
        val equipmentEncoded = charArrayOf()
        val equipmentLength = Gravity.getAbsoluteGravity(0, 0) + 12
        val equipmentOffset = 278 - (ViewConfiguration.getTouchSlop() shr 8)
        val equipmentOut = arrayOfNulls<Any>(1)
        // The equipment label is the only one produced by decryptWithShift. reverse is true, so
        // the rotation is applied first and the reversal second.
        decryptWithShift(equipmentRotation, equipmentEncoded, equipmentLength, equipmentOffset, true, equipmentOut)
        val builder1 = builder.append((equipmentOut[0] as String).intern()).append(equipment)
        val pointLength = PointF.length(0.0f, 0.0f)
        val classTypesLength = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 13
        val maxVolume = AudioTrack.getMaxVolume()
        val classTypesKey = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 63).toByte()
        val classTypesOut = arrayOfNulls<Any>(1)
        decryptDigrams(classTypesLength, classTypesKey, charArrayOf(), classTypesOut)
        val builder2 = builder1.append((classTypesOut[0] as String).intern()).append(classTypes)
        val disciplinesLength = 20 - MotionEvent.axisFromString("")
        val disciplinesKey = (105 - MotionEvent.axisFromString("")).toByte()
        val disciplinesOut = arrayOfNulls<Any>(1)
        decryptDigrams(disciplinesLength, disciplinesKey, charArrayOf(), disciplinesOut)
        val builder3 = builder2.append((disciplinesOut[0] as String).intern()).append(fitnessDisciplines)
        val deviceTypesLength = 24 - TextUtils.indexOf("", '0', 0)
        val deviceTypesKey = (53 - ExpandableListView.getPackedPositionType(0L)).toByte()
        val deviceTypesOut = arrayOfNulls<Any>(1)
        decryptDigrams(deviceTypesLength, deviceTypesKey, charArrayOf(), deviceTypesOut)
        val builder4 = builder3.append((deviceTypesOut[0] as String).intern()).append(deviceTypeDisplayNames)
        val focusLabelsLength = 20 - TextUtils.lastIndexOf("", '0', 0, 0)
        val focusLabelsKey = (ExpandableListView.getPackedPositionChild(0L) + 5).toByte()
        val focusLabelsOut = arrayOfNulls<Any>(1)
        decryptDigrams(focusLabelsLength, focusLabelsKey, charArrayOf(), focusLabelsOut)
        val builder5 = builder4.append((focusLabelsOut[0] as String).intern()).append(contentFocusLabels)
        val suffixLength = TextUtils.indexOf("", "", 0) + 1
        val suffixKey = (60 - Color.red(0)).toByte()
        val suffixOut = arrayOfNulls<Any>(1)
        // The closing label is the one call whose input array is not empty; it holds a single
        // char.
        decryptDigrams(suffixLength, suffixKey, charArrayOf('\u35ef'), suffixOut)
        val result = builder5.append((suffixOut[0] as String).intern()).toString()
        // This counter update happens after the string is built and does not affect the returned
        // text.
        val exitStep = accessStep + 93
        accessTick = exitStep % 128
        return result
    }

    /**
     * Each field hash is folded with multiplier 31 in declaration order, matching the fields
     * equals compares, so equal instances give equal hashes. If every field hash were 1, the fold
     * would pass through 32, 993, 30784 and 954305 and end at 29583456; larger values wrap
     * silently in Int arithmetic.
     */
    override fun hashCode(): Int {
        // The counter writes before and after the fold leave the hash itself unaffected.
        val entryStep = accessTick + 85
        accessStep = entryStep % 128
        val result = ((((instructors.hashCode() * 31 + equipment.hashCode()) * 31 + classTypes.hashCode()) * 31
                + fitnessDisciplines.hashCode()) * 31 + deviceTypeDisplayNames.hashCode()) * 31 +
                contentFocusLabels.hashCode()
        val exitStep = accessStep + 69
        accessTick = exitStep % 128
        return result
    }

    /**
     * Entry and exit both add to the same start value, read once from accessStep. For example,
     * accessStep 100 sets accessTick to (100+87)%128 = 59 and then to (100+123)%128 = 95.
     */
    fun getInstructors(): List<Instructor> {
        val start = accessStep
        val entryStep = start + 87
        accessTick = entryStep % 128
        val result = instructors
        val exitStep = start + 123
        accessTick = exitStep % 128
        return result
    }

    /**
     * Both writes target accessStep from the same start, so only the second survives. For example,
     * accessTick 20 gives 69 and then 111.
     */
    fun getFitnessDisciplines(): List<FitnessDisciplineDto> {
        val start = accessTick
        val entryStep = start + 49
        accessStep = entryStep % 128
        val result = fitnessDisciplines
        val exitStep = start + 91
        accessStep = exitStep % 128
        return result
    }

    /**
     * The exit write also uses start, not the entry result. For example, accessTick 0 sets
     * accessStep to 91 and then to 121.
     */
    fun getEquipment(): List<Equipment> {
        val start = accessTick
        val entryStep = start + 91
        accessStep = entryStep % 128
        val result = equipment
        val exitStep = start + 121
        accessStep = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Both branches read the same field. next carries entryStep % 128 forward, so accessTick 30
     * gives accessStep 1 and then accessTick (1 + 67) % 128 = 68.
     */
    @Suppress("DIVISION_BY_ZERO")
    fun getDeviceTypeDisplayNames(): List<DeviceTypeDisplay> {
        val entryStep = accessTick + 99
        var next = entryStep % 128
        accessStep = next
        val result: List<DeviceTypeDisplay>
        if (entryStep % 2 == 0) {
            result = deviceTypeDisplayNames
            val trap = 74 / 0
        } else {
            result = deviceTypeDisplayNames
        }
        next += 67
        accessTick = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The updates chain through next. For example, accessStep 1 gives entryStep 66, so accessTick
     * becomes 66, and then next 95 becomes the new accessStep.
     */
    fun getContentFocusLabels(): List<Map<String, String>> {
        val entryStep = accessStep + 65
        var next = entryStep % 128
        accessTick = next
        if (entryStep % 2 != 0) {
            throw NullPointerException()
        }
        val result = contentFocusLabels
        next += 29
        accessStep = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * For example, accessTick 90 sets accessStep to (90+53)%128 = 15 and then to (90+115)%128 =
     * 77.
     */
    fun getClassTypes(): List<ClassType> {
        val start = accessTick
        val entryStep = start + 53
        accessStep = entryStep % 128
        val result = classTypes
        val exitStep = start + 115
        accessStep = exitStep % 128
        return result
    }

    /**
     * Fields are compared with == in declaration order, which calls List equals and compares
     * element by element, and the first mismatch returns false. The counter updates on some
     * mismatch paths do not change the result.
     */
    override fun equals(other: Any?): Boolean {
        // This identity check avoids comparing six lists when both references are the same object.
        if (this === other) {
            return true
        }
        if (other !is Metadata) {
            return false
        }
        if (instructors != other.instructors) {
            return false
        }
        if (equipment != other.equipment) {
            val step = accessStep + 55
            accessTick = step % 128
            return false
        }
        if (classTypes != other.classTypes) {
            val step = accessTick + 103
            accessStep = step % 128
            return false
        }
        if (fitnessDisciplines != other.fitnessDisciplines) {
            return false
        }
        if (deviceTypeDisplayNames != other.deviceTypeDisplayNames) {
            val step = accessStep + 43
            val next = step % 128
            accessTick = next
            val exitStep = next + 109
            accessStep = exitStep % 128
            return false
        }
        if (contentFocusLabels == other.contentFocusLabels) {
            return true
        }
        val step = accessTick + 27
        accessStep = step % 128
        return false
    }

    /**
     * The new instance takes the six argument references as given, so the lists are shared with
     * the caller rather than copied. The counter update runs after construction; for example,
     * accessStep 1 gives step 14 and accessTick 14.
     */
    @Suppress("DIVISION_BY_ZERO")
    fun copy(
        instructors: List<Instructor>,
        equipment: List<Equipment>,
        classTypes: List<ClassType>,
        fitnessDisciplines: List<FitnessDisciplineDto>,
        deviceTypeDisplayNames: List<DeviceTypeDisplay>,
        contentFocusLabels: List<Map<String, String>>
    ): Metadata {
        val metadata = Metadata(
            instructors, equipment, classTypes, fitnessDisciplines, deviceTypeDisplayNames, contentFocusLabels
        )
        val step = accessStep + 13
        accessTick = step % 128
        if (step % 2 != 0) {
            val trap = 88 / 0
        }
        return metadata
    }

    /**
     * The componentN functions back destructuring in declaration order, so val (a, b, c, d, e, f)
     * = metadata calls component1 through component6. For example, accessStep 0 gives accessTick
     * 11 and then accessStep 74.
     */
    operator fun component6(): List<Map<String, String>> {
        val entryStep = accessStep + 11
        val next = entryStep % 128
        accessTick = next
        val result = contentFocusLabels
        val exitStep = next + 63
        accessStep = exitStep % 128
        return result
    }

    /**
     * For example, accessTick 0 gives accessStep 25. The parity of that sum is taken before the
     * field is read.
     */
    @Suppress("DIVISION_BY_ZERO")
    operator fun component5(): List<DeviceTypeDisplay> {
        val entryStep = accessTick + 25
        accessStep = entryStep % 128
        val parity = entryStep % 2
        val result = deviceTypeDisplayNames
        if (parity == 0) {
            val trap = 0 / 0
        }
        return result
    }

    /**
     * Both writes start from the same value. For example, accessTick 3 sets accessStep to 14 and
     * then to 80.
     */
    operator fun component4(): List<FitnessDisciplineDto> {
        val start = accessTick
        val entryStep = start + 11
        accessStep = entryStep % 128
        val result = fitnessDisciplines
        val exitStep = start + 77
        accessStep = exitStep % 128
        return result
    }

    /**
     * The exit chains from next. For example, accessTick 0 gives next 21, which becomes
     * accessStep, and then accessTick 54.
     */
    operator fun component3(): List<ClassType> {
        val entryStep = accessTick + 21
        val next = entryStep % 128
        accessStep = next
        val result = classTypes
        val exitStep = next + 33
        accessTick = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * start is reused for the exit write. For example, accessStep 1 gives accessTick 6 on entry
     * and (1 + 53) % 128 = 54 on exit.
     */
    @Suppress("DIVISION_BY_ZERO")
    operator fun component2(): List<Equipment> {
        var start = accessStep
        val entryStep = start + 5
        accessTick = entryStep % 128
        val result: List<Equipment>
        if (entryStep % 2 != 0) {
            result = equipment
            val trap = 78 / 0
        } else {
            result = equipment
        }
        start += 53
        accessTick = start % 128
        if (start % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * For example, accessStep 1 gives accessTick 104 and then accessStep (104 + 85) % 128 = 61.
     */
    operator fun component1(): List<Instructor> {
        val entryStep = accessStep + 103
        val next = entryStep % 128
        accessTick = next
        val result = instructors
        val exitStep = next + 85
        accessStep = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }
}
