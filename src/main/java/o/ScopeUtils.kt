/*
 * Helpers for OAuth scopes: joining scope values into one string, looking up a Scope by its value,
 * and returning a fixed default list. The two join functions each get their separator by decoding
 * a short char array at runtime, and each uses its own decoder. The decoders load helper methods
 * reflectively, cache each Method under an Int key in a shared map, and advance their cursor or
 * state objects through those helpers. The joined text comes from ScopeNameMapper, so each element
 * shows up as its value.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.oauth.login.Scope
import java.lang.reflect.Method

private var counterA = 0
private var counterB = 1
private var counterC = 0
private var counterD = 1
private val keyA = '\uBAF7'
private val keyB = '\u3A07'
private val keyC = '\u52EA'
private val keyD = '\uEAB5'

/**
 * The separator is decoded again on every call, and only the first `length` decoded chars are
 * kept.
 */
fun joinScopeNames(scopes: List<Scope>): String {
    counterC = (counterD + 83) % 128
    val length = (ViewConfiguration.getTouchSlop() shr 8) + 1
    val decoded = arrayOfNulls<Any>(1)
    // The encoded array has two chars, so the computed length must stay in the range 0..2 or
    // building the String in decodeString throws.
    decodeString(length, charArrayOf('\uA57B', '\u4A0F'), decoded)
    val value = scopes.joinToString(separator = (decoded[0] as String).intern(), transform = ScopeNameMapper)
    counterC = (counterD + 87) % 128
    return value
}

/**
 * A linear scan over Scope.entries by exact value match. The first matching entry in declaration
 * order wins, and the result is never null.
 */
fun findScope(name: String): Scope {
    val iterator = Scope.entries.iterator()
    counterC = (counterD + 53) % 128
    var value2: Scope? = null
    while (iterator.hasNext()) {
        counterD = (counterC + 57) % 128
        val scope = iterator.next()
        val matches = name == scope.value
        if (counterD % 2 == 0) {
            throw ArithmeticException()
        }
        if (matches) {
            value2 = scope
            break
        }
    }
    var scope2 = value2
    // Any name with no matching value maps to Scope.UNKNOWN, not to an exception.
    if (scope2 == null) {
        counterC = (counterD + 39) % 128
        scope2 = Scope.UNKNOWN
    }
    return scope2
}

