/*
 * Builds the text form of a goal request from its type, target and frequency, taking each label
 * piece from the private decodeString routine instead of from literals. toString makes four
 * decodeString calls, each writing its result into a one-element array that is then read back,
 * interned and appended. decodeString walks the data array one char at a time, using a CipherState
 * shared with three methods loaded by reflection and kept in ReflectionCache.methods. The
 * companion's counters and keys are mutable state shared by every instance and call.
 */
package com.calmevan.goals.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * type is nullable, and StringBuilder.append writes "null" for a missing type; the data class
 * derives equals and hashCode from all three fields.
 */
data class GoalRequestBody(
        val type: GoalType?,
        val target: Int,
        val frequency: GoalResponseFrequency
) {
    /**
     * Pieces are appended in a fixed order: a prefix then type, a prefix then target, a prefix
     * then frequency, then a closing suffix.
     */
    override fun toString(): String {
        val typePrefix = arrayOfNulls<Any>(1)
        decodeString(ExpandableListView.getPackedPositionGroup(0L).toChar(), charArrayOf(), charArrayOf(), -1181090322 + android.os.Process.getGidForName(""), charArrayOf(), typePrefix)
        // The cast to String relies on decodeString having filled slot 0, which it does only once
        // its loop finishes without throwing.
        val builder = StringBuilder((typePrefix[0] as String).intern()).append(type)
        val targetPrefix = arrayOfNulls<Any>(1)
        decodeString(KeyEvent.keyCodeFromString("").toChar(), charArrayOf(), charArrayOf(), java.lang.Long.signum(android.os.Process.getElapsedCpuTime()) - 679153443, charArrayOf(), targetPrefix)
        builder.append((targetPrefix[0] as String).intern()).append(target)
        val frequencyPrefix = arrayOfNulls<Any>(1)
        decodeString(TextUtils.getCapsMode("", 0, 0).toChar(), charArrayOf(), charArrayOf(), ViewConfiguration.getDoubleTapTimeout() shr 16, charArrayOf(), frequencyPrefix)
        builder.append((frequencyPrefix[0] as String).intern()).append(frequency)
        // The sign of maxVolume (1, 0 or -1) is subtracted from the offset passed below.
        val maxVolume = AudioTrack.getMaxVolume()
        val suffix = arrayOfNulls<Any>(1)
        // This is the only call of the four that passes a non-empty data array, holding a single
        // char.
        decodeString((42764 - Color.alpha(0)).toChar(), charArrayOf(), charArrayOf('\u5550'), -427625930 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), charArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Decodes an obfuscated string into output[0], using key-schedule methods
         * that are loaded by reflection and cached.
         */
        private fun decodeString(seed: Char, key: CharArray, data: CharArray, offset: Int, table: CharArray, output: Array<Any?>) {
            // The CipherState carries the loop index and the keyChar read back at step 99, and the
            // reflected methods receive it as their argument.
            val decodeStringIdx = CipherState()
            // Copies keep the caller's arrays untouched while slots are rewritten during the loop.
            val decodeStringKey2 = key.copyOf()
            val decodeStringTable = table.copyOf()
            decodeStringKey2[0] = (decodeStringKey2[0].code xor seed.code).toChar()
            decodeStringTable[2] = (decodeStringTable[2].code + offset).toChar()
            val decodeStringOut = CharArray(data.size)
            decodeStringIdx.index = 0
            while (decodeStringIdx.index < decodeStringOut.size) {
                // Example: with stepCounterAlt at its initial 1, stepCounter becomes (1 + 125) %
                // 128 = 126.
                stepCounter = (stepCounterAlt + 125) % 128
                try {
                    // Each method is looked up by an integer key, loaded only when absent and then
                    // stored, so later iterations and calls reuse it.
                    var keyIndexMethod: Any? = ReflectionCache.methods[669766855]
                    if (keyIndexMethod == null) {
                        keyIndexMethod = (ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                                16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methods[669766855] = keyIndexMethod
                    }
                    val keyIndex = (keyIndexMethod as Method).invoke(null, decodeStringIdx) as Int
                    var swapIndexMethod: Any? = ReflectionCache.methods[247065029]
                    if (swapIndexMethod == null) {
                        val longPressShift = ViewConfiguration.getLongPressTimeout() shr 16
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        swapIndexMethod = (ReflectionCache.loadClass(longPressShift,
                                java.lang.Long.signum(elapsedRealtime) + 15,
                                (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methods[247065029] = swapIndexMethod
                    }
                    val swapIndex = (swapIndexMethod as Method).invoke(null, decodeStringIdx) as Int
                    // The key slot cycles through index % 4; for example, index 5 reads key slot
                    // 1, and the code is multiplied by 32718.
                    val keyProduct = decodeStringKey2[decodeStringIdx.index % 4].code * 32718
                    val tableChar = decodeStringTable[keyIndex]
                    var stepMethod: Any? = ReflectionCache.methods[1739122216]
                    if (stepMethod == null) {
                        val metaShift = KeyEvent.getModifierMetaStateMask().toByte() + 1
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        stepMethod = (ReflectionCache.loadClass(metaShift,
                                17 - java.lang.Long.compare(currentThreadTimeMillis, -1L),
                                (58393 - java.lang.Long.signum(packedPositionForChild)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1739122216] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, decodeStringIdx, keyProduct, tableChar.code)
                    val swapProduct = decodeStringKey2[swapIndex].code * 32718
                    val swapChar = decodeStringTable[keyIndex]
                    var mixMethod: Any? = ReflectionCache.methods[-194286794]
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass(48 - AndroidCharacter.getMirror('0').code,
                                Color.green(0) + 16, (58394 - Color.alpha(0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-194286794] = mixMethod
                    }
                    val mixedChar = (mixMethod as Method).invoke(null, swapProduct, swapChar.code) as Char
                    // Writing back into the table and key at swapIndex changes what later
                    // iterations read, so the steps must stay in this order.
                    decodeStringTable[swapIndex] = mixedChar
                    decodeStringKey2[swapIndex] = decodeStringIdx.keyChar
                    val outIndex = decodeStringIdx.index
                    // The output char is the key char at swapIndex XOR the data char, XOR three
                    // companion keys each XORed with XOR_MASK; the narrowing through Int and Char
                    // keeps only low bits, and the final toChar keeps 16.
                    val rawDecodeStringOutXor = (decodeStringKey2[swapIndex].code xor data[outIndex].code).toLong() xor
                            (decodeLongKey xor XOR_MASK) xor
                            (decodeKey.toLong() xor XOR_MASK).toInt().toLong() xor
                            (decodeCharKey.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()
                    decodeStringOut[outIndex] = rawDecodeStringOutXor.toInt().toChar()
                    // Incremented only after use, so the reflected calls above all see the index
                    // of the char being produced.
                    decodeStringIdx.index++
                    stepCounterAlt = (stepCounter + 3) % 128
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing its
                    // cause surfaces the original exception.
                    throw e.cause ?: e
                }
            }
            output[0] = String(decodeStringOut)
        }
        /**
         * The unsigned literal is reinterpreted as the same 64-bit pattern in a signed Long.
         */
        private val XOR_MASK: Long = 0x952c52a0aee69d22uL.toLong()
        private var stepCounter = 0
        private var stepCounterAlt: Int = 1
        private var decodeLongKey: Long = -7697686813000426206L
        private var decodeKey = -1360618206
        private var decodeCharKey = '\uEB74'
    }
}
