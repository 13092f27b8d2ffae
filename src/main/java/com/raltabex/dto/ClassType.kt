/*
 * Defines ClassType, a serializable value type for a class category with an id, a name, a display
 * name, a fitness discipline and an active flag. equals and hashCode compare the same five fields
 * in the same order, so equal objects hash alike. toString builds its text by writing each label
 * string before its field. Two companion helpers produce those labels by walking a cipher-state
 * object through cached, reflectively loaded methods and mixing in four private companion keys.
 * Each helper returns its result in slot 0 of a one-element array that the caller supplies.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CharCipherState
import o.LongCipherState
import app.MethodLoader
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Only id and name must be given; displayName and fitnessDiscipline default to an empty string and
 * isActive defaults to false.
 */
public data class ClassType(

    public val id: String,
    public val name: String,
    public val displayName: String = "",
    public val fitnessDiscipline: String = "",
    public val isActive: Boolean = false

) : Serializable {

    /**
     * A null argument returns false because null fails the is-check. Because a data class is
     * final, the is-check admits only ClassType instances, so the comparison is symmetric.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClassType) {
            return false
        }

        val it = other
        if (id != it.id) {
            return false
        }
        if (name != it.name) {
            return false
        }
        if (displayName != it.displayName) {
            return false
        }
        if (fitnessDiscipline != it.fitnessDiscipline) {
            return false
        }
        if (isActive != it.isActive) {
            return false
        }
        return true
    }

    /**
     * Uses the usual multiplier of 31 over the fields in equals order, and Int overflow wraps
     * without error. If each field hash were 1, the result would step through 1, 32, 993, 30784
     * and 954305.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + fitnessDiscipline.hashCode()
        result = 31 * result + isActive.hashCode()
        return result
    }

    /**
     * Each label is decoded on every call, cast to String and interned before it is appended. The
     * last label follows isActive and closes the text.
     */
    override fun toString(): String {
        // The helpers return nothing, so each call gets a fresh one-element array to receive its
        // decoded string.
        val beforeId = arrayOfNulls<Any?>(1)
        decodeCharKeyedString(
            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 14587).toChar(),
            charArrayOf(),
            charArrayOf(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 937310492,
            charArrayOf(),
            beforeId
        )
        val builder = StringBuilder((beforeId[0] as String).intern()).append(id)

        val beforeName = arrayOfNulls<Any?>(1)
        decodeCharKeyedString(
            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
            charArrayOf(),
            charArrayOf(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 83768809,
            charArrayOf(),
            beforeName
        )
        builder.append((beforeName[0] as String).intern()).append(name)

        val beforeDisplayName = arrayOfNulls<Any?>(1)
        decodeCharKeyedString(
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 52158).toChar(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.getTrimmedLength(""),
            charArrayOf(),
            beforeDisplayName
        )
        builder.append((beforeDisplayName[0] as String).intern()).append(displayName)

        val beforeFitnessDiscipline = arrayOfNulls<Any?>(1)
        decodeCharKeyedString(
            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
            charArrayOf(),
            charArrayOf(),
            KeyEvent.normalizeMetaState(0),
            charArrayOf(),
            beforeFitnessDiscipline
        )
        builder.append((beforeFitnessDiscipline[0] as String).intern()).append(fitnessDiscipline)

        // The sign of the maximum volume, as -1, 0 or 1, is added to the key, so the key depends
        // on that sign.
        val maxVolume = AudioTrack.getMaxVolume()
        val beforeIsActive = arrayOfNulls<Any?>(1)
        decodeLongKeyedString(
            (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 59692,
            charArrayOf(),
            beforeIsActive
        )
        builder.append((beforeIsActive[0] as String).intern()).append(isActive)

        val afterIsActive = arrayOfNulls<Any?>(1)
        // Color.green(0) yields 0, so the key here is 60013. A single key char gives a
        // one-character suffix.
        decodeLongKeyedString(60013 - Color.green(0), charArrayOf('\ue9ee'), afterIsActive)
        return builder.append((afterIsActive[0] as String).intern()).toString()
    }

    private companion object {
        /**
         * These private fields are read only inside decodeCharKeyedString and
         * decodeLongKeyedString. Each is XORed with a fixed constant before it is used.
         */
        private var xorKeyA: Long = 4441588262287162424
        private var xorKeyB: Long = -7697686813000426206
        private var intKey: Int = -1360618206
        private var charKey: Char = '\u2909'

        // Decodes keyChars into output[0]; each step runs through reflectively loaded, cached cipher methods.
        private fun decodeLongKeyedString(
            intKey: Int,
            keyChars: CharArray,
            output: Array<Any?>
        ) {
            // LongCipherState holds the key and the loop index, and the index is shared with the
            // invoked methods. This loop never increments the index itself, so it moves forward
            // only through the advance method invoked at its end.
            val keyInstance = LongCipherState()
            keyInstance.key = intKey
            val length = keyChars.size
            val tempBuffer = LongArray(length)
            keyInstance.index = 0
            try {
                while (keyInstance.index < keyChars.size) {
                    val currentKey = keyInstance.index
                    val currentChar = keyChars[keyInstance.index]
                    // On a cache miss, the class is loaded from three derived arguments and its
                    // method is stored under the same int key. Later calls then skip the lookup.
                    var decodeMethod = MethodLoader.methodCache[-1629093975]
                    if (decodeMethod == null) {
                        decodeMethod = (MethodLoader.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0),
                            SystemClock.uptimeMillis().compareTo(0L) + 15,
                            (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodLoader.methodCache.put(-1629093975, decodeMethod)
                    }
                    // The decode method receives the char code and the state object twice. Its
                    // Long result is XORed with xorKeyA and a constant, and then buffered at the
                    // position saved before the call.
                    val cacheValue = (decodeMethod as Method).invoke(null, currentChar.code, keyInstance, keyInstance) as Long
                    tempBuffer[currentKey] = cacheValue xor (xorKeyA xor 0x4f122820fd3855ffL)

                    var advanceMethod = MethodLoader.methodCache[-96569409]
                    if (advanceMethod == null) {
                        advanceMethod = (MethodLoader.loadClass(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            TextUtils.indexOf("", "") + 16,
                            (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodLoader.methodCache.put(-96569409, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, keyInstance, keyInstance)
                }
            } catch (e: Throwable) {
                // Method.invoke wraps errors in InvocationTargetException, so the cause is
                // rethrown to expose the real error. If there is no cause, the caught throwable
                // itself is rethrown.
                throw (e.cause ?: e)
            }

            // Each buffered Long is cut to Int and then to Char, so only the low 16 bits remain.
            // For example, 0x10041 becomes 'A'.
            val decoded = CharArray(length)
            // The first pass left the index at the end, so it is reset before the second pass.
            keyInstance.index = 0
            while (keyInstance.index < keyChars.size) {
                decoded[keyInstance.index] = tempBuffer[keyInstance.index].toInt().toChar()
                try {
                    var advanceMethod = MethodLoader.methodCache[-96569409]
                    if (advanceMethod == null) {
                        // This uses the same cache key as the first pass, so the miss branch runs
                        // only if that entry is absent.
                        val opacity = Drawable.resolveOpacity(0, 0)
                        val classIndex = Color.alpha(0) + 16
                        val pointLength = PointF.length(0f, 0f)
                        advanceMethod = (MethodLoader.loadClass(
                            opacity,
                            classIndex,
                            (58394 - (if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodLoader.methodCache.put(-96569409, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, keyInstance, keyInstance)
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
            }

            // The result has the same length as keyChars, so an empty keyChars gives an empty
            // string.
            output[0] = String(decoded)
        }

        // Decodes delimiterChars into output[0] using copies of the two key arrays and reflectively loaded cipher steps.
        private fun decodeCharKeyedString(
            headerId: Char,
            boundaryChars: CharArray,
            delimiterChars: CharArray,
            payloadLength: Int,
            dataChars: CharArray,
            output: Array<Any?>
        ) {
            // CharCipherState supplies the index and mixedChar. Both key arrays are copied, so the
            // writes below never touch the caller's arrays.
            val protoReader = CharCipherState()
            val keyChars = boundaryChars.copyOf()
            val mixChars = dataChars.copyOf()
            keyChars[0] = (keyChars[0].code xor headerId.code).toChar()
            mixChars[2] = (mixChars[2].code + payloadLength).toChar()

            // The output has one char per delimiterChars entry. An empty input skips the loop and
            // makes no reflective calls.
            val processedChars = CharArray(delimiterChars.size)
            protoReader.index = 0

            while (protoReader.index < delimiterChars.size) {
                try {
                    var keyIndexMethod = MethodLoader.methodCache[669766855]
                    if (keyIndexMethod == null) {
                        keyIndexMethod = (MethodLoader.loadClass(
                            View.resolveSize(0, 0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                            (TextUtils.indexOf("", "", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodLoader.methodCache.put(669766855, keyIndexMethod)
                    }
                    // keyIndex and structureInfo come back from the invoked methods, and they
                    // choose which slots of mixChars and keyChars are read and rewritten in this
                    // step.
                    val keyIndex = (keyIndexMethod as Method).invoke(null, protoReader) as Int

                    var structureMethod = MethodLoader.methodCache[247065029]
                    if (structureMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                        structureMethod = (MethodLoader.loadClass(
                            packedPosition.compareTo(0L) + 1,
                            (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 16,
                            (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodLoader.methodCache.put(247065029, structureMethod)
                    }
                    val structureInfo = (structureMethod as Method).invoke(null, protoReader) as Int

                    // index % 4 cycles over the first four key chars, so index 6 reads
                    // keyChars[2].
                    val baseKey = keyChars[protoReader.index % 4].code * 32718
                    val keyChar = mixChars[keyIndex]
                    var mixMethod = MethodLoader.methodCache[1739122216]
                    if (mixMethod == null) {
                        val longPressShift = ViewConfiguration.getLongPressTimeout() shr 16
                        val classIndex = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16
                        val cpuTime = Process.getElapsedCpuTime()
                        mixMethod = (MethodLoader.loadClass(
                            longPressShift,
                            classIndex,
                            (cpuTime.compareTo(0L) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodLoader.methodCache.put(1739122216, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, protoReader, baseKey, keyChar.code)

                    val offset = keyChars[structureInfo].code * 32718
                    val offsetChar = mixChars[keyIndex]
                    var permuteMethod = MethodLoader.methodCache[-194286794]
                    if (permuteMethod == null) {
                        permuteMethod = (MethodLoader.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            16 - TextUtils.getTrimmedLength(""),
                            (TextUtils.getOffsetBefore("", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodLoader.methodCache.put(-194286794, permuteMethod)
                    }
                    // The returned Char is stored back into mixChars. Later iterations therefore
                    // read arrays changed by earlier ones, and the order of the steps matters.
                    val permuter = (permuteMethod as Method).invoke(null, offset, offsetChar.code) as Char

                    mixChars[structureInfo] = permuter
                    keyChars[structureInfo] = protoReader.mixedChar

                    val position = protoReader.index
                    val dataChar = delimiterChars[protoReader.index]
                    // The updated key char is XORed with the input char and then with the three
                    // companion keys, each unmasked by the same 64-bit constant. intKey is cut to
                    // Int and charKey to Char before the XOR, and the final toChar keeps the low
                    // 16 bits.
                    processedChars[position] = ((keyChars[structureInfo].code xor dataChar.code).toLong() xor
                            (xorKeyB xor 0x952c52a0aee69d22uL.toLong()) xor
                            (intKey.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong() xor
                            (charKey.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    // Unlike decodeLongKeyedString, this loop advances its own index after each
                    // char.
                    protoReader.index++
                } catch (e: Throwable) {
                    // Unwraps reflective wrapper exceptions, as in the Long-keyed helper.
                    throw (e.cause ?: e)
                }
            }

            // The processed chars become the string handed back through output[0].
            output[0] = String(processedChars)
        }
    }
}
