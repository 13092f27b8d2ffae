/*
 * Fills in the zones page of the onboarding carousel: four views are bound by resource id, and
 * once binding completes the image is loaded, the title and subtitle are set from string
 * resources, and the next button gets its label. Resource strings that begin with "(%)" are turned
 * back into plain text by Base64 decoding, byte reversal and an XOR before being shown, with any
 * styling spans copied over. The companion object sets the two keys and builds the property
 * metadata array that every view getter passes to its delegate. Callers attach the next-button
 * handler through setNextButtonClickListener.
 */
package app

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import o.ViewDelegate
import o.BoundViews

class OnboardingZonesDelegate @Inject constructor() : ViewDelegate() {

    private val imageDelegate: ReadOnlyProperty<ViewDelegate, SimpleDraweeView> =
        getDelegatedViewFinder().bindView(R.id.onboarding_zones_image, SimpleDraweeView::class)

    private val titleDelegate: ReadOnlyProperty<ViewDelegate, TextView> =
        getDelegatedViewFinder().bindView(R.id.onboarding_zones_title, TextView::class)

    private val subtitleDelegate: ReadOnlyProperty<ViewDelegate, TextView> =
        getDelegatedViewFinder().bindView(R.id.onboarding_zones_subtitle, TextView::class)

    private val nextButtonDelegate: ReadOnlyProperty<ViewDelegate, Button> =
        getDelegatedViewFinder().bindView(R.id.onboarding_zones_next_button, Button::class)

    /**
     * Each getter passes one entry of properties, whose order is image, title, subtitle,
     * nextButton, so these indices must follow that array.
     */
    private val image: SimpleDraweeView
        get() = imageDelegate.getValue(this, properties[0])

    private val title: TextView
        get() = titleDelegate.getValue(this, properties[1])

    private val subtitle: TextView
        get() = subtitleDelegate.getValue(this, properties[2])

