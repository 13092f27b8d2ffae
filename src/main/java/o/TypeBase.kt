/*
 * Converts a StringHolder to and from a JSON object with one string property, acting as a Moshi
 * adapter built on the kotshi base class. The property name and the pieces of the error message
 * are not literals. decodeString rebuilds each one at runtime from packed int blocks, so the
 * Options built in init, readValue and writeFields all depend on it giving the same name each
 * time. decodeString passes the shared key table through static methods that are looked up by
 * reflection and cached in ReflectionCache, then runs a 16-round block transform over each pair of
 * ints.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import o.MissingFieldHelper as MissingProperties
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The superclass argument is computed before the instance exists, so the name is decoded into a
 * one-slot array and interned. The length is 31 minus the sign of the global action key timeout,
 * so a positive timeout gives 30.
 */
class TypeBase : BaseJsonAdapter<Any>(
    (arrayOfNulls<Any>(1).also {
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        decodeString(
            31 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
            intArrayOf(1728798015, -1511974361, 84184281, 1341447047, 2051741193, 946323034, 124762790, -1201296400, -1926035922, -1441324178, 1952298288, -707782237, 935580232, 1572885258, 1561037848, 688999852),
            it
        )
    }[0] as String).intern()
) {
    // Built once in init so that selectName can match the property without allocating a String per
    // field; it holds one name, at index 0.
    private val builder: JsonTokenReader.Options

    init {
        // Color.argb with all zeros packs to 0, so 12 chars are decoded. writeFields and the error
        // path in readValue decode the same data block at length 12, which keeps the read name and
        // the written name identical.
        val length = Color.argb(0, 0, 0, 0) + 12
        val out = arrayOfNulls<Any>(1)
        decodeString(length, intArrayOf(-1251331268, -1970195100, 1266708575, -597452785, -97060430, -1382551137), out)
        val names = arrayOf((out[0] as String).intern())
        builder = JsonTokenReader.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): Any? {
        val dso = readValue(reader)
        return dso
    }

    // Any value that is neither a StringHolder nor null fails the cast with a ClassCastException.
    override fun toJson(writer: JsonTokenWriter, value: Any?) = writeFields(writer, value as StringHolder?)

    // Reads the object's single string property; a missing property ends in a JsonDataException.
    @Throws(IOException::class)
    fun readValue(reader: JsonTokenReader): StringHolder? {
        // A JSON null gives a null holder instead of an error; nextNull consumes the token.
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var str: String? = null
        var str2: StringBuilder? = null
        while (reader.hasNext()) {
            val index = reader.selectName(builder)
            // Unknown names are skipped together with their values, so extra fields in the input
            // are tolerated.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (index == 0) {
                // An explicit null for the property is consumed but leaves str null, so it is
                // handled like an absent property.
                if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    str = reader.nextString()
                }
            }
        }
        reader.endObject()
        // When the property was absent or null, the decoded property name and JSON name are passed
        // to MissingProperties.append to start the message. The JSON length is the sign of
        // elapsedRealtime plus 11, which gives 12 once the clock is past zero.
        if (str == null) {
            val nameOut = arrayOfNulls<Any>(1)
            decodeString((Process.myPid() shr 22) + 11, intArrayOf(-1598246455, 605332779, 1576111184, 161718935, 1896695275, -1513130745), nameOut)
            val propertyName = (nameOut[0] as String).intern()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeString((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 11, intArrayOf(-1251331268, -1970195100, 1266708575, -597452785, -97060430, -1382551137), jsonNameOut)
            str2 = MissingProperties.append(null, propertyName, (jsonNameOut[0] as String).intern())
        }
        // On success str holds the value read and str2 was never assigned.
        if (str2 == null) {
            return StringHolder(str!!)
        }
        // The message is the builder's text, then a decoded separator, the reader's current path
        // and a closing parenthesis.
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString((Process.myTid() shr 22) + 10, intArrayOf(1220318910, -1605318484, 345192193, 991875573, -2021967773, 595703694), suffixOut)
        throw JsonDataException(str2.append((suffixOut[0] as String).intern())
            .append(reader.getPath())
            .append(')')
            .toString())
    }

    @Throws(IOException::class)
    fun writeFields(writer: JsonTokenWriter, holder: StringHolder?) {
        // A null holder is written as JSON null, mirroring readValue.
        if (holder == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        val out = arrayOfNulls<Any>(1)
        // Color.alpha(0) is 0, so this writes the same 12-char name that init registered.
        decodeString(12 - Color.alpha(0), intArrayOf(-1251331268, -1970195100, 1266708575, -597452785, -97060430, -1382551137), out)
        writer.name((out[0] as String).intern())
        writer.value(holder.value)
        writer.endObject()
    }

    companion object {
        /**
         * 18 ints in all: indices 0 to 15 key the rounds and 16 and 17 are applied after them.
         */
        private val keyTable: IntArray =
            intArrayOf(1841272774, -251172671, -669217459, -1204381005, -1123656564, 1755863638, -1072216289, -1728869705, 328144959, 262157447, -1426894706, -629638425, -750219431, 1746499970, -680647444, -1654488364, -1998778468, -1099782132)

        // Decrypts the packed blocks in [data] with the key table and stores the first [length] chars in out[0].
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            // CipherState carries left, right and index, and it is handed to the reflected methods
            // h and k.
            val state = CipherState()
            val block = CharArray(4)
            // Each int unpacks to two 16-bit chars. data must have an even size, because every
            // block also reads data[index + 1].
            val chars = CharArray(data.size * 2)
            var keys = keyTable
            val firstPass = IntArray(keys.size)
            for (index in keys.indices) {
                firstPass[index] = try {
                    // Method j is resolved once by ReflectionCache.loadClass and stored under a
                    // fixed id, so later keys and later calls skip the lookup.
                    var method = ReflectionCache.methods[1950667890]
                    if (method == null) {
                        val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                        val classLength = Color.argb(0, 0, 0, 0) + 16
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(resolveSizeAndState, classLength,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                            .getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1950667890] = method
                    }
                    (method as Method).invoke(null, keys[index]) as Int
                } catch (e: Throwable) {
                    // The exception raised inside the invoked method is unwrapped, so callers see
                    // it instead of the reflection wrapper.
                    throw e.cause ?: e
                }
            }
            keys = firstPass
            val roundKeys = IntArray(keys.size)
            var source = keyTable
            val secondPass = IntArray(source.size)
            for (index in source.indices) {
                secondPass[index] = try {
                    var method = ReflectionCache.methods[1950667890]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                            ExpandableListView.getPackedPositionType(0L) + 16,
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1950667890] = method
                    }
                    (method as Method).invoke(null, source[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = secondPass
            // roundKeys receives the results of the second pass, keys.size entries in all.
            System.arraycopy(source, 0, roundKeys, 0, keys.size)
            state.index = 0
            // Nothing in this loop body adds to state.index directly, so the loop ends only if a
            // call that receives state moves it forward.
            while (state.index < data.size) {
                // The two ints are split into four chars, and each pair of chars is rejoined into
                // a 32-bit half of the block.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // permuteKeys runs on roundKeys before and after every block, so the keys a block
                // sees depend on how many blocks came before it; the order of the blocks matters.
                CipherState.permuteKeys(roundKeys)
                var round = 0
                // Each round XORs left with its round key, passes it through roundFunction and
                // then h, and moves right into left.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methods[-1236057948]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                                15 - ImageFormat.getBitsPerPixel(0),
                                (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>)
                                .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1236057948] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // The swap left by the last round is undone before keys 16 and 17 are applied to
                // the halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKeys(roundKeys)
                // The four chars fill positions index*2 to index*2+3, the slots that belong to the
                // two ints just read.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods[-279142732]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            16 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (58394 - Color.blue(0)).toChar()) as Class<*>)
                            .getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-279142732] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so padding in the last block is dropped; a
            // length above data.size * 2 throws.
            out[0] = String(chars, 0, length)
        }
    }
}
