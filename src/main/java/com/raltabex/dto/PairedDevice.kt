/*
 * Holds a device's type, serial number and name as a serializable value and renders it as text.
 * toString builds its output from four labels that decodeString produces at run time, interleaved
 * with the three fields. Each label is derived from a length, a per-character offset, a source
 * char array, a rotation count and a reverse flag. decodeString looks up two helper methods
 * through ClassResolver, caches them under fixed integer keys, and drives a shared DecoderState
 * whose index the second helper advances.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.Serializable
import java.lang.reflect.Method
import o.ClassResolver
import o.DecoderState

/**
 * equals, hashCode and toString are all written out below, so the versions a data class would
 * generate for those three are not used; copy and the componentN functions still come from the
 * data class.
 */
data class PairedDevice(val pairedDeviceType: String, val serialNumber: String, val name: String) : Serializable {
    companion object {
        
        private var stateA: Int = 0
        
        private var decodeKey: Int =
                0
        private var sequenceSeedA: Int = 0
        private var sequenceSeedB: Int =
                1
        private val serialVersionUid = 1L
        
        private var stateB: Int = 0
        
        /**
         * decodeKey is read by decodeString as the second argument of the per-character helper
         * call.
         */
        private fun initDecodeKey() {
            decodeKey = 1037747838
        }
        
        /**
         * The companion initializer runs before any instance exists, so decodeKey is already set
         * when decodeString first reads it.
         */
        init {
            initDecodeKey()
            stateA = 1
            val seed = stateA + 87
            stateB = seed % 128
        }
    }
    