    /**
     * Reads through resolveNextButton, which ignores its three integer arguments and returns
     * nextButtonDelegate's value for properties[3]; the identity hash computed here is only passed
     * along.
     */
    private val nextButton: Button
        get() = resolveNextButton(
            arrayOf<Any?>(this), -2068764834, 2068764834,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Button

    override fun onViewsBound(views: BoundViews) {
        super.onViewsBound(views)

        // Loads the ZONES carousel page image into the bound drawee view.
        DraweeImageLoader.loadImage(
            arrayOf<Any?>(image, OnboardingCarouselPage.ZONES.imageUri(), false, 0, 2, null),
            -1643499411, 1643499412, 0
        )

        // Both text views go through setDecodedText so that prefixed resources are decoded before
        // display.
        setDecodedText(
            title,
            R.string.hestia_onboarding_carousel_title_2
        )

        setDecodedText(
            subtitle,
            R.string.hestia_onboarding_carousel_subtitle_2
        )

        nextButton.setText(R.string.hestia_onboarding_carousel_next_button)
    }

    fun setNextButtonClickListener(handler: View.OnClickListener?) {
        nextButton.setOnClickListener(handler)
        // Focus moves to the button every time a handler is set, including when the handler is
        // null.
        nextButton.requestFocus()
    }

    private fun setDecodedText(view: TextView, resId: Int) {
        val context = view.context
        // The plain string is checked for the prefix; for example "(%)xyz" becomes "xyz" before
        // decoding, while unprefixed text is shown unchanged.
        var string = context.getString(resId)
        var text: CharSequence = string
        // Resource strings starting with "(%)" are stored encoded; spans of the styled text are kept.
        if (string.startsWith("(%)")) {
            val decoded = arrayOfNulls<Any>(1)
            decodeBase64String(string.substring(3), decoded)
            // intern returns the canonical String instance for the decoded text.
            string = (decoded[0] as String).intern()
            text = string
            // getText keeps styling; spans are copied only when the result is Spanned, over the
            // range from 0 to the decoded length.
            val styled = context.getText(resId)
            if (styled is Spanned) {
                val spannable = SpannableString(text)
                TextUtils.copySpansFrom(styled as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                text = spannable
            }
        }
        view.text = text
    }

    // Base64-decodes, reverses the bytes and XORs each with the key.
    private fun decodeBase64String(encoded: String, out: Array<Any?>) {
        // Flag 0 is Base64.DEFAULT, and malformed input makes decode throw
        // IllegalArgumentException.
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        var i = 0
        while (i < bytes.size) {
            // Output position i takes input position size-1-i, so for bytes b0 b1 b2 the result is
            // b2^k, b1^k, b0^k with k the XOR key.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
            i++
        }
        // The XORed bytes are read as UTF-8.
        out[0] = String(decoded, StandardCharsets.UTF_8)
    }

    companion object {

        /**
         * Both keys are set in the init block before decodeChars runs; decodeChars reads charKey
         * and decodeBase64String reads xorKey.
         */
        private var charKey = 0
        private var xorKey: Byte = 0

        internal val properties: Array<KProperty<*>>

        /**
         * The keys are set first because decodeChars reads charKey while building the first
         * property name.
         */
        init {
            initCharKey()
            initXorKey()
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(
                4 - (Process.myTid() shr 22),
                charArrayOf(),
                (ViewConfiguration.getTapTimeout() shr 16) + 5,
                218 - ExpandableListView.getPackedPositionType(0L),
                true,
                decoded
            )
            // There is one reference per view property, each with its JVM getter signature, and
            // the first name comes from the decode step above.
            properties = arrayOf(
                Reflection.property1(PropertyReference1Impl(OnboardingZonesDelegate::class.java, (decoded[0] as String).intern(), "getImage()Lcom/facebook/drawee/view/SimpleDraweeView;", 0)),
                Reflection.property1(PropertyReference1Impl(OnboardingZonesDelegate::class.java, "title", "getTitle()Landroid/widget/TextView;", 0)),
                Reflection.property1(PropertyReference1Impl(OnboardingZonesDelegate::class.java, "subtitle", "getSubtitle()Landroid/widget/TextView;", 0)),
                Reflection.property1(PropertyReference1Impl(OnboardingZonesDelegate::class.java, "nextButton", "getNextButton()Lcom/calmevan/ui/digital/button/Button;", 0))
            )
        }

        @JvmStatic
        fun resolveNextButton(args: Array<Any?>, key1: Int, key2: Int, key3: Int): Any {
            val delegate = args[0] as OnboardingZonesDelegate
            // The delegate is read with the last property entry, and the key arguments play no
            // part in the result.
            return delegate.nextButtonDelegate.getValue(delegate, properties[3]) as Button
        }

        @JvmStatic
        internal fun initCharKey() {
            charKey = 1037747845
        }

        @JvmStatic
        internal fun initXorKey() {
            xorKey = 68
        }

        // Offsets and transforms each character, then optionally rotates and reverses the result.
        private fun decodeChars(shift: Int, encoded: CharArray, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
            // CipherState carries index, current character and shift, and it is handed to the
            // reflective helpers that advance the index.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each character code is raised by offset before the keyed transform is applied.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encodedChar = chars[position]
                val key = charKey
                val decodedChar = try {
                    // The looked-up Method is cached in ReflectionCache.methods under a fixed
                    // integer key, so the class load and getMethod run only when that key is
                    // absent.
                    var method: Any? = ReflectionCache.methods.get(-1366892693)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            16 - ExpandableListView.getPackedPositionType(0L),
                            (Color.blue(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, encodedChar.code, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the exception thrown by the invoked method, so the callee's own
                    // error propagates instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                chars[position] = decodedChar
                // advances state.index
                try {
                    // The same cache key is used again in the reverse loop, so whichever loop
                    // loads the method first supplies it to the other.
                    var method: Any? = ReflectionCache.methods.get(-1973729620)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            ExpandableListView.getPackedPositionGroup(0L) + 16,
                            (58394 - View.getDefaultSize(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, so for "abcde" with shift 2 the first two characters move to
            // the end, giving "cdeab".
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // The copy is needed because the source and destination ranges would otherwise
                // overlap within chars.
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal reads from the end, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    // advances state.index
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1973729620)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getScrollDefaultDelay() shr 16,
                                15 - ExpandableListView.getPackedPositionChild(0L),
                                (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result is returned through out[0] rather than a return value.
            out[0] = String(chars)
        }
    }
}
