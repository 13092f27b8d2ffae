/*
 * Builds a login prompt for a TextView by joining two resolved strings around a decoded separator,
 * marks a span with a click callback through SpanHelper, and lets the view route touches to it.
 * The separator comes from decode, which reads characters from a fixed table and passes each one
 * through static methods. Those methods are looked up by reflection once and then kept in
 * ReflectionCache under integer keys. A DecodeCursor shared by both decode loops is their only
 * state, and only reflective calls move it forward.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import java.lang.reflect.Method

class LinkHelper @Injected constructor(private val resolver: ResourceResolver) {
    fun setClickableText(
        view: TextView,
        onClick: () -> Unit,
    ) {
        val prefix = resolver.resolve(ThisApplication.Strings.login_already_a_member_prompt)
        val linkText = resolver.resolve(ThisApplication.Strings.login_sentence_case)
        val middle =
            decode(
                1 - Color.blue(0),
                (17895 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                View.MeasureSpec.getSize(0),
            ).intern()
        val string = prefix + middle + linkText
        val spannable = SpannableString(string)
        // Because string begins with prefix, this index is always 0, even when prefix is empty.
        val start = spannable.indexOf(prefix)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val end =
            prefix +
                decode(
                    1 - ((Process.getThreadPriority(0) + 20) shr 6),
                    (17895 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                    if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                ).intern() +
                linkText
        val color = ColorResources.Colors.white
        SpanHelper.spannify(
            spannable,
            start,
            end,
            resolver.resolveFor(color, view.context),
            ClickCallback(onClick),
        )
        view.text = spannable
        // Clickable spans only receive taps when the view uses LinkMovementMethod. Without it the
        // span is drawn but clicks never reach onClick.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        /**
         * decode reads its input from this table at offset plus position, so offset plus length
         * must not exceed its size or decode throws ArrayIndexOutOfBoundsException.
         */
        private val chars = charArrayOf('\u709e')
        private const val decodeKey = 2567696696277384177L

        // Looks up a method through the reflection cache, loading its class on the first use,
        // and invokes it statically; the cause of a failed call is rethrown.
        private fun invokeCached(
            cacheKey: Int,
            name: String,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>,
            loadClass: () -> Any?,
        ): Any? =
            try {
                // The cache is keyed only by cacheKey. Both "t" calls in decode use 21417853, so
                // whichever runs first supplies the Method, and every later loadClass lambda for
                // that key is skipped.
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = (loadClass() as Class<*>).getMethod(name, *parameterTypes)
                    ReflectionCache.methods.put(cacheKey, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so its cause is rethrown. Lookup or cast failures
                // have no cause and propagate unchanged.
                throw e.cause ?: e
            }

        // Decodes [length] characters of [chars] starting at [offset] with the given key character.
        private fun decode(
            length: Int,
            secret: Char,
            offset: Int,
        ): String {
            val cursor = DecodeCursor()
            // A length of 0 skips both loops and returns an empty string without any reflective
            // call.
            val values = LongArray(length)
            cursor.index = 0

            while (cursor.index < length) {
                // The slot is captured before any call, so the store below lands in this
                // iteration's slot even if the invoked methods move cursor.index.
                val position = cursor.index
                val encoded = chars[offset + cursor.index]
                val scrambled =
                    invokeCached(145901804, "p", arrayOf(Int::class.java), arrayOf(encoded.code)) {
                        val minVolume = AudioTrack.getMinVolume()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        ReflectionCache.loadClass(
                            15 - TextUtils.indexOf("", '0', 0),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        )
                    } as Long
                // The "p" result is combined with the current position, decodeKey and the key
                // character's code, so the same table character decodes differently at different
                // positions.
                val mixed =
                    invokeCached(
                        216564220,
                        "r",
                        arrayOf(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                        arrayOf(scrambled, cursor.index.toLong(), decodeKey, secret.code),
                    ) {
                        ReflectionCache.loadClass(
                            16 - View.resolveSize(0, 0),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            MotionEvent.axisFromString("") + 1,
                        )
                    } as Long
                values[position] = mixed
                // The loop never increments cursor.index itself. It only ends if this call, which
                // receives the cursor as both arguments, advances it.
                invokeCached(
                    21417853,
                    "t",
                    arrayOf(Any::class.java, Any::class.java),
                    arrayOf(cursor, cursor),
                ) {
                    ReflectionCache.loadClass(
                        16 - (Process.myPid() shr 22),
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        Process.myPid() shr 22,
                    )
                }
            }

            val res = CharArray(length)
            // The first pass leaves cursor.index at length, so it must be reset before copying.
            cursor.index = 0

            while (cursor.index < length) {
                // Only the low 16 bits of each long survive the toInt().toChar() conversion.
                res[cursor.index] = values[cursor.index].toInt().toChar()
                // This call shares cache key 21417853 with the first loop, so the lambda below
                // runs only when nothing is cached yet.
                invokeCached(
                    21417853,
                    "t",
                    arrayOf(Any::class.java, Any::class.java),
                    arrayOf(cursor, cursor),
                ) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    ReflectionCache.loadClass(
                        16 - View.resolveSizeAndState(0, 0, 0),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                        Drawable.resolveOpacity(0, 0),
                    )
                }
            }

            return String(res)
        }
    }
}
