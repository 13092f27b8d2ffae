/*
 * Binds one difficulty option row: a label that can be selected and a badge whose tint depends on
 * the difficulty. Both views come from delegated lookups by resource id. bind packs the holder,
 * the option and the effect into an array and sends it through dispatch to bindImpl. bindImpl sets
 * the activated state, the text, an optional press effect, the badge tint and a click listener.
 * The companion's static init builds the KProperty array that the delegates read. It takes the
 * first property's name from decodeString, which needs encodedChars, so initEncodedChars has to
 * run before that decode.
 */
package o

import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import com.calmevan.filters.digital.collectionfilters.`CollectionFilterDifficultyDelegate$$ExternalSyntheticLambda0`
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

class BadgeBinder @Injectable constructor(
    private val kind: OptionStyle,
    private val holder: ColorResolver
) : DelegateViewHolder() {
    /**
     * The delegate resolves its view lazily from the holder's root and is read through
     * properties[0]. The index has to match the order that the companion builds the property array
     * in.
     */
    private val textDelegate = getDelegatedViewFinder()
        .bindView(FiltersR.id.collection_filter_option_text, TextView::class)
    /**
     * Read through properties[1], the reference named "badge".
     */
    private val badgeDelegate = getDelegatedViewFinder()
        .bindView(FiltersR.id.collection_filter_option_difficulty_badge, View::class)

    private fun getTextView(): TextView {
        val i = 2 % 2
        val i1 = counterB + 59
        counterA = i1 % 128
        val i2 = i1 % 2
        val value = textDelegate.getValue(this, properties[0]) as TextView
        val i3 = counterB + 65
        counterA = i3 % 128
        val i4 = i3 % 2
        return value
    }

    private fun getBadgeView(): View {
        val i = 2 % 2
        val i1 = counterA + 9
        counterB = i1 % 128
        val i2 = i1 % 2
        val value = badgeDelegate.getValue(this, properties[1]) as View
        val i3 = counterB + 75
        counterA = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * The identityHashCode value passed as the last argument is ignored by dispatch, so the call
     * always reaches bindImpl with the array in the order holder, option, effect.
     */
    fun bind(option: DifficultyOption, effect: ScaleEffect) {
        dispatch(
            arrayOf<Any?>(this, option, effect), 1827661980, -1827661980,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
    }

    companion object {
        /**
         * Counters that decodeString updates while decoding; they do not change the decoded
         * output.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Stays null until initEncodedChars runs. decodeString skips its character-mapping pass
         * when this is null and then fails at the arraycopy.
         */
        private var encodedChars: CharArray? = null

        // Obfuscation counters; their parity guards the throwing branches.
        private var counterA = 1
        private var counterB = 0

        /**
         * Element order matters: index 0 backs textDelegate and index 1 backs badgeDelegate.
         */
        @JvmField
        internal val properties: Array<KProperty<*>>

        init {
            initEncodedChars()
            val result = arrayOfNulls<Any>(1)
            // The params array is laid out as start, length, shift, rotation. Here that means
            // reading 4 chars from offset 0, with no rotation and no reversal, and subtracting 122
            // from each char. The per-position flags select which transform decodeString applies
            // at each index.
            decodeString(byteArrayOf(0, 1, 1, 0), false, intArrayOf(0, 4, 122, 0), result)
            // Interning lets the name share the canonical pooled instance for equal strings.
            val name = (result[0] as String).intern()
            properties = arrayOf<KProperty<*>>(
                Reflection.property1(
                    PropertyReference1Impl(BadgeBinder::class.java, name, "getText()Landroid/widget/TextView;", 0)
                ),
                Reflection.property1(
                    PropertyReference1Impl(BadgeBinder::class.java, "badge", "getBadge()Landroid/view/View;", 0)
                )
            )
            val i = counterA + 119
            counterB = i % 128
            val i1 = i % 2
        }

        /**
         * The three int parameters are not used, so the only input that matters is args.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            return bindImpl(args)
        }

        /**
         * Expects args to hold exactly a BadgeBinder, a DifficultyOption and a ScaleEffect at
         * indices 0 to 2. Any other types fail with ClassCastException at these casts. It always
         * returns null.
         */
        private fun bindImpl(args: Array<Any?>): Any? {
            val binder = args[0] as BadgeBinder
            val option = args[1] as DifficultyOption
            val effect = args[2] as ScaleEffect
            val i = 2 % 2
            // Marking the root as activated lets state-list drawables on the row show the selected
            // look without any further code.
            binder.getRoot().isActivated = option.isSelected
            binder.getTextView().text = option.label
            // Only rows of the Pressable style get the press effect; the configuration work is
            // handed to BadgeBinderLambda.INSTANCE.
            if (binder.kind == OptionStyle.Pressable) {
                PressEffects.dispatch(
                    arrayOf<Any?>(binder.getRoot(), effect, BadgeBinderLambda.INSTANCE), 1835931859,
                    -1835931859, System.currentTimeMillis().toInt()
                )
            }
            // The comparisons are exact and case-sensitive against lower-case constants. So
            // "beginner" maps to teal, "intermediate" to yellow and "advanced" to orange.
            // "Beginner", or any other value, falls through to white.
            val difficulty = option.difficulty
            val beginner = "Beginner".lowercase(Locale.ROOT)
            val color: Int
            if (difficulty == beginner) {
                color = PaletteR.color.teal
            } else {
                val intermediate = "Intermediate".lowercase(Locale.ROOT)
                if (difficulty == intermediate) {
                    val i1 = counterB + 15
                    counterA = i1 % 128
                    val i2 = i1 % 2
                    color = PaletteR.color.yellow
                } else {
                    val advanced = "Advanced".lowercase(Locale.ROOT)
                    if (difficulty != advanced) {
                        color = PaletteR.color.white
                    } else {
                        val i1 = counterB + 81
                        counterA = i1 % 128
                        val i2 = i1 % 2
                        color = PaletteR.color.orange
                        val i3 = counterB + 85
                        counterA = i3 % 128
                        val i4 = i3 % 2
                    }
                }
            }
            // The resolved color resource becomes a ColorStateList through the injected resolver,
            // so the tint applies across the badge's states.
            binder.getBadgeView().backgroundTintList = binder.holder.colorStateList(color)
            // A new listener that captures this option replaces any earlier listener each time the
            // row is bound. This keeps a recycled row from acting on a stale option.
            binder.getRoot().setOnClickListener(`CollectionFilterDifficultyDelegate$$ExternalSyntheticLambda0`(option))
            return null
        }

        /**
         * The view argument is not read; the callback receives only the option itself.
         */
        private fun onOptionClicked(option: DifficultyOption, view: View) {
            val i = 2 % 2
            val i1 = counterB + 59
            counterA = i1 % 128
            if (i1 % 2 == 0) {
                option.onClick.invoke(option)
                @Suppress("DIVISION_BY_ZERO")
                val i2 = 77 / 0
            } else {
                option.onClick.invoke(option)
            }
            val i2 = counterA + 23
            counterB = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an encoded string through reflectively loaded cipher methods.
        private fun decodeString(bytes: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val i = 2 % 2
            val state = DecodeState()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = source[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The resolved Method is stored under a fixed key, so later chars and
                        // later calls reuse it without loading the class again.
                        var method = CipherLoader.methodCache.get(1950906218)
                        if (method == null) {
                            val i6 = KeyEvent.getMaxKeyCode() shr 16
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            // The loadClass arguments come from platform values combined with
                            // fixed offsets, and the loaded class must expose a static "r(int)"
                            // that returns a Char.
                            method = (CipherLoader.loadClass(
                                i6,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            CipherLoader.methodCache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in InvocationTargetException;
                        // rethrowing its cause lets the original exception surface. The exception
                        // itself is thrown when there is no cause.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                source = mapped
            }
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (true) {
                    // Nothing else in this loop advances state.index, so the loop can only end
                    // through the "p" call below updating state.
                    if (state.index >= length) {
                        chars = decoded
                        break
                    }
                    if (bytes[state.index] == 1.toByte()) {
                        val i5 = decodeCounterB + 65
                        decodeCounterA = i5 % 128
                        val i6 = i5 % 2
                        val position = state.index
                        val current = chars[state.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = CipherLoader.methodCache.get(-939239366)
                            if (method == null) {
                                val i7 = ExpandableListView.getPackedPositionChild(0L) + 1
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val pointLength = PointF.length(0.0f, 0.0f)
                                method = (CipherLoader.loadClass(
                                    i7,
                                    16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 58394).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                CipherLoader.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = CipherLoader.methodCache.get(1723271677)
                            if (method == null) {
                                val indexOf = TextUtils.indexOf("", "")
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (CipherLoader.loadClass(
                                    indexOf,
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                                    (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                CipherLoader.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    }
                    // Taken from the decoded array rather than the input, so the chain follows
                    // output values.
                    previous = decoded[state.index]
                    try {
                        // The shared DecodeState is passed as both arguments; the loop relies on
                        // this call to move state.index forward.
                        val args = arrayOf<Any?>(state, state)
                        var method = CipherLoader.methodCache.get(-1367509575)
                        if (method == null) {
                            val i5 = ViewConfiguration.getScrollBarSize() shr 8
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (CipherLoader.loadClass(
                                i5,
                                17 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            CipherLoader.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            var i5: Int
            // This is a left rotation. For example, with length 4 and rotation 1, chars becomes
            // rotated[1], rotated[2], rotated[3], rotated[0]. A rotation greater than length would
            // make the arraycopy bounds fail.
            if (rotation > 0) {
                val rotated = CharArray(length)
                i5 = 0
                System.arraycopy(chars, 0, rotated, 0, length)
                val i6 = length - rotation
                System.arraycopy(rotated, 0, chars, i6, rotation)
                System.arraycopy(rotated, rotation, chars, 0, i6)
            } else {
                i5 = 0
            }
            // i5 starts at 0 on both branches above, so the reversal walks the whole array. For
            // example, "abcd" becomes "dcba".
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    state.index = i5
                    if (state.index >= length) {
                        break
                    }
                    reversed[state.index] = chars[length - state.index - 1]
                    i5 = state.index + 1
                }
                val i6 = decodeCounterB + 37
                decodeCounterA = i6 % 128
                if (i6 % 2 != 0) {
                    val i7 = 4 % 5
                }
                chars = reversed
            }
            if (shift > 0) {
                state.index = 0
                val i6 = decodeCounterB + 11
                decodeCounterA = i6 % 128
                val i7 = i6 % 2
                while (state.index < length) {
                    // Subtraction on Char wraps within 16 bits, so a shift larger than a char's
                    // value wraps around instead of failing.
                    chars[state.index] = chars[state.index] - params[2]
                    state.index++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Has to run before decodeString reads encodedChars. The companion init calls it first.
         */
        internal fun initEncodedChars() {
            encodedChars = charArrayOf('\u09f7', '\u0966', '\u0968', '\u0970')
        }

        /**
         * Static entry point that only forwards to the private onOptionClicked; it also updates
         * counterA.
         */
        @JvmStatic
        fun handleOptionClick(option: DifficultyOption, view: View) {
            val i = 2 % 2
            val i1 = counterB + 105
            counterA = i1 % 128
            val i2 = i1 % 2
            onOptionClicked(option, view)
            val i3 = counterB + 37
            counterA = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
