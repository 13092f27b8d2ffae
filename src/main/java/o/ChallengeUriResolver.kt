/*
 * Routes deep links under a "challenges" first path segment to a challenge screen. canHandle
 * accepts exactly three segments whose second is "active", "upcoming" or a third word built at
 * runtime by decodeChars. handle maps that second segment to a ChallengeDestination, or null, and
 * passes the result to layout.ProtoBufTypeBuilder. decodeChars assembles its string character by
 * character through helper methods found by reflection and cached in ReflectionCache.methods under
 * integer keys, so each helper is looked up only once per key.
 */
package o

import app.DeepLinkHandler
import android.net.Uri
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class ChallengeUriResolver @InjectConstructor constructor(private val layout: RelativeLayout) : DeepLinkHandler {

    companion object {
        /**
         * These three vars and CIPHER_MASK are mixed into every output character of decodeChars,
         * so changing any of them changes all decoded strings.
         */
        private var cipherInt: Int = -1360618206
        private var cipherLong: Long = 6407738927347378775L
        private var cipherChar: Char = '\u9d22'
        /**
         * The unsigned literal is reinterpreted as a signed Long with the same 64-bit pattern.
         */
        private val CIPHER_MASK: Long = 0x952c52a0aee69d22uL.toLong()

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeChars(seed: Char, keyChars: CharArray, dataChars: CharArray, shift: Int, maskChars: CharArray, out: Array<Any?>) {
            // Both inputs are copied into working arrays so the caller's key and mask arrays stay
            // unchanged while the loop rewrites entries.
            val state = CipherState()
            val keyLen = keyChars.size
            val workKey = CharArray(keyLen)
            val maskLen = maskChars.size
            val workMask = CharArray(maskLen)
            System.arraycopy(keyChars, 0, workKey, 0, keyLen)
            System.arraycopy(maskChars, 0, workMask, 0, maskLen)
            // The seed only alters the first key character, and the shift only alters the third
            // mask character, so these are the only per-call variations on the shared arrays.
            workKey[0] = (workKey[0].code xor seed.code).toChar()
            workMask[2] = (workMask[2].code + shift).toChar()
            val dataLen = dataChars.size
            val result = CharArray(dataLen)
            state.index = 0
            while (state.index < dataLen) {
                val maskIndex: Int
                val keyIndex: Int
                try {
                    // The first lookup loads a class and method "n" through
                    // ReflectionCache.loadClass and stores it, so later iterations and calls reuse
                    // the cached Method.
                    var first = ReflectionCache.methods.get(669766855)
                    if (first == null) {
                        first = (ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0),
                            15 - TextUtils.indexOf("", '0'),
                            (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        ) as Class<*>).getMethod("n", Any::class.java)
                        ReflectionCache.methods.put(669766855, first)
                    }
                    // The helper receives the shared state and returns an index into workMask. The
                    // second helper at the same step returns an index into workKey.
                    maskIndex = (first as Method).invoke(null, state) as Int
                    var second = ReflectionCache.methods.get(247065029)
                    if (second == null) {
                        second = (ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0),
                            16 - ExpandableListView.getPackedPositionGroup(0L),
                            (View.combineMeasuredStates(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("l", Any::class.java)
                        ReflectionCache.methods.put(247065029, second)
                    }
                    keyIndex = (second as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps a helper's exception, so the cause is rethrown to
                    // surface the helper's own error.
                    throw e.cause ?: e
                }
                // The key is cycled with period four, which relies on the four-character key
                // arrays both callers pass.
                val keyProduct = workKey[state.index % 4].code * 32718
                val maskChar = workMask[maskIndex]
                try {
                    var method = ReflectionCache.methods.get(1739122216)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                            (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
                        ) as Class<*>).getMethod("o", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, maskChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // swapProduct and swapChar are read before the writes below overwrite workMask and
                // workKey at keyIndex.
                val swapProduct = workKey[keyIndex].code * 32718
                val swapChar = workMask[maskIndex]
                val mixed: Char
                try {
                    var method = ReflectionCache.methods.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - TextUtils.indexOf("", '0', 0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                            (58393 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>).getMethod("m", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, method)
                    }
                    mixed = (method as Method).invoke(null, swapProduct, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Updating both working arrays means each output character depends on all earlier
                // iterations, so steps cannot be reordered or skipped.
                workMask[keyIndex] = mixed
                workKey[keyIndex] = state.value
                val dataIdx = state.index
                val dataChar = dataChars[state.index]
                // The output character XORs the updated key character, the data character and the
                // three companion fields, each XORed with CIPHER_MASK; the final toInt().toChar()
                // keeps only the low 16 bits.
                result[dataIdx] = (workKey[keyIndex].code.toLong() xor dataChar.code.toLong()
                        xor (cipherLong xor CIPHER_MASK)
                        xor (cipherInt.toLong() xor CIPHER_MASK).toInt().toLong()
                        xor (cipherChar.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The result has one character per data character, so a nine-character data array
            // yields a nine-character string.
            out[0] = String(result)
        }
    }

    override suspend fun canHandle(uri: Uri): Boolean {
        var matches = false
        // The decoded segment is computed only when "active" and "upcoming" both fail, and a
        // mismatch there returns false at once.
        if (uri.matchesPathSegment("challenges", 0)) {
            if (!uri.matchesPathSegment("active", 1)) {
                if (!uri.matchesPathSegment("upcoming", 1)) {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(
                        TextUtils.indexOf("", "").toChar(),
                        charArrayOf('\u5c95', '\ued57', '\ua2dd', '\u81a4'),
                        charArrayOf('\u49a3', '\ueb22', '\u0745', '\u4160', '\u8b49', '\u522d', '\u3e52', '\u9998', '\u10ad'),
                        (ViewConfiguration.getPressedStateDuration() shr 16) - 571648164,
                        charArrayOf('\u3775', '\u7f1d', '\u8e3a', '\ucdc0'),
                        out
                    )
                    if (!uri.matchesPathSegment((out[0] as String).intern(), 1)) {
                        return false
                    }
                }
            }
            // For example, challenges/active/42 gives true, challenges/active gives false and
            // challenges/other/42 returns false early.
            if (uri.getPathSegmentCount() == 3) {
                matches = true
            }
        }
        return matches
    }

    override fun handle(uri: Uri) {
        // Without a third segment handle returns before calling layout, so no navigation call
        // happens.
        val challengeId = uri.getPathSegment(2) ?: return
        val segment = uri.getPathSegment(1)
        // An unrecognised second segment still reaches ProtoBufTypeBuilder, but as null.
        val destination: ChallengeDestination? = when (segment) {
            null -> null
            "active" -> ChallengeDestination.Active(challengeId)
            "upcoming" -> ChallengeDestination.Upcoming(challengeId)
            else -> {
                val out = arrayOfNulls<Any>(1)
                // The key, data and mask arrays are the same as in canHandle; only the seed and
                // shift are written differently.
                decodeChars(
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
                    charArrayOf('\u5c95', '\ued57', '\ua2dd', '\u81a4'),
                    charArrayOf('\u49a3', '\ueb22', '\u0745', '\u4160', '\u8b49', '\u522d', '\u3e52', '\u9998', '\u10ad'),
                    -571648164 - View.getDefaultSize(0, 0),
                    charArrayOf('\u3775', '\u7f1d', '\u8e3a', '\ucdc0'),
                    out
                )
                // Kotlin's == compares string contents, so intern() does not change this result.
                if (segment == (out[0] as String).intern()) ChallengeDestination.Other(challengeId) else null
            }
        }
        layout.ProtoBufTypeBuilder(destination)
    }
}
