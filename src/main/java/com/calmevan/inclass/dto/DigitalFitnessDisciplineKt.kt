/*
 * Converts between three fitness-discipline enums and builds the string for each
 * DigitalFitnessDiscipline by decoding stored data. The string path goes through two decoders.
 * decodeBlocks runs a Feistel-style network over pairs of ints, and decodeChars runs a per-char
 * keystream over a char array. Both return their result through a one-slot array and call helper
 * methods by reflection, caching each Method in ReflectionCache.cache under a fixed int key. Four
 * private top-level counters, kept in 0..127, are shared by the decoders and some conversions, so
 * results can depend on the order of calls.
 */
package com.calmevan.inclass.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.FitnessDiscipline
import java.lang.reflect.Method
import o.CipherState
import o.DecodeState
import o.WorkoutType as LocatedDiscipline
import o.ReflectionCache

/**
 * Both decoders rewrite rotatingIndexA and rotatingIndexB mod 128. Every write adds an odd offset
 * (57, 125, 71, 119 or 17) to the other one, so from these starting values A stays even and B
 * stays odd. That parity decides which branch the decodeBlocks round loop takes.
 */
private var rotatingIndexA : Int = 0
private var rotatingIndexB : Int = 1
/**
 * Only the conversion functions below write pendingIndex and pendingCounter. Each write adds an
 * odd offset to the other one mod 128, so pendingIndex stays odd and pendingCounter stays even.
 * This parity keeps the guard in LocatedDiscipline.toDigitalFitnessDiscipline from throwing.
 */
private var pendingIndex : Int = 1
private var pendingCounter : Int = 0
/**
 * Source for the decodeBlocks key schedule. Each entry goes through a reflected int-to-int method.
 * The block loop reads keys[0] through keys[17], so this array needs at least 18 entries before
 * any block is decoded.
 */
private var encodedValues : IntArray = intArrayOf()
/**
 * keyChar, keyLong and keyInt only feed the final xor in decodeChars, where each is xored with the
 * same 64-bit constant. None of them changes inside the loop, so together they form one fixed mask
 * applied to every char.
 */
private var keyChar : Char = '\u5b3a'
private var keyLong : Long = -7697686813000426206L
private var keyInt : Int = -1360618206

/**
 * Decodes [blocks], two ints per four characters, with a 16-round Feistel network keyed by
 * [encodedValues] and stores the first [length] characters as a string in out[0].
 */
