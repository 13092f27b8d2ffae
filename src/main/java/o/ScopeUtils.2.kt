package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.oauth.login.Scope
import java.lang.reflect.Method

private const val DECODE_KEY = 7642295707391356067L

private val DEFAULT_SCOPES: List<Scope> = listOf(Scope.OPENID, Scope.PROFILE, Scope.EMAIL)

/**
 * Joins the values of these [Scope]s into one string.
 */
fun List<Scope>.joinScopes(): String {
    val out = arrayOfNulls<Any>(1)
    // The separator is not a literal; it is decoded at runtime from one char into out[0].
    decodeString((ViewConfiguration.getJumpTapTimeout() shr 16) + 2927, charArrayOf('\ub97c'), out)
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
private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
    val state = DecoderState()
    state.key = seed
    val length = chars.size
    val values = LongArray(length)
    state.position = 0
    while (state.position < chars.size) {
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
    out[0] = String(result)
}