    /**
     * Writes its result into outputArray[0] instead of returning it, so callers pass a one-element
     * array. xorKeyBytes is read at every index from 0 below length.
     */
    private fun decodeString(length: Int, startIndex: Int, xorKeyBytes: CharArray, repeatCount: Int, returnFirstPart: Boolean, outputArray: Array<Any?>) {
        try {
            val mod2 = 2 % 2
            val __StringDecryptor__ = DecoderState()
            var __ArrayResult__ = CharArray(length)
            __StringDecryptor__.index = 0
            // The cached helper invoked with the decoder state advances its index.
            while (__StringDecryptor__.index < length) {
                // The two sequence seeds are only written here; the decoded characters do not
                // depend on them.
                val seed = sequenceSeedB + 101
                sequenceSeedA = seed % 128
                __StringDecryptor__.current = xorKeyBytes[__StringDecryptor__.index]
                // Each character starts as the offset plus the source character's code; for
                // example, an offset of 228 and a source code of 5 give 233. That value is then
                // passed, together with decodeKey, to the cached helper.
                __ArrayResult__[__StringDecryptor__.index] = (startIndex + __StringDecryptor__.current.code).toChar()
                val position = __StringDecryptor__.index
                val encoded = __ArrayResult__[position].code
                val key = decodeKey
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[0] = encoded
                    args[1] = key
                    // On a cache miss, the class is resolved from values computed from platform
                    // calls, the method is looked up and the result is stored under the same key,
                    // so later characters and later calls skip the resolution.
                    var decodeMethod = ClassResolver.cache.get(-1366892693)
                    if (decodeMethod == null) {
                        val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val minVolume = AudioTrack.getMinVolume()
                        decodeMethod = (ClassResolver.resolveClass(edgeSlop,
                            17 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("",
                                *arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                                ))
                        ClassResolver.cache.put(-1366892693, decodeMethod)
                    }
                    // Invoked with a null receiver, so the resolved method must be static; its
                    // result replaces the character at the same position.
                    __ArrayResult__[position] = (decodeMethod as Method).invoke(null, *args) as Char
                }
                catch (error: Throwable) {
                    // Reflective invoke wraps the helper's exception in an
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception to the caller.
                    if (error.cause != null) {
                        throw error.cause!!
                    }
                    else throw error
                }
                try {
                    // Without this call the while condition would never change and the loop would
                    // not end.
                    val args = arrayOf<Any>(__StringDecryptor__, __StringDecryptor__)
                    var advanceMethod = ClassResolver.cache.get(-1973729620)
                    if (advanceMethod == null) {
                        val defaultSize = View.getDefaultSize(0, 0)
                        val typeOffset = 16 - Color.red(0)
                        val uptime = SystemClock.uptimeMillis()
                        advanceMethod = (ClassResolver.resolveClass(defaultSize, typeOffset,
                            (58395 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("",
                                *arrayOf<Class<*>>(Any::class.java, Any::class.java
                                ))
                        ClassResolver.cache.put(-1973729620, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, *args)
                }
                catch (error: Throwable) {
                    if (error.cause != null) {
                        throw error.cause!!
                    }
                    else throw error
                }
            }
            // Rotates left by repeatCount: with length 5 and rotation 2, "abcde" becomes "cdeab".
            // A rotation larger than length makes arraycopy throw.
            if (repeatCount > 0) {
                __StringDecryptor__.rotation = repeatCount
                val rotated = CharArray(length)
                System.arraycopy(__ArrayResult__, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, __ArrayResult__, length - __StringDecryptor__.rotation, __StringDecryptor__.rotation)
                System.arraycopy(rotated, __StringDecryptor__.rotation, __ArrayResult__, 0, length - __StringDecryptor__.rotation)
            }
            
            // Reverses the possibly rotated text, so "cdeab" becomes "baedc". The same cached
            // helper advances the index here too.
            if (returnFirstPart) {
                val reversed = CharArray(length)
                __StringDecryptor__.index = 0
                while (__StringDecryptor__.index < length) {
                    val seed = sequenceSeedA + 103
                    sequenceSeedB = seed % 128
                    reversed[__StringDecryptor__.index] = __ArrayResult__[length - __StringDecryptor__.index - 1]
                    try {
                        val args = arrayOf<Any>(__StringDecryptor__, __StringDecryptor__)
                        var advanceMethod = ClassResolver.cache.get(-1973729620)
                        if (advanceMethod == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            advanceMethod = (ClassResolver.resolveClass((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                                View.resolveSizeAndState(0, 0, 0) + 16,
                                (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>)
                                .getMethod("",
                                    *arrayOf<Class<*>>(Any::class.java, Any::class.java
                                    ))
                            ClassResolver.cache.put(-1973729620, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, *args)
                    }
                    catch (error: Throwable) {
                        if (error.cause != null) {
                            throw error.cause!!
                        }
                        else throw error
                    }
                }
                __ArrayResult__ = reversed
            }
            // The built char array becomes the decoded string that callers read back from slot 0.
            outputArray[0] = String(__ArrayResult__)
        } catch (thrown: Throwable) {
            throw rethrow(thrown)
        }
    }
    
    /**
     * Never returns normally; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private fun rethrow(thrown: Throwable): RuntimeException {
        throw thrown
    }
    
    /**
     * The output is the prefix, the type, the serial label, the serial number, the name label, the
     * name and the suffix, appended in that order.
     */
    override fun toString(): String {
    
        val mod2 = 2 % 2
        val deviceType = pairedDeviceType
        val serial = serialNumber
        val deviceName = name
        val minVolume = AudioTrack.getMinVolume()
        // Each sign comparison yields -1, 0 or 1, so the length moves by at most one; if minVolume
        // is 0.0f, the length is 30.
        val prefixLength = 30 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val prefixOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 233
        val prefixChars = charArrayOf()
        val prefixRotation = Color.alpha(0) + 19
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(prefixLength, prefixOffset, prefixChars, prefixRotation, true, prefixOut)
        // intern makes equal decoded labels share one String instance across calls.
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(deviceType)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val serialLabelLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 14
        val serialLabelOffset = KeyEvent.normalizeMetaState(0) + 228
        val serialLabelChars = charArrayOf()
        // toByte keeps only the low 8 bits of the mask before 4 is added.
        val serialLabelRotation = KeyEvent.getModifierMetaStateMask().toByte() + 4
        val serialLabelOut = arrayOfNulls<Any>(1)
        decodeString(serialLabelLength, serialLabelOffset, serialLabelChars, serialLabelRotation, false, serialLabelOut)
        val builderWithSerial = builder.append((serialLabelOut[0] as String).intern()).append(serial)
        val nameLabelLength = Color.red(0) + 7
        val nameLabelOffset = 214 - TextUtils.lastIndexOf("", '0', 0, 0)
        val nameLabelChars = charArrayOf()
        val nameLabelRotation = TextUtils.getOffsetBefore("", 0) + 6
        val nameLabelOut = arrayOfNulls<Any>(1)
        decodeString(nameLabelLength, nameLabelOffset, nameLabelChars, nameLabelRotation, false, nameLabelOut)
        val builderWithName = builderWithSerial.append((nameLabelOut[0] as String).intern()).append(deviceName)
        // If getBitsPerPixel(0) returns -1, the length is 1, which matches the one-element
        // suffixChars.
        val suffixLength = -ImageFormat.getBitsPerPixel(0)
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val suffixOffset = 178 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
        val suffixChars = charArrayOf('\u0000')
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        // getPackedPositionForGroup(0) is compared only by sign, so the rotation is 0, 1 or 2.
        val suffixRotation = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(suffixLength, suffixOffset, suffixChars, suffixRotation, true, suffixOut)
        val result = builderWithName.append((suffixOut[0] as String).intern()).toString()
        val seed = stateA + 63
        stateB = seed % 128
        return result
    }
    
    /**
     * Combines the field hashes in the same type, serial, name order that equals uses for
     * comparison.
     */
    override fun hashCode(): Int {
        val mod2 = 2 % 2
        val seed = stateA + 67
        stateB = seed % 128
        val partial: Int
        if (seed % 2 != 0) {
            partial = ((pairedDeviceType.hashCode() - 116) ushr serialNumber.hashCode()) ushr 122
        }
        else {
            // With field hashes 1, 2 and 3, this gives (1*31 + 2)*31 = 1023, and adding the name
            // hash makes 1026.
            partial = (pairedDeviceType.hashCode() * 31 + serialNumber.hashCode()) * 31
        }
        val result: Int = partial + name.hashCode()
        val next = stateB + 93
        stateA = next % 128
        return result
    }
    
    override fun equals(`object`: Any?): Boolean {
        val mod2 = 2 % 2
        var counter = stateA
        val seed = counter + 53
        stateB = seed % 128
        val fallback: Boolean = true
        // The identity check returns at once, before any field is compared.
        if (this === `object`) {
            return true
        }
        // A null argument or any type other than PairedDevice is unequal.
        if (`object` !is PairedDevice) {
            counter += 3
            stateB = counter % 128
            return false
        }
        // Fields are compared in the order type, serial number, name, each with String equality;
        // the first mismatch decides the result.
        if (pairedDeviceType != `object`.pairedDeviceType) {
            return false
        }
        if (serialNumber != `object`.serialNumber) {
            var mismatchCounter = stateA
            val check = mismatchCounter + 41
            stateB = check % 128
            val result = if (check % 2 == 0) false else fallback
            mismatchCounter += 61
            stateB = mismatchCounter % 128
            return result
        }
        if (name != `object`.name) {
            val next = stateB + 1
            stateA = next % 128
            return false
        }
        return true
    }
}
