/*
 * Sets up the cancel-membership screen: once its views are bound, it fills in the title, a
 * subtitle formatted with a separator and the cancellation URL from the current links config, and
 * the got-it button, which gets focus. The separator is chosen once at construction. It is either
 * a newline or a string built by the companion's decode routine, which maps each character through
 * reflectively loaded helpers and then rotates and optionally reverses the buffer. Callbacks
 * registered through onGotItClick run via the static dispatchClick, and navigateBack forwards to
 * the navigator taken from the provider at construction.
 */
package app

import app.ResourceProvider as StringProvider
import o.ComponentProvider
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView

import com.calmevan.ui.digital.button.Button

import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import o.BaseViewDelegate

class CancelMembershipFragmentDelegate @Injectable constructor(
    navigatorProvider: ComponentProvider<MembershipNavigator>,
    platformInfo: PlatformInfo,
    private val stringProvider: StringProvider,
    private val linksProvider: LinksProvider
) : BaseViewDelegate() {
    /**
     * Fetched from the provider once in init, so every navigateBack call uses the same instance.
     */
    private val navigator: MembershipNavigator
    /**
     * Fixed for the delegate's lifetime; it becomes the first format argument of the subtitle
     * string.
     */
    private val separator: String

    init {
        navigator = navigatorProvider.get()
        separator = if (SeparatorPolicy.prefersLineBreak(platformInfo)) {
            "\n"
        } else {
            // decode writes its output into slot 0 of this array instead of returning it, so the
            // slot is read and cast to String right after.
            val result = arrayOfNulls<Any>(1)
            decode(
                (ViewConfiguration.getTapTimeout() shr 16) + 1,
                214 - Gravity.getAbsoluteGravity(0, 0),
                charArrayOf('\u0000'),
                Color.rgb(0, 0, 0) + 16777217,
                true,
                result
            )
            (result[0] as String).intern()
        }
    }

    /**
     * The three views are resolved through viewBinder delegates, so they are only read inside
     * onViewsBound or in click setup after binding.
     */
    private val cancelMembershipTitle: TextView by viewBinder().bind(R.id.cancel_membership_title, TextView::class)
    private val cancelMembershipSubtitle: TextView by viewBinder().bind(R.id.cancel_membership_subtitle, TextView::class)
    private val gotItButton: Button by viewBinder().bind(R.id.cancel_membership_got_it_button, Button::class)

    override fun onViewsBound(host: ViewBindingHost, lifecycle: ViewLifecycle) {
        cancelMembershipTitle.text = stringProvider.getString(R.string.membership_settings_cancel_membership_title)

        // The URL comes from the provider's current config on each bind, so a changed config shows
        // up the next time views are bound.
        val access: LinksConfig = linksProvider.current().links()
        val subtitleView = cancelMembershipSubtitle
        val subtitleRes = R.string.membership_settings_cancel_membership_subtitle_with_inserted_url
        // The order matters: the separator fills the first placeholder and the URL fills the
        // second.
        val formatArgs = arrayOf<Any?>(separator, access.cancelMembershipUrl())
        // The resource id is passed inside the argument array and again as the last parameter, and
        // the result is cast to String, so the dispatch must return a String.
        subtitleView.text = ResourceCalls.dispatch(
            arrayOf<Any?>(stringProvider, subtitleRes, formatArgs),
            1461423449,
            -1461423443,
            subtitleRes
        ) as String
        val button: Button = gotItButton
        button.hideIcon()
        button.setText(stringProvider.getString(R.string.membership_settings_cancel_membership_got_it_button_text))
        // Focus goes to the button only after its icon and text are set.
        button.requestFocus()
    }

    fun onGotItClick(onGotItClick: Function0<Unit>) {
        // Each call replaces the button's previous listener, and the clicked view is forwarded
        // along with the callback.
        gotItButton.setOnClickListener { view ->
            dispatchClick(arrayOf<Any?>(onGotItClick, view), 1598636819, -1598636819, System.currentTimeMillis().toInt())
        }
    }

    fun navigateBack() {
        navigator.navigateBack()
    }

    companion object {
        /**
         * Set by the companion's init before any decode call runs, and passed as the second
         * argument to the reflected b helper for each character.
         */
        private var decodeKey = 0

        init {
            initDecodeKey()
        }

        private fun initDecodeKey() {
            decodeKey = 1037747776
        }

        // Entry point for click callbacks: args holds the callback and the clicked view.
        @JvmStatic
        fun dispatchClick(args: Array<Any?>, routeId: Int, routeCheck: Int, timestamp: Int): Any? {
            // routeId, routeCheck and timestamp do not affect the result; only args is used.
            return runClickHandler(args)
        }

        private fun runClickHandler(args: Array<Any?>): Any? {
            // args must hold the callback at index 0 and a View at index 1, otherwise the casts
            // throw; the method always returns null.
            val onClick = args[0] as Function0<*>
            val view = args[1] as View
            onClick.invoke()
            return null
        }

        // Decodes an encoded string constant through reflectively loaded helpers; the result goes to result[0].
        private fun decode(length: Int, offset: Int, source: CharArray, shift: Int, reverse: Boolean, result: Array<Any?>) {
            // The shared state carries position, the current source char and shift, and the
            // reflected c calls receive it.
            val state = DecoderState()
            var chars = CharArray(length)
            state.position = 0
            while (state.position < length) {
                state.current = source[state.position]
                // Each output char starts as the source char plus offset and is then replaced by
                // what b returns for that value and decodeKey.
                chars[state.position] = (offset + state.current.code).toChar()
                val position = state.position
                val c = chars[position]
                val key = decodeKey
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // Methods are cached by integer id, so the class lookup and getMethod happen
                    // only on the first miss for each id.
                    var method: Any? = ReflectionCache.methods.get(-1366892693)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.getMaxKeyCode() shr 16,
                            16 - View.MeasureSpec.getSize(0),
                            (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
                        ) as Class<*>).getMethod("b", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1366892693, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                    // helper's own exception.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    // Nothing in this loop advances state.position, so the loop only ends if c
                    // updates it.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-1973729620)
                    if (method == null) {
                        val bitsOffset = -1 - ImageFormat.getBitsPerPixel(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            bitsOffset,
                            17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (-16718822 - Color.rgb(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("c", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // This rotates left by shift: for "abcde" with shift 2, "ab" moves to the end,
                // giving "cdeab". A shift of 0 or less skips the step.
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // The reverse loop also relies on c to move state.position forward.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods.get(-1973729620)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                16 - TextUtils.getTrimmedLength(""),
                                (58394 - KeyEvent.keyCodeFromString("")).toChar()
                            ) as Class<*>).getMethod("c", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The final buffer, after mapping, rotation and reversal, is stored in result[0] for
            // the caller to read.
            result[0] = String(chars)
        }
    }
}
