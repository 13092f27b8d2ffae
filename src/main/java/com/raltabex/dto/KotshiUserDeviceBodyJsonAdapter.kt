/*
 * Serializes and parses a UserDeviceBody with Moshi, carrying its single boolean property
 * isCommercial. Every JSON key, the adapter name and the error-message pieces are built at runtime
 * by decodeString from integer arrays, and each result is interned. fromJson hands off to
 * readBody, which accepts JSON null, skips unknown keys and throws JsonDataException when the
 * property never arrives. toJson writes null for a null value and otherwise writes a one-key
 * object.
 */
package com.raltabex.dto

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CipherState
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as MessageFactory
import o.ReflectionCache

internal class KotshiUserDeviceBodyJsonAdapter : NamedJsonAdapter<UserDeviceBody>(baseName()) {

    /**
     * Holds exactly one name, so selectName returns 0 for that key and -1 for any other key, the
     * two cases readBody handles. The length is 13 plus touch slop shr 8, which gives 13 for any
     * slop under 256, out of the 16 chars the 8 ints hold.
     */
    private val options: JsonReader.Options = run {
        val dest = arrayOfNulls<Any>(1)
        decodeString((ViewConfiguration.getTouchSlop() shr 8) + 13, intArrayOf(-1844322158, 49046479, -926098864, -1529486854, 2024263748, -359325111, -472158042, -1664307524), dest)
        JsonReader.Options.of((dest[0] as String).intern())
    }

    /**
     * Adds no logic and delegates everything to readBody.
     */
    override fun fromJson(reader: JsonReader): UserDeviceBody? {
        return readBody(reader)
    }

