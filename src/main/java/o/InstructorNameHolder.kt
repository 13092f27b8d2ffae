/*
 * Binds a filter option into a row by showing its display value cut at a delimiter that is built
 * at runtime rather than stored as a literal. The companion's decode fills a char array from
 * encoded input and passes each char, with decodeKey, through a reflectively loaded static method.
 * On each step it also hands a shared DecoderState to a second reflected method. It can then
 * rotate and reverse the chars before writing the string into a caller-supplied out array.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import java.lang.reflect.Method

class InstructorNameHolder @InjectConstructor constructor(parent: ViewHolderContext) : BindingViewHolder(parent) {
    private val instructorName: TextView by delegatedViewFinder.bindView(R.id.collection_filter_option_text, TextView::class)

    /**
     * Calls super.bind first, then decodes the delimiter, interns it and shows only the text
     * before its first occurrence. A value without the delimiter is shown whole, because split
     * then yields a single element.
     */
    override fun bind(option: FilterOption, options: BindOptions) {
        super.bind(option, options)
        val view = instructorName
        val label = option.displayValue() as CharSequence
        // One-slot out parameter, because decode returns nothing and writes its string into
        // out[0].
        val out = arrayOfNulls<Any>(1)
        decode(-Process.getGidForName(""), charArrayOf('\u0000'), -Process.getGidForName(""), Color.blue(0) + 112, false, out)
        val delimiters = arrayOf((out[0] as String).intern())
        view.text = label.split(*delimiters).first()
    }

    companion object {
        /**
         * Set by the companion init and read on every character as the second argument to the
         * reflected b method.
         */
        private var decodeKey = 0

        init {
            initDecodeKey()
        }

        internal fun initDecodeKey() {
            decodeKey = 1037747878
        }

        // Builds a string from the encoded chars: shifts each char by base, transforms it,
        // then optionally rotates and reverses the result.
        private fun decode(rotation: Int, chars: CharArray, length: Int, base: Int, reverse: Boolean, out: Array<Any?>) {
            // Shared with the reflected c method, which receives it on every iteration; index,
            // current and offset all live here.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            // The body never increments state.index itself, so the loop only advances if the
            // invoked c method updates the state.
            while (state.index < length) {
                state.current = chars[state.index]
                // Each output char is the input char's code plus base, truncated to a char; for
                // example, base 3 and code 65 give 68.
                result[state.index] = (base + state.current.code).toChar()
                val position = state.index
                val key = decodeKey
                try {
                    // Reflected methods are cached by integer key, so the class load and getMethod
                    // lookup happen only on the first miss for each key.
                    var method = ReflectionCache.methods[-1366892693]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            View.MeasureSpec.getSize(0) + 16,
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 58393).toChar(),
                        ) as Class<*>).getMethod("b", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1366892693] = method
                    }
                    result[position] = (method as Method).invoke(null, result[position].code, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the cause thrown inside the
                    // invoked method, or the throwable itself when it has no cause.
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.methods[-1973729620]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val first = 1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val second = View.resolveSize(0, 0) + 16
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            first,
                            second,
                            (58394 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                        ) as Class<*>).getMethod("c", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1973729620] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left-rotates by rotation; for example, length 5 and rotation 2 turn abcde into
            // cdeab. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, result, 0, length - state.offset)
            }
            // Fills the reversed copy from the end of result and, like the first loop, relies on
            // the c call to advance state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        // Uses the same cache key as the first loop's c lookup, so whichever path
                        // runs first fills the entry for both.
                        var method = ReflectionCache.methods[-1973729620]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                16 - TextUtils.indexOf("", ""),
                                (58394 - KeyEvent.keyCodeFromString("")).toChar(),
                            ) as Class<*>).getMethod("c", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1973729620] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The finished chars become the string that bind reads from out[0] and casts.
            out[0] = String(result)
        }
    }
}
