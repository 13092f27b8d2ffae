/*
 * Provides two segment helpers: a recordability test by type, and a normalizer that splits a
 * string, capitalizes each part in the US locale and joins the parts again. The separator comes
 * from decodeString at runtime. decodeString maps a stored array through an alphabet and a shift,
 * and both of these come from helper methods that are resolved by reflection and cached by id.
 */
@file:JvmName("SubsegmentUtils")

package o

import com.raltabex.dto.timeline.SubsegmentV2
import com.raltabex.dto.timeline.Type
import java.lang.reflect.Method
import java.util.Locale

/**
 * Both switches are true, so decodeString takes its byte-array branch.
 */
private val decodeWithBytes = true
private val decodeWithChars = true
private const val DECODE_SEED = 1295172549
private val encodedAlphabet = charArrayOf('\uc3a5')

/**
 * A [SubsegmentV2] is "recordable" if and only if it does not have type [Type.MOVEMENT] or [Type.REST].
 * All other segments are considered recordable.
 */
fun isRecordable(v: SubsegmentV2): Boolean = v.type != Type.MOVEMENT && v.type != Type.REST

/**
 * The same decoded text serves as both the split delimiter and the join separator, so each part
 * keeps its place and only its first letter may change case.
 */
fun normalize(s: String): String =
    s.split(decodeString(127, null, null, byteArrayOf(-127)).intern())
        .joinToString(decodeString(127, null, null, byteArrayOf(-127)).intern()) {
            it.capitalize(Locale.US)
        }

// Looks up a reflectively resolved helper method, caching it under the given id.
private fun cachedMethod(id: Int, name: String, vararg parameterTypes: Class<*>?): Method {
    // On a miss, the method is looked up by name and parameter types and then stored, so later
    // calls with the same id skip the lookup.
    var method = ReflectionCache.methods.get(id)
    if (method == null) {
        method = (ReflectionCache.resolveClass(16, '\u0000', 0) as Class<*>).getMethod(name, *parameterTypes)
        ReflectionCache.methods.put(id, method)
    }
    return method as Method
}

// Moves the cursor on to the next character.
private fun advance(cursor: DecodeCursor) {
    try {
        cachedMethod(-1673169035, "l", Any::class.java, Any::class.java).invoke(null, cursor, cursor)
    } catch (e: Throwable) {
        // Reflective calls wrap failures in an invocation exception, and rethrowing its cause
        // surfaces the helper's own exception.
        throw e.cause ?: e
    }
}

/** Decodes a string that is stored in encoded form. */
private fun decodeString(offset: Int, chars: CharArray?, ints: IntArray?, bytes: ByteArray?): String {
    val cursor = DecodeCursor()
    val alphabet = CharArray(encodedAlphabet.size)
    for (index in encodedAlphabet.indices) {
        // Each stored alphabet character passes through a reflected helper before it is used.
        alphabet[index] = try {
            cachedMethod(145842222, "n", Int::class.javaPrimitiveType)
                .invoke(null, encodedAlphabet[index].code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val shift = try {
        cachedMethod(145872013, "o", Int::class.javaPrimitiveType).invoke(null, DECODE_SEED) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // The source is read back to front: output position i takes source[length-1-i], adds offset,
    // indexes the alphabet and subtracts shift. A one-element array is read only at position 0.
    if (decodeWithBytes) {
        // This throws if bytes is null.
        val source = bytes!!
        cursor.length = source.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            decoded[cursor.index] =
                (alphabet[source[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
            // The index moves only through this reflected call, so the loop ends only when that
            // helper advances the cursor.
            advance(cursor)
        }
        return String(decoded)
    }
    if (decodeWithChars) {
        val source = chars!!
        cursor.length = source.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            decoded[cursor.index] =
                (alphabet[source[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
            advance(cursor)
        }
        return String(decoded)
    }
    val source = ints!!
    cursor.length = source.size
    val decoded = CharArray(cursor.length)
    cursor.index = 0
    while (cursor.index < cursor.length) {
        decoded[cursor.index] =
            (alphabet[source[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
        // Unlike the other branches, this one steps the index directly.
        cursor.index++
    }
    return String(decoded)
}
