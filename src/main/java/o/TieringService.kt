/*
 * Declares a Retrofit service that fetches tiering info, by default from a URL that decodeString
 * rebuilds on each call. decodeString works in two passes over one shared DecodeCursor. The first
 * pass turns each input char into a masked Long through a reflectively loaded helper. The second
 * pass narrows each Long back to a char. The reflected helpers are cached in
 * DecoderLoader.methodCache under fixed integer keys, so the class loading and method lookup run
 * only on a cache miss.
 */
package o

import android.graphics.ImageFormat
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse
import java.lang.reflect.Method
import retrofit2.http.GET
import retrofit2.http.Url

public interface TieringService {
    @GET
    public suspend fun getTieringInfo(
        @Url
        url: String = decodeString(
            charArrayOf(
                '\u4df1', '\u8d0c', '\uccc8', '\u0fae', '\u4f3d', '\u8ecc', '\uc989', '\u0956', '\u4824',
                '\u8bf0', '\ucb52', '\u0a1c', '\u45d2', '\u84a0', '\uc464', '\u078c', '\u469a', '\u8654',
                '\uc12d', '\u00e5', '\u404b', '\u831f', '\uc2db', '\u1d94', '\u5d7f', '\u9ccb', '\udf96',
                '\u1f50',
            ),
            49331 - Gravity.getAbsoluteGravity(0, 0),
        ).intern()
    ):
        TieringInfoResponse
}

private const val DECODE_SEED = 8877443816116025336L

// Decodes an encoded literal one char at a time through reflectively loaded helper methods.
private fun decodeString(chars: CharArray, key: Int): String {
    val cursor = DecodeCursor()
    cursor.key = key
    val length = chars.size
    val decoded = LongArray(length)
    cursor.index = 0
    // Neither loop changes cursor.index itself, so each step relies on the helper "D" to move it
    // forward or the loop never ends.
    while (cursor.index < chars.size) {
        val index = cursor.index
        val c = chars[cursor.index]
        val value = try {
            // On a miss, the helper class is loaded and method "z" is looked up, then stored so
            // later chars skip reflection.
            var method = DecoderLoader.methodCache[-586130558]
            if (method == null) {
                method = (DecoderLoader.loadClass(
                    16 - (ViewConfiguration.getTouchSlop() shr 8),
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    -1 - ImageFormat.getBitsPerPixel(0),
                ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                DecoderLoader.methodCache[-586130558] = method
            }
            (method as Method).invoke(null, c.code, cursor, cursor) as Long
        } catch (e: Throwable) {
            // Rethrows the helper's own exception instead of the reflective wrapper, falling back
            // to the original when there is no cause.
            throw e.cause ?: e
        }
        decoded[index] = value xor (DECODE_SEED xor -0x68c1e4aa113ac5daL)
        try {
            var method = DecoderLoader.methodCache[-1556168883]
            if (method == null) {
                method = (DecoderLoader.loadClass(
                    MotionEvent.axisFromString("") + 17,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    Gravity.getAbsoluteGravity(0, 0),
                ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                DecoderLoader.methodCache[-1556168883] = method
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Keeps only the low 16 bits of each masked Long as the output char.
    val result = CharArray(length)
    cursor.index = 0
    while (cursor.index < chars.size) {
        result[cursor.index] = decoded[cursor.index].toInt().toChar()
        try {
            var method = DecoderLoader.methodCache[-1556168883]
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val classId = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15
                val marker = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                val complexToFloat = TypedValue.complexToFloat(0)
                method = (DecoderLoader.loadClass(
                    classId,
                    marker,
                    if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                DecoderLoader.methodCache[-1556168883] = method
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(result)
}
