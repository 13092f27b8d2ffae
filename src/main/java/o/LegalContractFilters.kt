/*
 * Filters lists of legal contract agreements by whether they have been agreed to (a non-null
 * agreedAt) and by contract type. unsignedAgreements compares each type against a string rebuilt
 * by decodeString. decodeString maps every stored character through methods fetched by reflection
 * from CipherClassLoader and cached in its methodCache, then slices, mixes, rotates, reverses and
 * shifts the result. Each reflective lookup runs only when its cache entry is missing. An
 * exception thrown inside an invoked method is rethrown as that method's own exception.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.LegalContractAgreement

import java.lang.reflect.Method

// Encoded characters of the string constants; decoded through a class loaded at runtime.
private val encodedChars = charArrayOf(
    '\u09af', '\u09ec', '\u09f6', '\u09ec', '\u09e5', '\u09e3', '\u09ea',
    '\u09f3', '\u09f0', '\u09ee', '\u09ec', '\u09ee', '\u09f4', '\u09eb', '\u09e2', '\u09e4', '\u09eb',
    '\u09f1'
)

// Agreements not agreed to yet, leaving out the contract type that is stored encoded.
fun List<LegalContractAgreement>.unsignedAgreements(): List<LegalContractAgreement> {
    // Because && short-circuits, decodeString runs again for each agreement whose agreedAt is
    // null, and never for agreements already agreed to; != compares string content, so intern()
    // does not change the outcome.
    val unsigned = filter { agreement ->
        agreement.agreedAt == null &&
            decodeString(
                byteArrayOf(1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 0, 0, 0, 1, 0),
                true,
                intArrayOf(0, 18, 0, 7)
            ).intern() != agreement.contractType
    }
    return unsigned
}

/**
 * True when at least one agreement of the given type has an agreedAt; false for an empty list.
 */
fun List<LegalContractAgreement>.anySignedOfType(type: String): Boolean {
    val contract = this
    return contract.any { agreement -> agreement.contractType == type && agreement.agreedAt != null }
}

/**
 * True when at least one agreement of the given type still has a null agreedAt; the
 * single-agreement overload below compares only contractType.
 */
fun List<LegalContractAgreement>.isUnsignedOfType(type: String): Boolean {
    val contract = this
    return contract.any { agreement -> agreement.contractType == type && agreement.agreedAt == null }
}

/**
 * Only contractType is compared here; agreedAt plays no part.
 */
fun LegalContractAgreement.isUnsignedOfType(type: String): Boolean {
    return contractType == type
}

/**
 * params holds offset, length, shift and rotation in that order. The caller passes 0, 18, 0, 7:
 * all 18 encoded characters are kept, mixed according to flags, rotated by 7, reversed and left
 * unshifted.
 */
private fun decodeString(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
    val cursor = CipherCursor()
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]

    val source = CharArray(encodedChars.size)
    // Every encoded character is mapped through the runtime method r, including characters outside
    // the slice taken later.
    for (k in encodedChars.indices) {
        source[k] = try {
            // Entries are keyed by fixed ints, so the class load and getMethod run only while the
            // entry is absent from methodCache.
            var method = CipherClassLoader.methodCache.get(1950906218)
            if (method == null) {
                method = (CipherClassLoader.loadCipherClass(
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1,
                    AndroidCharacter.getMirror('0').code - 32,
                    (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 58393).toChar()
                ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                CipherClassLoader.methodCache.put(1950906218, method)
            }
            (method as Method).invoke(null, encodedChars[k].code) as Char
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException; rethrowing its cause
            // surfaces the invoked method's own exception instead of the wrapper.
            throw e.cause ?: e
        }
    }

    var chars = CharArray(length)
    // Requires offset + length to be no greater than encodedChars.size, or arraycopy throws.
    System.arraycopy(source, offset, chars, 0, length)

    // flags needs at least length entries. A 1 selects q and any other value selects t. Both
    // receive the current character and the previous output character, so each result depends on
    // every earlier position.
    if (flags != null) {
        val mixed = CharArray(length)
        cursor.position = 0
        var previous = '\u0000'
        while (cursor.position < length) {
            val index = cursor.position
            val current = chars[cursor.position]
            if (flags[cursor.position].toInt() == 1) {
                mixed[index] = try {
                    var method = CipherClassLoader.methodCache.get(-939239366)
                    if (method == null) {
                        method = (CipherClassLoader.loadCipherClass(
                            1 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                            16 - View.MeasureSpec.getSize(0),
                            (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                        ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherClassLoader.methodCache.put(-939239366, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                mixed[index] = try {
                    var method = CipherClassLoader.methodCache.get(1723271677)
                    if (method == null) {
                        method = (CipherClassLoader.loadCipherClass(
                            ImageFormat.getBitsPerPixel(0) + 1,
                            16 - Color.alpha(0),
                            (58395 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar()
                        ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherClassLoader.methodCache.put(1723271677, method)
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // previous takes the output just produced rather than the input character, chaining
            // each position to the one before it.
            previous = mixed[cursor.position]
            // Advances the cursor
            try {
                // Nothing else in this loop changes cursor.position, so the loop ends only because
                // method p moves it forward.
                var method = CipherClassLoader.methodCache.get(-1367509575)
                if (method == null) {
                    method = (CipherClassLoader.loadCipherClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 1,
                        16 - (android.os.Process.getThreadPriority(0) + 20 shr 6),
                        (58393 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()
                    ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                    CipherClassLoader.methodCache.put(-1367509575, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        chars = mixed
    }

    // Rotates left by rotation, which must not exceed length. With length 18 and rotation 7, split
    // is 11: copy[0..6] moves to chars[11..17] and copy[7..17] moves to chars[0..10].
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
    }

    // Reversal runs after rotation, so with the caller's values the final order is the rotated
    // array read backwards.
    if (reverse) {
        val reversed = CharArray(length)
        cursor.position = 0
        while (cursor.position < length) {
            reversed[cursor.position] = chars[length - cursor.position - 1]
            cursor.position++
        }
        chars = reversed
    }

    // Subtracts shift from every character code; the caller passes 0, so this step is skipped
    // there.
    if (shift > 0) {
        cursor.position = 0
        while (cursor.position < length) {
            chars[cursor.position] = chars[cursor.position] - shift
            cursor.position++
        }
    }

    return String(chars)
}