    override fun toJson(writer: JsonWriter, value: UserDeviceBody?) {
        if (value != null) {
            writer.beginObject()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val dest = arrayOfNulls<Any>(1)
            // A zero quarter-second angle converts to 0.0 degrees, so the length is 13 - 0 = 13.
            // It decodes the same array as options, so the written key matches the key that
            // readBody selects.
            decodeString(13 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), intArrayOf(-1844322158, 49046479, -926098864, -1529486854, 2024263748, -359325111, -472158042, -1664307524), dest)
            writer.name((dest[0] as String).intern())
            writer.value(value.isCommercial)
            writer.endObject()
        }
        else {
            // A null UserDeviceBody is written as a JSON null, not as an empty object.
            writer.nullValue()
        }
    }

    fun readBody(reader: JsonReader) : UserDeviceBody? {
        // This flag is needed because _isCommercial defaults to false, which alone cannot tell an
        // absent key apart from an explicit false.
        var _set = false
        var _isCommercial = false
        if (reader.peek() == JsonReader.Token.NULL) {
            // Consumes the null token and returns null without entering the object.
            return reader.nextNull<UserDeviceBody>()
        } else {
            reader.beginObject()
            while (reader.hasNext()) {
                val result = reader.selectName(options)

                when (result) {
                    0 -> {
                        // An explicit null is skipped without setting _set, so {"key": null} is
                        // handled like a missing key and ends in the exception below.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            _isCommercial = reader.nextBoolean()
                            _set = true
                        }
                    }
                    -1 -> {
                        // Both the name and its value must be skipped, or the next selectName
                        // would read a value as a name.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // The message builder is made only when the property was not seen. It is given the
            // decoded property name and the decoded JSON key.
            val missingProperties: StringBuilder? = if (!_set) {
                val propertyDest = arrayOfNulls<Any>(1)
                // 12 - (slop shr 8) gives 12 for any slop under 256, which uses all 12 chars of
                // the six ints.
                decodeString(12 - (ViewConfiguration.getTouchSlop() shr 8), intArrayOf(-657826772, -1182915287, 1849193454, -305701142, -510612119, 548010300), propertyDest)
                val propertyName = (propertyDest[0] as String).intern()
                val nanos = SystemClock.elapsedRealtimeNanos()
                val jsonDest = arrayOfNulls<Any>(1)
                // Elapsed realtime is positive after boot, so compareTo returns 1 and the length
                // is 14 - 1 = 13, the same key text as in options.
                decodeString(14 - nanos.compareTo(0L), intArrayOf(-1844322158, 49046479, -926098864, -1529486854, 2024263748, -359325111, -472158042, -1664307524), jsonDest)
                MessageFactory.createMessage(null, propertyName, (jsonDest[0] as String).intern())
            } else null
            if (missingProperties == null) {
                // This is the only successful return for a non-null object.
                return UserDeviceBody(isCommercial = _isCommercial)
            } else {
                val maxVolume = AudioTrack.getMaxVolume()
                val suffixDest = arrayOfNulls<Any>(1)
                // A positive maximum volume gives length 1 + 9 = 10, out of the 12 chars
                // available.
                decodeString((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 9, intArrayOf(-383912797, 1163429244, -1248786828, 1150946599, -541020850, -350918918), suffixDest)
                // The message is the missing-property text, then the decoded suffix, then the
                // reader's path, then ')'.
                throw JsonDataException(missingProperties.append((suffixDest[0] as String).intern()).append(reader.path).append(')').toString())
            }
        }
    }

    companion object {
        /**
         * This lives in the companion because the name must be ready for the superclass
         * constructor, before the instance exists. Thread priorities lie between -20 and 19, so
         * priority + 20 is 0 to 39, shr 6 gives 0, and the length is 33 of the 36 chars in the 18
         * ints.
         */
        private fun baseName() : String {
            val obj = arrayOfNulls<Any>(1)
            decodeString(33 - ((Process.getThreadPriority(0) + 20) shr 6), intArrayOf(-527447838, 755015686, -259330778, 1953749954, -1455108497, 2124329351, -1128192110, -1855309762, 1127703640, -505880951, 410041315, -1359874472, -157358137, -220148493, 2123520677, -523711377, -113078870, 713656833), obj)
            return (obj[0] as String).intern()
        }

        // Key table of the string cipher (placeholder values)
        private val keyTable = IntArray(18)

        // Decrypts the block-encoded data into a string of the given length, stored in dest[0]
        private fun decodeString(length: Int, data: IntArray, dest: Array<Any?>) {
            // Each int carries two chars in its high and low 16 bits, so out holds data.size * 2
            // chars. Data is read in pairs of ints, so its size must be even; the arrays passed
            // here have 8, 6 and 18 entries.
            val cipherState = CipherState()
            val x = CharArray(4)
            val out = CharArray(data.size * 2)
            // The key table is passed through a runtime-resolved transform twice; the first pass only fixes the length
            val firstPass = keyTable.map {
                try {
                    // The looked-up Method is cached under a fixed id, so only the first call
                    // anywhere does the class load and getMethod. Catching Throwable and
                    // rethrowing its cause unwraps InvocationTargetException, so the callee's own
                    // exception propagates.
                    var method = ReflectionCache.methodCache.get(1950667890)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0), ExpandableListView.getPackedPositionType(0L) + 16, (View.MeasureSpec.getSize(0) + 58394).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, it) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }.toIntArray()
            val secondPass = keyTable.map {
                try {
                    var method = ReflectionCache.methodCache.get(1950667890)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 1, 16 - (Process.myPid() shr 22), (AndroidCharacter.getMirror('0').code + 58346).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, it) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }.toIntArray()
            // This gives 18 keys: keys[0] to keys[15] are used one per round, and keys[16] and
            // keys[17] are XORed in after the rounds.
            val keys = IntArray(firstPass.size)
            System.arraycopy(secondPass, 0, keys, 0, firstPass.size)

            cipherState.index = 0
            // Index is advanced only by the reflective call at the end of the body, so the loop
            // ends only through that call.
            while (cipherState.index < data.size) {
                x[0] = (data[cipherState.index] shr 16).toChar()
                x[1] = data[cipherState.index].toChar()
                x[2] = (data[cipherState.index + 1] shr 16).toChar()
                x[3] = data[cipherState.index + 1].toChar()
                // Splitting into chars and recombining gives v0 equal to data[index] and v1 equal
                // to data[index + 1].
                cipherState.v0 = (x[0].code shl 16) + x[1].code
                cipherState.v1 = (x[2].code shl 16) + x[3].code
                CipherState.expandKey(keys)
                // Each round XORs v0 with its round key, passes it through transform, and combines
                // it through the reflected h into r. The halves then shift, with the old v1
                // becoming v0 and r becoming v1.
                for (round in 0 until 16) {
                    cipherState.v0 = cipherState.v0 xor keys[round]
                    val mixed = CipherState.transform(cipherState.v0)
                    val r = try {
                        var method = ReflectionCache.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getLongPressTimeout() shr 16) + 16, (58394 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, cipherState, mixed, cipherState, cipherState) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipherState.v0 = cipherState.v1
                    cipherState.v1 = r
                }
                // Swapping once more undoes the final round's shift before the last two keys are
                // applied.
                val a1 = cipherState.v0
                cipherState.v0 = cipherState.v1
                cipherState.v1 = a1
                cipherState.v1 = cipherState.v1.xor(keys[16])
                cipherState.v0 = cipherState.v0.xor(keys[17])
                x.set(0, (cipherState.v0 ushr 16).toChar())
                x.set(1, cipherState.v0.toChar())
                x.set(2, (cipherState.v1 ushr 16).toChar())
                x.set(3, cipherState.v1.toChar())
                CipherState.expandKey(keys)
                // The block starting at index i fills out[2i] through out[2i + 3], which stays in
                // bounds while i + 1 < data.size.
                out.set(cipherState.index*2, x[0])
                out.set(cipherState.index*2 + 1, x[1])
                out.set(cipherState.index*2 + 2, x[2])
                out.set(cipherState.index*2 + 3, x[3])
                // Advances cipherState to the next block
                try {
                    var method = ReflectionCache.methodCache.get(-279142732)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 1, (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16, (TextUtils.getOffsetBefore("", 0) + 58394).toChar()) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, cipherState, cipherState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, which is why callers pass lengths such as 13
            // out of 16. A length above data.size * 2 would throw.
            dest[0] = String(out, 0, length)
        }
    }
}
