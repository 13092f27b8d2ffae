/*
 * Provides a list item model that shows a title, a description and a button whose click runs a
 * supplied callback. The constructor stores the texts and builds a one-element content array that
 * joins them with two separators produced by decodeChars. bind and unbind cast the host object to
 * a View and hand it to bindView and unbindView, while fetchValues and layoutRes report content
 * and layout. Button clicks go from the listener through dispatchButtonClick to onButtonClicked,
 * which calls the callback. Every method also advances the companion counters modulo 128, and all
 * instances share them.
 */
package app

import o.UntypedEpoxyModel as ItemModel
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import java.lang.reflect.Method
import o.CharCursor

class StartTrialPromptCard(
    title: String,
    description: String,
    buttonText: String,
    onButtonClick: Function0<Unit>
) : ItemModel(title) {
    public final val title: String
    public final val description: String
    public final val buttonText: String
    public final val onButtonClick: Function0<Unit>
    /**
     * Holds exactly one string, title plus separator plus description plus separator plus
     * buttonText, and contentValues hands it out.
     */
    private final val values: Array<String>

    init {
        this.title = title
        this.description = description
        this.buttonText = buttonText
        this.onButtonClick = onButtonClick
        // decodeChars returns its result only through slot 0 of this array. The params give offset
        // 0, length 1, shift 48 and rotation 0, with reverse on and a one-byte zero mask.
        val firstSeparatorOut = arrayOfNulls<Any>(1)
        decodeChars(true, byteArrayOf(0), intArrayOf(0, 1, 48, 0), firstSeparatorOut)
        val firstSeparator = (firstSeparatorOut[0] as String).intern()
        val secondSeparatorOut = arrayOfNulls<Any>(1)
        // Uses the same arguments as the first separator call.
        decodeChars(true, byteArrayOf(0), intArrayOf(0, 1, 48, 0), secondSeparatorOut)
        val secondSeparator = (secondSeparatorOut[0] as String).intern()
        this.values = arrayOf(title + firstSeparator + description + secondSeparator + buttonText)
    }

    public override fun fetchValues(): Array<out Any> {
        // Trace from stateSeed 0: counter 75 sets stateRing to 75, so the odd branch calls
        // contentValues. That call sets stateSeed to 164 % 128 = 36. next is then 75 + 103 = 178,
        // stateSeed becomes 50, and the even check returns result.
        val counter = stateSeed + 75
        stateRing = counter % 128
        val result: Array<String>
        if (counter % 2 == 0) {
            result = contentValues()
            88 / 0
        } else {
            result = contentValues()
        }
        val next = stateRing + 103
        stateSeed = next % 128
        if (next % 2 == 0) {
            return result
        }
        (null as Array<Any>?)!!.size
        return result
    }

    /**
     * The cast throws ClassCastException if the host passes anything but a View.
     */
    public override fun bind(view: Any) {
        val counter = stateSeed + 37
        stateRing = counter % 128
        bindView(view as View)
        val next = stateRing + 17
        stateSeed = next % 128
    }

    /**
     * Both branches delegate to unbindView, and that method leaves the view's texts and listener
     * in place.
     */
    public override fun unbind(view: Any) {
        val counter = stateSeed + 47
        stateRing = counter % 128
        if (counter % 2 == 0) {
            unbindView(view as View)
            (null as Any?)!!.hashCode()
        } else {
            unbindView(view as View)
        }
        val next = stateRing + 101
        stateSeed = next % 128
    }

    /**
     * Returns the same array instance on every call, so all callers share it. The counter is based
     * on stateRing, not stateSeed.
     */
    protected override fun contentValues(): Array<String> {
        val counter = stateRing + 89
        stateSeed = counter % 128
        val result = this.values
        if (counter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    protected override fun layoutRes(): Int {
        val counter = stateSeed + 41
        stateRing = counter % 128
        val layout = R.layout.start_trial_card_content
        // The second step reads stateSeed again, so the first stateRing write is overwritten
        // before it is used.
        val next = stateSeed + 63
        stateRing = next % 128
        if (next % 2 != 0) {
            return layout
        }
        (null as Any?)!!.hashCode()
        return layout
    }

    public fun bindView(view: View) {
        // The ids must exist in the bound layout. findViewById gives null otherwise, and calling
        // setText on it throws NullPointerException.
        view.findViewById<TextView>(R.id.start_trial_card_title).setText(title)
        view.findViewById<TextView>(R.id.start_trial_card_description).setText(description)
        val button = view.findViewById<Button>(R.id.start_trial_card_button)
        button.setText(buttonText)
        // The lambda captures this card, so rebinding a recycled view replaces the listener with
        // one for the current model.
        button.setOnClickListener { clickedView -> dispatchButtonClick(this, clickedView) }
        val counter = stateRing + 87
        stateSeed = counter % 128
    }

    /**
     * Changes nothing on the view; it only advances the counters.
     */
    public fun unbindView(view: View) {
        val counter = stateSeed + 23
        stateRing = counter % 128
        if (counter % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val next = stateRing + 33
        stateSeed = next % 128
    }

    internal companion object {
        /**
         * Source characters that decodeChars turns into text. It holds a single entry, so a slice
         * reaching past index 0 would be out of range.
         */
        private var charTable: CharArray? = charArrayOf('\udc0f')

        // Counters stepped on every call; some parities lead into throwing branches.
        private var stateRing: Int = 1
        /**
         * stateRingLow and stateRingHigh are stepped only inside decodeChars, and stateRing and
         * stateSeed by the card methods.
         */
        private var stateRingLow: Int = 0
        private var stateRingHigh: Int = 1
        private var stateSeed: Int = 0

        /**
         * If the callback throws, the exception propagates and the counter update after it is
         * skipped.
         */
        private fun onButtonClicked(card: StartTrialPromptCard, view: View) {
            val counter = stateSeed + 17
            stateRing = counter % 128
            card.onButtonClick.invoke()
            val next = stateRing + 81
            stateSeed = next % 128
            if (next % 2 == 0) {
                return
            }
            (null as Any?)!!.hashCode()
        }

        @JvmStatic
        fun dispatchButtonClick(card: StartTrialPromptCard, view: View) {
            val counter = stateSeed + 53
            stateRing = counter % 128
            onButtonClicked(card, view)
            val next = stateRing + 55
            stateSeed = next % 128
        }

        // Builds a string from the char table using cipher methods loaded at run time.
        private fun decodeChars(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // Runs its steps in a fixed order: transform every table character, copy the slice
            // starting at offset, apply the per-character mask step if a mask is given, rotate,
            // reverse, subtract shift, then store the String in out[0].
            val cursor = CharCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                val tableSize = table.size
                val decodedTable = CharArray(tableSize)
                for (index in 0 until tableSize) {
                    val counter = stateRingHigh + 61
                    stateRingLow = counter % 128
                    val encoded = table[index]
                    val decoded = try {
                        // Resolved Methods are cached by integer key, so the class load and
                        // getMethod lookup run only on the first miss. The loadClass arguments
                        // come from platform calls.
                        var method: Any? = DecoderRuntime.methodCache.get(145991177)
                        if (method == null) {
                            val classKey = TextUtils.indexOf("", '0') + 17
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (DecoderRuntime.loadClass(
                                classKey,
                                (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1
                            ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(145991177, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions from the invoked method in
                        // InvocationTargetException. This rethrows the underlying cause so callers
                        // see the original exception.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[index] = decoded
                }
                // Only the local copy is replaced, so charTable stays untransformed and the whole
                // table is transformed again on every call.
                table = decodedTable
            }
            var result = CharArray(length)
            // Needs offset + length <= table size, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, offset, result, 0, length)
            // The mask must have at least length entries, because it is indexed at every position.
            if (mask != null) {
                val masked = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (true) {
                    if (cursor.position >= length) {
                        result = masked
                        break
                    }
                    val counter = stateRingHigh + 99
                    stateRingLow = counter % 128
                    val position = cursor.position
                    val current = result[cursor.position]
                    if (mask[cursor.position] == 1.toByte()) {
                        masked[position] = try {
                            var method: Any? = DecoderRuntime.methodCache.get(939816442)
                            if (method == null) {
                                val classKey = View.getDefaultSize(0, 0) + 16
                                val classChar = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = (DecoderRuntime.loadClass(
                                    classKey,
                                    classChar,
                                    if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderRuntime.methodCache.put(939816442, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        masked[position] = try {
                            var method: Any? = DecoderRuntime.methodCache.get(-550088702)
                            if (method == null) {
                                val classKey = 16 - ((Process.getThreadPriority(0) + 20) shr 6)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (DecoderRuntime.loadClass(
                                    classKey,
                                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 1
                                ) as Class<*>).getMethod("y", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                DecoderRuntime.methodCache.put(-550088702, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // Feeding each output character into the next step chains the positions, so a
                    // change at one index affects every later one.
                    previous = masked[cursor.position]
                    // Nothing else in this loop changes cursor.position, so the loop ends only if
                    // this call advances it.
                    try {
                        var method: Any? = DecoderRuntime.methodCache.get(445064575)
                        if (method == null) {
                            val classKey = 16 - TextUtils.getCapsMode("", 0, 0)
                            val classChar = KeyEvent.keyCodeFromString("").toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (DecoderRuntime.loadClass(
                                classKey,
                                classChar,
                                1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(445064575, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val nextCounter = stateRingLow + 53
                    stateRingHigh = nextCounter % 128
                }
            }
            // Moves the first rotation characters to the end. For example, "abcde" with rotation 2
            // gives split 3 and becomes "cdeab". A rotation larger than length makes split
            // negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
                val counter = stateRingHigh + 83
                stateRingLow = counter % 128
            }
            // Reverses into a fresh array, so result is never read while being overwritten.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    cursor.position++
                }
                result = reversed
            }
            // Subtracts params[2], the same value as shift, from each character code. For example,
            // shift 3 turns 'd' into 'a'. Char minus Int wraps within the 16-bit range.
            if (shift > 0) {
                val counter = stateRingHigh + 7
                stateRingLow = counter % 128
                cursor.position = 0
                while (cursor.position < length) {
                    result[cursor.position] = result[cursor.position] - params[2]
                    cursor.position++
                }
            }
            // The caller reads and casts slot 0 after the call returns.
            out[0] = String(result)
        }
    }
}
