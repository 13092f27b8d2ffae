/*
 * RideAPIResponse holds one page of ride results, its paging counters, and lookup lists of
 * instructors and class types. getData joins each ride to its instructor and class types by id,
 * writing into the ride objects themselves and returning that same list. toString builds its text
 * from ten labels produced at runtime by two companion routines, decodeStringA and decodeStringB.
 * These routines drive a character transform through static methods fetched by reflection and
 * cached in ReflectionCache. equals and hashCode both cover all nine constructor values in
 * declaration order.
 */
package com.raltabex.dto

import android.graphics.Color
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
import o.ReflectionCache
import o.CipherState
import cipher.CipherKey

/**
 * Every constructor argument has a default, so a call may omit any of them and get zero, false or
 * an empty list. The raw ride list is internal and is reached from outside only through getData.
 */
data class RideAPIResponse(val count: Int = 0,
                           val total: Int = 0,
                           val showPrevious: Boolean = false,
                           val showNext: Boolean = false,
                           val limit: Int = 0,
                           val page: Int = 0,
                           internal val data: List<Ride> = emptyList(),
                           val instructors: List<Instructor> = emptyList(),
                           val classTypes: List<ClassType> = emptyList())
{
    /**
     * Each call repeats the whole join, rebuilding both lookup maps and reassigning fields on
     * every ride, so its cost grows with rides plus lookup entries every time.
     */
    fun getData(): List<Ride> = updateRidesJoinInstructorClassType()

    // Rides only carry ids, so attach the matching instructor and class types to each of them
    private fun updateRidesJoinInstructorClassType(): List<Ride> {
        // The map is keyed by instructor id, and put overwrites, so when two instructors share an
        // id the later one in the list wins.
        val instructorMap = HashMap<String, Instructor>()
        // Instructors whose id is null are filtered out here, so no ride can ever be linked to
        // them.
        for (instructor in instructors.filter { it.id != null }) {
            val id = instructor.id
            // A null id at this point ends the join with an IllegalArgumentException whose message
            // comes from decodeStringA.
            if (id == null) {
                val message = arrayOfNulls<Any>(1)
                decodeStringA(KeyEvent.getModifierMetaStateMask().toByte() + 1, charArrayOf(), message)
                throw IllegalArgumentException((message[0] as String).intern())
            }
            instructorMap.put(id, instructor)
        }
        // As with instructors, a duplicated class type id keeps only the last class type with that
        // id.
        val classTypeMap = HashMap<String, ClassType>()
        for (classType in classTypes) {
            classTypeMap.put(classType.id, classType)
        }
        for (ride in data) {
            // The assignment happens only on a match, so a ride whose instructorId is unknown
            // keeps whatever instructor it already held.
            instructorMap[ride.instructorId]?.let { instructor ->
                ride.instructor = instructor
            }
            // classTypes is always replaced with a new list that follows the order of classTypeIds
            // and drops unknown ids. Repeated ids are kept, so ids [a, x, a] with only a known
            // give [a, a].
            ride.classTypes = ArrayList<ClassType>().apply {
                for (classTypeId in ride.classTypeIds) {
                    classTypeMap[classTypeId]?.let { classType ->
                        add(classType)
                    }
                }
            }
        }
        // This is the same list instance as data, so the caller and this object share the mutated
        // rides.
        return data
    }

    override fun toString(): String {
        // The one-slot array is an out-parameter, and each decoder stores its result in element 0.
        // A fresh array is made before every call.
        var decoded = arrayOfNulls<Any>(1)
        decodeStringB(ViewConfiguration.getDoubleTapTimeout() shr 16, charArrayOf(),
            Gravity.getAbsoluteGravity(0, 0).toChar(), charArrayOf(), charArrayOf(), decoded)
        // The first label is followed by count, and later labels alternate with the remaining
        // fields in declaration order, ending with a trailing label after classTypes.
        val sb = StringBuilder((decoded[0] as String).intern()).append(count)

        // Only the sign of the elapsed time matters here, mapped to -1, 0 or 1 before it feeds the
        // decoder's first argument.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        decoded = arrayOfNulls(1)
        decodeStringB(1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1), charArrayOf(),
            View.resolveSize(0, 0).toChar(), charArrayOf(), charArrayOf(), decoded)
        sb.append((decoded[0] as String).intern()).append(total)

        decoded = arrayOfNulls(1)
        decodeStringB(View.MeasureSpec.makeMeasureSpec(0, 0) - 1402103830, charArrayOf(),
            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 29819).toChar(), charArrayOf(), charArrayOf(), decoded)
        sb.append((decoded[0] as String).intern()).append(showPrevious)

        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        decoded = arrayOfNulls(1)
        decodeStringA(if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
            charArrayOf(), decoded)
        sb.append((decoded[0] as String).intern()).append(showNext)

        decoded = arrayOfNulls(1)
        decodeStringB(ViewConfiguration.getScrollBarFadeDuration() shr 16, charArrayOf(),
            (MotionEvent.axisFromString("") + 1).toChar(), charArrayOf(), charArrayOf(), decoded)
        sb.append((decoded[0] as String).intern()).append(limit)

        decoded = arrayOfNulls(1)
        decodeStringA(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf(), decoded)
        sb.append((decoded[0] as String).intern()).append(page)

        val complexToFloat = TypedValue.complexToFloat(0)
        decoded = arrayOfNulls(1)
        decodeStringA(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1, charArrayOf(), decoded)
        sb.append((decoded[0] as String).intern()).append(data)

        decoded = arrayOfNulls(1)
        decodeStringA(TextUtils.lastIndexOf("", '0', 0, 0) + 1, charArrayOf(), decoded)
        sb.append((decoded[0] as String).intern()).append(instructors)

        decoded = arrayOfNulls(1)
        decodeStringB(-1233543627 - (ViewConfiguration.getJumpTapTimeout() shr 16), charArrayOf(),
            (Color.alpha(0) + 27394).toChar(), charArrayOf(), charArrayOf(), decoded)
        sb.append((decoded[0] as String).intern()).append(classTypes)

        val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
        decoded = arrayOfNulls(1)
        decodeStringB(Color.blue(0) + 2011014407, charArrayOf('\ue08d'),
            (744 - (if (packedPositionForGroup1 < 0L) -1 else if (packedPositionForGroup1 == 0L) 0 else 1)).toChar(),
            charArrayOf(), charArrayOf(), decoded)
        sb.append((decoded[0] as String).intern())

        return sb.toString()
    }

    /**
     * Values are combined by repeated multiply-by-31-and-add over the same fields and order as
     * equals, so equal objects hash alike. Int overflow wraps silently. For example, count 1 and
     * total 2 give 31 * 1 + 2 = 33 after two steps.
     */
    override fun hashCode(): Int {
        var result = count
        result = 31 * result + total
        result = 31 * result + showPrevious.hashCode()
        result = 31 * result + showNext.hashCode()
        result = 31 * result + limit
        result = 31 * result + page
        result = 31 * result + data.hashCode()
        result = 31 * result + instructors.hashCode()
        result = 31 * result + classTypes.hashCode()
        return result
    }

    /**
     * Lists are compared with List.equals, element by element. The raw data property is used, so
     * comparing never triggers the join.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RideAPIResponse) return false
        if (count != other.count) return false
        if (total != other.total) return false
        if (showPrevious != other.showPrevious) return false
        if (showNext != other.showNext) return false
        if (limit != other.limit) return false
        if (page != other.page) return false
        if (data != other.data) return false
        if (instructors != other.instructors) return false
        if (classTypes != other.classTypes) return false
        return true
    }

    /**
     * Both decoders read these key values. They are vars, but nothing in this class assigns them.
     */
    companion object {
        private var keyLong: Long = -6284727673872093234L
        private var keyInt: Int = -1360618206
        private var keyChar: Char = '\uf121'
        private var keyLong2: Long = -7697686813000426206L

        /**
         * CipherKey.prepare builds the working array, whose first four chars serve as a key. From
         * index 4 on, each char is mixed with a key char and rewritten through a reflected call,
         * and the output is everything after those four chars.
         */
        private fun decodeStringA(i: Int, cs: CharArray, os: Array<Any?>) {
            val cipherKey = CipherKey()
            val charArray = CipherKey.prepare(0x8b80e35646639674uL.toLong() xor keyLong, cs, i)
            // Starting at 4 skips the key chars, which are therefore never overwritten and stay
            // stable for the index % 4 reads.
            cipherKey.index = 4

            while (cipherKey.index < charArray.size) {
                // position is the offset within the output, so index 6 gives position 2.
                cipherKey.position = cipherKey.index - 4
                val charArrayIndex = cipherKey.index
                // At index 6, this XORs charArray[6] with key char charArray[2].
                val mixed = (charArray[cipherKey.index].code xor charArray[cipherKey.index % 4].code).toLong()
                val position = cipherKey.position.toLong()
                val charValue = try {
                    // On a cache miss, the class is loaded with three computed arguments and the
                    // method is found by its three long parameters. It is then cached under the
                    // same key, so later iterations skip the lookup.
                    var method = ReflectionCache.methods.get(1395207140)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() shr 16,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                            ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                                    + 58394).toChar()) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1395207140, method)
                    }
                    (method as Method).invoke(null, mixed, position, keyLong) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown when present
                    // and the wrapper itself otherwise.
                    throw e.cause ?: e
                }
                charArray[charArrayIndex] = charValue
                try {
                    var method = ReflectionCache.methods.get(1839090878)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(1 - (if (globalActionKeyTimeout < 0L) -1
                            else if (globalActionKeyTimeout == 0L) 0 else 1),
                            KeyEvent.normalizeMetaState(0) + 16,
                            (58394 - KeyEvent.getDeadChar(0, 0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, cipherKey, cipherKey)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The array must hold at least four chars, or this String constructor throws.
            os[0] = String(charArray, 4, charArray.size - 4)
        }

        /**
         * Runs a per-character transform over cs, using working copies of cs1 and cs2 as state.
         * cs1 needs at least one element and cs2 at least three, or the next lines throw
         * ArrayIndexOutOfBoundsException.
         */
        private fun decodeStringB(i1: Int,
                                  cs: CharArray,
                                  i2: Char,
                                  cs1: CharArray,
                                  cs2: CharArray,
                                  os: Array<Any?>)
        {
            val cipherState = CipherState()

            // Cloning keeps the caller's arrays unchanged while the copies are altered.
            val cs1Clone = cs1.clone()
            val cs2Clone = cs2.clone()
            cs1Clone[0] = (cs1Clone[0].code xor i2.code).toChar()
            // Adding an Int to a Char yields a Char, wrapping within 16 bits.
            cs2Clone[2] = cs2Clone[2] + i1
            // The output has the same length as cs, so an empty cs skips the loop and yields an
            // empty string.
            val charArray = CharArray(cs.size)

            cipherState.index = 0

            while (cipherState.index < cs.size) {
                val firstIndex: Int
                val secondIndex: Int
                try {
                    var method = ReflectionCache.methods.get(669766855)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 1, Color.blue(0) + 16,
                            (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, method)
                    }
                    // Both indexes come from cipherState and are used to index cs1Clone and
                    // cs2Clone, so they must fall inside those arrays.
                    firstIndex = (method as Method).invoke(null, cipherState) as Int
                    var method2 = ReflectionCache.methods.get(247065029)
                    if (method2 == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method2 = (ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                            Gravity.getAbsoluteGravity(0, 0) + 16,
                            (58394 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, method2)
                    }
                    secondIndex = (method2 as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The code of cs1Clone[index % 4] times 32718, so a code of 3 gives 98154.
                val scaledKey = cs1Clone[cipherState.index % 4].code * 32718
                val firstChar = cs2Clone[firstIndex]
                try {
                    var method = ReflectionCache.methods.get(1739122216)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(if (complexToFraction > 0.0f) 1
                            else if (complexToFraction == 0.0f) 0 else -1,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                            (58394 - TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, cipherState, scaledKey, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSecond = cs1Clone[secondIndex].code * 32718
                val secondChar = cs2Clone[firstIndex]
                val charValue = try {
                    var method = ReflectionCache.methods.get(-194286794)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() shr 16,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                            (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar())
                                as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, method)
                    }
                    (method as Method).invoke(null, scaledSecond, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both working arrays carries state forward to later iterations.
                cs2Clone[secondIndex] = charValue
                cs1Clone[secondIndex] = cipherState.value
                // The output char is the updated state char XOR the input char XOR three terms
                // from the companion keys. The keyInt term is cut to 32 bits and the keyChar term
                // to 16, and the final toInt().toChar() keeps only the low 16 bits.
                charArray[cipherState.index] = ((cs1Clone[secondIndex].code xor cs[cipherState.index].code).toLong()
                        xor (keyLong2 xor 0x952c52a0aee69d22uL.toLong())
                        xor (keyInt.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Unlike decodeStringA, this loop advances its own index.
                cipherState.index++
            }
            os[0] = String(charArray)
        }
    }
}