private fun decodeBlocks(length: Int, blocks: IntArray, out: Array<Any?>) {
    // Holds the left and right halves and the current pair index, and is passed to the reflected
    // helpers.
    val state = CipherState()
    val block = CharArray(4)
    // Each int yields two chars, so decoded holds 2 * blocks.size chars. The length argument must
    // not exceed that, or the String constructor at the end throws.
    val decoded = CharArray(blocks.size * 2)
    val sizingKeys = IntArray(encodedValues.size)
    for (position in encodedValues.indices) {
        sizingKeys[position] = try {
            // Looks up the transform in the shared cache and resolves and stores it only on first
            // use, so later calls skip resolution.
            var transform = ReflectionCache.cache[1950667890]
            if (transform == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val classIndex = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1
                val classLength = 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val elapsedCpuTime = Process.getElapsedCpuTime()
                transform = (ReflectionCache.resolveClass(classIndex, classLength,
                    (elapsedCpuTime.compareTo(0L) + 58393).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.cache[1950667890] = transform
            }
            (transform as Method).invoke(null, encodedValues[position]) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in an InvocationTargetException, so
            // rethrowing the cause brings back the original exception. Exceptions without a cause
            // are rethrown unchanged.
            throw e.cause ?: e
        }
    }
    val keys = IntArray(sizingKeys.size)
    val schedule = IntArray(encodedValues.size)
    for (position in encodedValues.indices) {
        // Fills a second array from the same inputs and the same cache key 1950667890. Whichever
        // resolution path runs first decides the Method that both loops use.
        schedule[position] = try {
            var transform = ReflectionCache.cache[1950667890]
            if (transform == null) {
                val classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 1
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                transform = (ReflectionCache.resolveClass(classIndex,
                    17 - globalActionKeyTimeout.compareTo(0L),
                    (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.cache[1950667890] = transform
            }
            (transform as Method).invoke(null, encodedValues[position]) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the schedule values become keys. sizingKeys contributes nothing but its length, which
    // equals encodedValues.size.
    System.arraycopy(schedule, 0, keys, 0, sizingKeys.size)
    state.index = 0
    while (state.index < blocks.size) {
        // Worked example from the initial values: A=0 gives B=(0+57)%128=57, and the next update
        // sets A=(57+125)%128=54. A moves by 54 mod 128 per block and stays even.
        rotatingIndexB = (rotatingIndexA + 57) % 128
        // Each int is split into its high and low 16 bits. The recombination below rebuilds the
        // original ints, so left equals blocks[i] and right equals blocks[i+1].
        block[0] = (blocks[state.index] shr 16).toChar()
        block[1] = blocks[state.index].toChar()
        block[2] = (blocks[state.index + 1] shr 16).toChar()
        block[3] = blocks[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // permuteKeys runs on the shared keys array before and after each block, so each block
        // sees the array as the previous block left it.
        CipherState.permuteKeys(keys)
        rotatingIndexA = (rotatingIndexB + 125) % 128
        var round = 0
        while (round < 16) {
            // Because A is even, counter is odd. Every round therefore takes the xor path below
            // for all indexes 0..15. The even branch ends the loop after one round, since round
            // jumps to 21.
            val counter = rotatingIndexA + 71
            rotatingIndexB = counter % 128
            if (counter % 2 == 0) {
                state.left = state.left and keys[round]
                val mixed = CipherState.roundFunction(state.left)
                val next = try {
                    var feistel = ReflectionCache.cache[-1236057948]
                    if (feistel == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        feistel = (ReflectionCache.resolveClass(
                            if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                            packedPositionForChild.compareTo(0L) + 17,
                            (58393 - Process.getGidForName("")).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.cache[-1236057948] = feistel
                    }
                    (feistel as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
                round += 21
                continue
            }
            // Feistel step: left is xored with the round key and passed through roundFunction,
            // then the reflected combiner produces the new right half while the old right becomes
            // left.
            state.left = state.left xor keys[round]
            val mixed = CipherState.roundFunction(state.left)
            val next = try {
                var feistel = ReflectionCache.cache[-1236057948]
                if (feistel == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    feistel = (ReflectionCache.resolveClass(-1 - packedPositionForChild.compareTo(0L),
                        16 - Color.argb(0, 0, 0, 0),
                        (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.cache[-1236057948] = feistel
                }
                (feistel as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            state.left = state.right
            state.right = next
            round++
        }
        // Swapping after the loop undoes the last round's swap. keys[16] and keys[17] are then
        // xored into the halves as a last step, which is why keys needs 18 entries.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor keys[16]
        state.left = state.left xor keys[17]
        // ushr fills with zeros, so each char gets exactly the upper or lower 16 bits of its half.
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherState.permuteKeys(keys)
        // Chars for the pair at index i go to slots 2i..2i+3. Consecutive pairs stay contiguous
        // only while index advances by two per block.
        decoded[state.index * 2] = block[0]
        decoded[state.index * 2 + 1] = block[1]
        decoded[state.index * 2 + 2] = block[2]
        decoded[state.index * 2 + 3] = block[3]
        try {
            // Nothing else in this loop changes state.index, so this reflected call must move it
            // forward for the loop to end.
            var advance = ReflectionCache.cache[-279142732]
            if (advance == null) {
                advance = (ReflectionCache.resolveClass(KeyEvent.getMaxKeyCode() shr 16,
                    TextUtils.indexOf("", '0') + 17,
                    (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.cache[-279142732] = advance
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(decoded, 0, length)
}

/**
 * Decodes [encoded] with a keystream derived from [keyA], [keyB], [seed] and [offset]
 * and stores the result as a string in out[0].
 */
private fun decodeChars(offset: Int, encoded: CharArray, seed: Char, keyA: CharArray, keyB: CharArray, out: Array<Any?>) {
    val state = DecodeState()
    // Works on copies, so the caller's arrays stay untouched while mixA and mixB change per char.
    // mixA needs at least four entries (index % 4) and mixB at least three (slot 2).
    val mixA = keyA.copyOf()
    val mixB = keyB.copyOf()
    mixA[0] = (mixA[0].code xor seed.code).toChar()
    // Char plus Int wraps modulo 65536, so an offset of 65537 added to 'A' gives 'B'.
    mixB[2] = mixB[2] + offset
    val result = CharArray(encoded.size)
    state.index = 0
    while (state.index < encoded.size) {
        rotatingIndexA = (rotatingIndexB + 119) % 128
        // first and second come from two reflected reads of state and are used as indexes into
        // mixA and mixB, so both must be in range for those arrays.
        val first = try {
            var lookup = ReflectionCache.cache[669766855]
            if (lookup == null) {
                lookup = (ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0, 0),
                    Drawable.resolveOpacity(0, 0) + 16,
                    (KeyEvent.keyCodeFromString("") + 58394).toChar()) as Class<*>)
                    .getMethod("", Any::class.java)
                ReflectionCache.cache[669766855] = lookup
            }
            (lookup as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val second = try {
            var lookup = ReflectionCache.cache[247065029]
            if (lookup == null) {
                lookup = (ReflectionCache.resolveClass(KeyEvent.getDeadChar(0, 0),
                    View.MeasureSpec.getSize(0) + 16,
                    (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()) as Class<*>)
                    .getMethod("", Any::class.java)
                ReflectionCache.cache[247065029] = lookup
            }
            (lookup as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val scaled = mixA[state.index % 4].code * 32718
        val stepChar = mixB[first]
        // Its result is unused, so anything this call contributes reaches the method only through
        // state. It must run before state.current is read below.
        try {
            var step = ReflectionCache.cache[1739122216]
            if (step == null) {
                step = (ReflectionCache.resolveClass(View.MeasureSpec.getMode(0),
                    KeyEvent.keyCodeFromString("") + 16,
                    (58393 - TextUtils.indexOf("", '0')).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.cache[1739122216] = step
            }
            (step as Method).invoke(null, state, scaled, stepChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val scaledSecond = mixA[second].code * 32718
        val nextChar = mixB[first]
        val replaced = try {
            var combine = ReflectionCache.cache[-194286794]
            if (combine == null) {
                combine = (ReflectionCache.resolveClass(ViewConfiguration.getScrollBarSize() shr 8,
                    TextUtils.lastIndexOf("", '0', 0) + 17,
                    (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.cache[-194286794] = combine
            }
            (combine as Method).invoke(null, scaledSecond, nextChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Both key arrays are rewritten on every char, so each char depends on all earlier ones
        // and decoding has to start at index 0.
        mixB[second] = replaced
        mixA[second] = state.current
        val position = state.index
        val encodedChar = encoded[state.index]
        // Only the low 16 bits survive the final toInt().toChar(). The output char is therefore
        // mixA[second] xor the encoded char xor the low 16 bits of the fixed key mask.
        result[position] = (mixA[second].code.toLong() xor encodedChar.code.toLong()
                xor (keyLong xor -0x6ad3ad5f511962deL)
                xor (keyInt.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong()
                xor (keyChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
    }
    val decodedString = String(result)
    // rotatingIndexB is updated once, after the last per-char update of rotatingIndexA.
    rotatingIndexB = (rotatingIndexA + 17) % 128
    out[0] = decodedString
}

/**
 * The when is exhaustive, so adding a FitnessDiscipline constant breaks compilation until it is
 * mapped. Some names differ between the enums: circuit maps to TreadBootcamp, and caesar maps to
 * Rowing.
 */
fun FitnessDiscipline.toDigitalFitnessDiscipline(): DigitalFitnessDiscipline = when (this) {
    FitnessDiscipline.cycling -> DigitalFitnessDiscipline.Cycling
    FitnessDiscipline.running -> DigitalFitnessDiscipline.Running
    FitnessDiscipline.walking -> DigitalFitnessDiscipline.Walking
    FitnessDiscipline.circuit -> DigitalFitnessDiscipline.TreadBootcamp
    FitnessDiscipline.beyond_the_ride -> DigitalFitnessDiscipline.BeyondTheRide
    FitnessDiscipline.strength -> DigitalFitnessDiscipline.Strength
    FitnessDiscipline.cardio -> DigitalFitnessDiscipline.Cardio
    FitnessDiscipline.stretching -> {
        // pendingIndex is odd, so both updates leave pendingCounter even. For example,
        // pendingIndex 1 gives (1+1)%128 = 2 here and (1+121)%128 = 122 for yoga.
        pendingCounter = (pendingIndex + 1) % 128
        DigitalFitnessDiscipline.Stretching
    }
    FitnessDiscipline.yoga -> {
        pendingCounter = (pendingIndex + 121) % 128
        DigitalFitnessDiscipline.Yoga
    }
    FitnessDiscipline.meditation -> DigitalFitnessDiscipline.Meditation
    FitnessDiscipline.outdoor -> DigitalFitnessDiscipline.Outdoor
    FitnessDiscipline.bike_bootcamp -> DigitalFitnessDiscipline.BikeBootcamp
    FitnessDiscipline.caesar -> DigitalFitnessDiscipline.Rowing
    FitnessDiscipline.caesar_bootcamp -> DigitalFitnessDiscipline.RowingBootcamp
}

/**
 * Paired constants such as Cycling and OutdoorCycling share a branch and yield the same string.
 * Most branches fall through to the intern at the end. Stretching, BikeBootcamp and RowingBootcamp
 * intern and return early after updating a pending counter. UnKnown returns "" without decoding.
 */
fun DigitalFitnessDiscipline.toFitnessDisciplineDtoString(): String {
    val decoded: Any? = when (this) {
        DigitalFitnessDiscipline.Cycling, DigitalFitnessDiscipline.OutdoorCycling -> {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val out = arrayOfNulls<Any>(1)
            // A one-element out array is how both decoders hand back their string.
            decodeChars(packedPositionForGroup.compareTo(0L) + 2126160609, charArrayOf(),
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), charArrayOf(), charArrayOf(), out)
            out[0]
        }
        DigitalFitnessDiscipline.Running, DigitalFitnessDiscipline.OutdoorRunning -> {
            val out = arrayOfNulls<Any>(1)
            // The first argument to decodeBlocks is the number of decoded chars kept in the
            // result.
            decodeBlocks(TextUtils.lastIndexOf("", '0', 0, 0) + 8, intArrayOf(), out)
            out[0]
        }
        DigitalFitnessDiscipline.Walking, DigitalFitnessDiscipline.OutdoorWalking -> {
            val offset = KeyEvent.keyCodeFromString("") + 803031991
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val out = arrayOfNulls<Any>(1)
            decodeChars(offset, charArrayOf(), (1 - elapsedRealtime.compareTo(0L)).toChar(),
                charArrayOf(), charArrayOf(), out)
            out[0]
        }
        DigitalFitnessDiscipline.TreadBootcamp -> {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val offset = packedPositionForChild.compareTo(0L) + 1242077667
            val length = PointF.length(0.0f, 0.0f)
            val seed = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeChars(offset, charArrayOf(), seed, charArrayOf(), charArrayOf(), out)
            out[0]
        }
        DigitalFitnessDiscipline.BeyondTheRide -> {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val out = arrayOfNulls<Any>(1)
            decodeBlocks(16 - elapsedRealtime.compareTo(0L), intArrayOf(), out)
            out[0]
        }
        DigitalFitnessDiscipline.Strength, DigitalFitnessDiscipline.Circuits -> {
            val out = arrayOfNulls<Any>(1)
            decodeBlocks(TextUtils.getCapsMode("", 0, 0) + 8, intArrayOf(), out)
            out[0]
        }
        DigitalFitnessDiscipline.Cardio -> {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val out = arrayOfNulls<Any>(1)
            decodeBlocks(currentThreadTimeMillis.compareTo(-1L) + 5, intArrayOf(), out)
            out[0]
        }
        DigitalFitnessDiscipline.Stretching -> {
            val offset = TextUtils.indexOf("", "", 0)
            val out = arrayOfNulls<Any>(1)
            decodeChars(offset, charArrayOf(), (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                charArrayOf(), charArrayOf(), out)
            // The cast throws if the decoder left out[0] null, instead of passing null on.
            val result = (out[0] as String).intern()
            // pendingCounter is even, so adding 83 keeps pendingIndex odd.
            pendingIndex = (pendingCounter + 83) % 128
            return result
        }
        DigitalFitnessDiscipline.Yoga -> {
            val out = arrayOfNulls<Any>(1)
            // The two ints form one block that decodes to four chars, so the requested length can
            // be at most 4.
            decodeBlocks(3 - TextUtils.indexOf("", '0', 0), intArrayOf(2076176938, -235192661), out)
            out[0]
        }
        DigitalFitnessDiscipline.Meditation -> {
            val out = arrayOfNulls<Any>(1)
            decodeBlocks(TextUtils.getTrimmedLength("") + 10, intArrayOf(), out)
            out[0]
        }
        DigitalFitnessDiscipline.Outdoor -> {
            val offset = 1586861494 - (ViewConfiguration.getScrollBarSize() shr 8)
            val out = arrayOfNulls<Any>(1)
            decodeChars(offset, charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                charArrayOf(), charArrayOf(), out)
            out[0]
        }
        DigitalFitnessDiscipline.BikeBootcamp -> {
            val out = arrayOfNulls<Any>(1)
            decodeBlocks(ExpandableListView.getPackedPositionType(0L) + 13, intArrayOf(), out)
            val result = (out[0] as String).intern()
            // pendingIndex is odd, so adding 43 keeps pendingCounter even. The same holds for the
            // 29 in RowingBootcamp.
            pendingCounter = (pendingIndex + 43) % 128
            return result
        }
        DigitalFitnessDiscipline.Rowing -> {
            val offset = ViewConfiguration.getTouchSlop() shr 8
            val out = arrayOfNulls<Any>(1)
            decodeChars(offset, charArrayOf(), (Gravity.getAbsoluteGravity(0, 0) + 17514).toChar(),
                charArrayOf(), charArrayOf(), out)
            out[0]
        }
        DigitalFitnessDiscipline.RowingBootcamp -> {
            val length = PointF.length(0.0f, 0.0f)
            val out = arrayOfNulls<Any>(1)
            decodeBlocks((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 15, intArrayOf(), out)
            val result = (out[0] as String).intern()
            pendingCounter = (pendingIndex + 29) % 128
            return result
        }
        DigitalFitnessDiscipline.UnKnown -> return ""
    }
    // Casting a null decode result throws here rather than returning null.
    return (decoded as String).intern()
}

fun LocatedDiscipline.toDigitalFitnessDiscipline(): DigitalFitnessDiscipline {
    // pendingIndex is odd, so counter is even and the guard below does not fire. From the start
    // value 1, counter is 84 and pendingCounter becomes 84.
    val counter = pendingIndex + 83
    pendingCounter = counter % 128
    if (counter % 2 != 0) {
        // Odd counter values abort the conversion with an integer division by zero.
        throw ArithmeticException("/ by zero")
    }
    // Each LocatedDiscipline constant maps to the DigitalFitnessDiscipline of the same name. The
    // when is exhaustive, so new constants must be added here.
    return when (this) {
        LocatedDiscipline.OutdoorRunning -> {
            // From the example state, (84+27)%128 = 111, which keeps pendingIndex odd.
            pendingIndex = (pendingCounter + 27) % 128
            DigitalFitnessDiscipline.OutdoorRunning
        }
        LocatedDiscipline.OutdoorWalking -> DigitalFitnessDiscipline.OutdoorWalking
        LocatedDiscipline.OutdoorCycling -> DigitalFitnessDiscipline.OutdoorCycling
        LocatedDiscipline.Strength -> DigitalFitnessDiscipline.Strength
        LocatedDiscipline.Yoga -> DigitalFitnessDiscipline.Yoga
        LocatedDiscipline.Cardio -> DigitalFitnessDiscipline.Cardio
        LocatedDiscipline.Meditation -> DigitalFitnessDiscipline.Meditation
        LocatedDiscipline.Stretching -> {
            // From the example state, (84+33)%128 = 117, which is still odd.
            pendingIndex = (pendingCounter + 33) % 128
            DigitalFitnessDiscipline.Stretching
        }
        LocatedDiscipline.Cycling -> DigitalFitnessDiscipline.Cycling
        LocatedDiscipline.Running -> DigitalFitnessDiscipline.Running
        LocatedDiscipline.Walking -> DigitalFitnessDiscipline.Walking
        LocatedDiscipline.Rowing -> DigitalFitnessDiscipline.Rowing
    }
}