// Decodes an encrypted literal in 2-char blocks over 16 rounds; the round functions are loaded reflectively and cached.
private fun decodeString(length: Int, encoded: CharArray, result: Array<Any?>) {
    val cursor = DecodeCursor()
    val decoded = CharArray(encoded.size)
    cursor.position = 0
    val block = CharArray(2)
    // The encoded array must have an even length, since each pass reads position and position + 1.
    while (cursor.position < encoded.size) {
        counterB = (counterA + 85) % 128
        block[0] = encoded[cursor.position]
        block[1] = encoded[cursor.position + 1]
        var sum = 58224
        var round = 0
        // Each round first rebuilds block[1] from block[0] and then rebuilds block[0] from the new
        // block[1]. sum changes only after both halves are done.
        while (round < 16) {
            counterB = (counterA + 71) % 128
            val right = block[1]
            val left = block[0]
            val leftMix = (left.code + sum) xor ((left.code shl 4) + (keyC.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
            val leftShift = left.code ushr 5
            val firstKey = keyD
            val newRight = try {
                // Both halves of the round use this same cache key, so whichever lookup runs first
                // fills it for the other.
                var method = CipherRuntime.methodCache[1975772193]
                if (method == null) {
                    method = (CipherRuntime.loadClass(
                        TextUtils.indexOf("", "", 0, 0),
                        TextUtils.indexOf("", '0') + 17,
                        (58393 - TextUtils.indexOf("", '0')).toChar()
                    ) as Class<*>).getMethod(
                        "x",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    CipherRuntime.methodCache[1975772193] = method
                }
                (method as Method).invoke(null, right.code, leftMix, leftShift, firstKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[1] = newRight
            val currentLeft = block[0]
            val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) + (keyB.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
            val rightShift = newRight.code ushr 5
            val secondKey = keyA
            val newLeft = try {
                var method = CipherRuntime.methodCache[1975772193]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val otherScrollFriction = ViewConfiguration.getScrollFriction()
                    method = (CipherRuntime.loadClass(
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                        (if (otherScrollFriction > 0.0f) 1 else if (otherScrollFriction == 0.0f) 0 else -1) + 15,
                        (58394 - Color.blue(0)).toChar()
                    ) as Class<*>).getMethod(
                        "x",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    CipherRuntime.methodCache[1975772193] = method
                }
                (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, secondKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[0] = newLeft
            // sum goes down by the same step each round, so every round mixes in a different
            // value.
            sum -= 40503
            round++
        }
        // Each finished block is written back at the index it was read from.
        decoded[cursor.position] = block[0]
        decoded[cursor.position + 1] = block[1]
        // Nothing else in the loop changes cursor.position, so the loop moves forward and ends
        // only through this reflective call.
        try {
            var method = CipherRuntime.methodCache[-1608582974]
            if (method == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (CipherRuntime.loadClass(
                    if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                    16 - View.resolveSizeAndState(0, 0, 0),
                    (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()
                ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                CipherRuntime.methodCache[-1608582974] = method
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        counterB = (counterA + 1) % 128
    }
    // Decoded chars beyond `length` are dropped.
    result[0] = String(decoded, 0, length)
}

/**
 * Used only in decodeSeparator.
 */
private const val DECODE_KEY = 7642295707391356067L

/**
 * A single read-only list, so every call to defaultScopes returns this same instance.
 */
private val DEFAULT_SCOPES: List<Scope> = listOf(Scope.OPENID, Scope.PROFILE, Scope.EMAIL)

/**
 * Joins the values of these [Scope]s into one string.
 */
fun List<Scope>.joinScopes(): String {
    // An empty receiver list gives an empty string, and the separator is still decoded.
    val out = arrayOfNulls<Any>(1)
    // The separator is not a literal; it is decoded at runtime from one char into out[0].
    decodeSeparator((ViewConfiguration.getJumpTapTimeout() shr 16) + 2927, charArrayOf('\ub97c'), out)
    // intern() makes every call share one instance of the separator text.
    return joinToString((out[0] as String).intern(), transform = ScopeNameMapper)
}

/**
 * Returns the default scopes: [Scope.OPENID], [Scope.PROFILE] and [Scope.EMAIL].
 */
fun defaultScopes(): List<Scope> = DEFAULT_SCOPES

/**
 * Decodes [chars] with [seed] through reflectively loaded helpers and stores the text in `out[0]`.
 */
private fun decodeSeparator(seed: Int, chars: CharArray, out: Array<Any?>) {
    // One state object holds both the seed (key) and the cursor (position), and both passes use
    // it.
    val state = DecoderState()
    state.key = seed
    val length = chars.size
    val values = LongArray(length)
    state.position = 0
    // The first pass turns each input char into an unmasked Long, and the second pass turns those
    // Longs into chars.
    while (state.position < chars.size) {
        // The index is read before the helper calls, so the value is stored where it was computed
        // even if a call moves state.position.
        val position = state.position
        val c = chars[state.position]
        val value = try {
            // Each Method is looked up once per key and cached, so later calls skip the class
            // load.
            var method = ReflectionCache.methods[-1629093975]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    View.MeasureSpec.getSize(0),
                    15 - ExpandableListView.getPackedPositionChild(0L),
                    (TextUtils.getOffsetBefore("", 0) + 58394).toChar()
                ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methods[-1629093975] = method
            }
            (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            // Method.invoke wraps thrown exceptions, so rethrowing the cause surfaces the helper's
            // own exception.
            throw e.cause ?: e
        }
        // Every value is unmasked with the same two constants before it becomes a char.
        values[position] = value xor (DECODE_KEY xor 0x4f122820fd3855ffL)
        // This helper call is the only thing that moves state.position in the first pass, so the
        // loop ends only through it.
        try {
            var method = ReflectionCache.methods[-96569409]
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                method = (ReflectionCache.loadClass(
                    AndroidCharacter.getMirror('0').code - 48,
                    17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    (58394 - Color.blue(0)).toChar()
                ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                ReflectionCache.methods[-96569409] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Unlike decodeString, the output keeps every decoded char, so its length equals chars.size.
    val result = CharArray(length)
    // The position is reset so the same state drives the second pass.
    state.position = 0
    // Nothing in this loop changes state.position except the reflective call below.
    while (state.position < chars.size) {
        // Only the low 16 bits of each value survive the Int to Char conversion.
        result[state.position] = values[state.position].toInt().toChar()
        try {
            // This uses the same cache key as the first pass, so whichever lookup runs first fills
            // it for both.
            var method = ReflectionCache.methods[-96569409]
            if (method == null) {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                method = (ReflectionCache.loadClass(
                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1,
                    16 - TextUtils.getTrimmedLength(""),
                    (58395 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1)).toChar()
                ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                ReflectionCache.methods[-96569409] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The caller reads the text from out[0] and interns it.
    out[0] = String(result)
}
