/*
 * Binds four child views of an error list item lazily and fills them through setters: an optional
 * icon, an optional title, body text, and a button whose click, focus, visibility and focus-order
 * hooks are forwarded. Title and body come from string resources, and values starting with the
 * marker "(%)" pass through decodeString before display, keeping any spans from the styled
 * resource text. Each view getter hands its finder the KProperty at a fixed index of the
 * companion's delegatedProperties array, and two of those entries get their names from
 * decryptName, which calls static methods loaded by reflection and cached in MethodCache.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

/**
 * List item showing an error icon, a title, a body text and an action button.
 */
class ListErrorItem @Injected constructor() : BaseViewItem() {
    /**
     * Views are looked up by resource id only when a getter reads them, not at construction.
     */
    private val errorIconFinder: ReadOnlyProperty<Any, ImageView> = delegatedViewFinder.bindView(R.id.list_error_icon, ImageView::class)
    private val titleTextFinder: ReadOnlyProperty<Any, TextView> = delegatedViewFinder.bindView(R.id.list_error_item_title, TextView::class)
    private val bodyTextFinder: ReadOnlyProperty<Any, TextView> = delegatedViewFinder.bindView(R.id.list_error_item_text, TextView::class)
    private val buttonFinder: ReadOnlyProperty<Any, Button> = delegatedViewFinder.bindView(R.id.list_error_item_button, Button::class)

    /**
     * The view to display an error icon, if one is set
     *
     */
    private val errorIcon: ImageView
        get() = errorIconFinder.getValue(this, delegatedProperties[0])

    /**
     * Index 1 must stay paired with titleTextFinder; the order of delegatedProperties entries has
     * to match these getters.
     */
    private val titleText: TextView
        get() = titleTextFinder.getValue(this, delegatedProperties[1])

    private val bodyText: TextView
        get() = bodyTextFinder.getValue(this, delegatedProperties[2])

    private val button: Button
        get() = buttonFinder.getValue(this, delegatedProperties[3])

    /**
     * Set the custom icon drawable to show, or null to hide the icon
     *
     */
    fun setErrorIcon(resId: Int?) = resId?.let {
        // A non-null id sets the image and then shows the view; a null id skips the let block and
        // hides the icon.
        errorIcon.setImageResource(it)
        errorIcon.showView()
    } ?: errorIcon.hideView()

    /**
     * Set the id that refers to a string resource, to decorate the title of the item
     * Strings prefixed with (%) are stored encoded and are decoded before display
     *
     * @param titleTextId - Id of the string, or null to hide the view
     */
    fun setTitleTextRes(titleTextId: Int?) = titleTextId?.let {
        val view = titleText
        val context = view.context
        var string = context.getString(it)
        var sequence: CharSequence = string
        // Only the text after the three-character marker is decoded; for an 11-character resource
        // string, substring(3) passes the last 8 characters on.
        if (string.startsWith("(%)")) {
            val out = arrayOfNulls<Any>(1)
            decodeString(string.substring(3), out)
            // decodeString always stores a String in out[0], so this cast holds unless
            // decodeString throws first.
            string = (out[0] as String).intern()
            sequence = string
            val text = context.getText(it)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                // Spans are copied over the range 0 to the decoded length; the cast requires the
                // styled text to be a SpannedString.
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        view.text = sequence
        // A null titleTextId hides the title instead, so one item can be reused with or without a
        // title.
        titleText.showView()
    } ?: titleText.hideView()

    /**
     * Set the id that refers to a string resource, to set the body text of the item
     *
     * @param bodyTextId
     */
    fun setBodyTextRes(bodyTextId: Int) {
        val view = bodyText
        val context = view.context
        // The body has no null path and its visibility is never changed here; it uses the same
        // marker and decoding rules as the title.
        var string = context.getString(bodyTextId)
        var sequence: CharSequence = string
        if (string.startsWith("(%)")) {
            val out = arrayOfNulls<Any>(1)
            decodeString(string.substring(3), out)
            string = (out[0] as String).intern()
            sequence = string
            val text = context.getText(bodyTextId)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        view.text = sequence
    }

    /**
     * Set the button text
     *
     * @param buttonText
     */
    fun setButtonText(buttonText: Int) = button.setText(buttonText)

    /**
     * Set the OnClickListener for the button of the item
     *
     * @param listener
     */
    fun setOnClickListener2(listener: View.OnClickListener?) = button.setOnClickListener(listener)

    /**
     * Set the focus predicate on the button of the item
     *
     * @param focusPredicate
     */
    fun setFocusPredicate(focusPredicate: (View) -> Boolean) = button.setShouldAllowAutoFocusPredicate(focusPredicate)

    /**
     * Set an OnFocusChangeListener for the button of the item
     *
     * @param listener
     */
    fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        // A null listener leaves the current onFocus and onBlur adapters in place;
        // clearFocusListeners is what removes them.
        if (listener == null) return

        // The one listener is wrapped twice so it receives true on focus gain and false on focus
        // loss.
        button.onFocus = FocusGainAdapter(listener)
        button.onBlur = FocusLossAdapter(listener)
    }

    /**
     * Set the visibility of the button of the item
     *
     * @param visibility
     */
    fun setButtonVisibility(visibility: Int) {
        button.visibility = visibility
    }

    /**
     * Clear the click listener and the focus callbacks of the button
     *
     */
    fun clearFocusListeners() {
        // Text and visibility of the button are kept; only the click listener and focus callbacks
        // are dropped.
        setOnClickListener2(null)
        button.clearFocusCallbacks()
    }

    fun setNextFocusId(nextId: Int) {
        // Passes the button's own id in the third slot and nextId in the fourth.
        button.setNextFocusIds(null, null, button.id, nextId)
    }

    // Encoded strings are Base64 of the reversed, XOR-masked UTF-8 bytes
    private fun decodeString(encoded: String, out: Array<Any?>) {
        // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input, which
        // propagates out of the title and body setters.
        val decoded = Base64.decode(encoded, Base64.DEFAULT)
        val decrypted = ByteArray(decoded.size)
        var index = 0
        while (index < decoded.size) {
            // Bytes are reversed while masked: with 3 decoded bytes, output index 0 takes input
            // index 2 and output index 2 takes input index 0, each XORed with xorMask.
            decrypted[index] = (decoded[decoded.size - index - 1].toInt() xor xorMask.toInt()).toByte()
            index++
        }

        // Results go through out[0] rather than a return value.
        out[0] = String(decrypted, StandardCharsets.UTF_8)
    }

    companion object {
        private const val KEY_MASK = -0x581d75f88b40c5d6L
        private const val CIPHER_METHOD_KEY = 1975772193
        private const val ADVANCE_METHOD_KEY = -1608582974

        private var keyCharA = '\u0000'
        private var keyCharB = '\u0000'
        private var keyCharC = '\u0000'
        private var keyCharD = '\u0000'
        private var xorMask: Byte = 0

        /**
         * Companion properties initialize in textual order, so this block sets the key chars
         * before delegatedProperties calls decryptName; moving it below that array would leave the
         * key chars at zero.
         */
        init {
            setKeyChars()
            xorMask = 68
        }

        /**
         * Entries 2 and 3 take their names from decryptName, so building this array runs the
         * reflective calls during companion initialization.
         */
        private val delegatedProperties: Array<KProperty<*>> = arrayOf(
                Reflection.property1(PropertyReference1Impl(ListErrorItem::class.java, "errorIcon", "getErrorIcon()Landroid/widget/ImageView;", 0)),
                Reflection.property1(PropertyReference1Impl(ListErrorItem::class.java, "titleText", "getTitleText()Landroid/widget/TextView;", 0)),
                Reflection.property1(PropertyReference1Impl(ListErrorItem::class.java,
                        decryptName(4, charArrayOf('\u553e', '\ubb67', '\u655c', '\uaca9')).intern(),
                        "getText()Landroid/widget/TextView;", 0)),
                Reflection.property1(PropertyReference1Impl(ListErrorItem::class.java,
                        decryptName(6, charArrayOf('\u68e6', '\ueb36', '\u1f27', '\u7ece', '\u2a36', '\uceb2')).intern(),
                        "getButton()Lcom/calmevan/ui/digital/button/Button;", 0))
        )

        private fun setKeyChars() {
            keyCharC = '\ue5a0'
            keyCharA = '\u119d'
            keyCharD = '\u7430'
            keyCharB = '\u6d8e'
        }

        // Decrypts the characters two at a time in 16 rounds, using cipher steps loaded by reflection
        private fun decryptName(length: Int, encrypted: CharArray): String {
            // Input is read in pairs, so encrypted must have an even length; for 6 chars the loop
            // handles three pairs.
            val cursor = CharCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encrypted.size) {
                block[0] = encrypted[cursor.index]
                block[1] = encrypted[cursor.index + 1]
                // Each pair restarts sum at 58224; after 16 subtractions of 40503 it reaches
                // -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val left = block[0]
                    // Each key char is XORed with KEY_MASK as a Long, then truncated to Int and
                    // then to a Char, keeping its low 16 bits before it is added to left shifted
                    // by 4.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) + (keyCharA.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    // The reflected "x" method receives four ints and its result is cast to Char;
                    // the new right half then feeds the mirrored step for the left half.
                    block[1] = invokeCached(CIPHER_METHOD_KEY, "x", cipherParameterTypes(),
                            block[1].code, mixedLeft, left.code ushr 5, keyCharD.code) as Char
                    val right = block[1]
                    val mixedRight = (right.code + sum) xor ((right.code shl 4) + (keyCharB.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    block[0] = invokeCached(CIPHER_METHOD_KEY, "x", cipherParameterTypes(),
                            block[0].code, mixedRight, right.code ushr 5, keyCharC.code) as Char
                    sum -= 40503
                }
                decrypted[cursor.index] = block[0]
                decrypted[cursor.index + 1] = block[1]
                // Moves the cursor on to the next pair
                invokeCached(ADVANCE_METHOD_KEY, "y", arrayOf<Class<*>?>(Any::class.java, Any::class.java), cursor, cursor)
            }
            // Only the first length chars are kept, so length must not exceed encrypted.size.
            return String(decrypted, 0, length)
        }

        private fun cipherParameterTypes(): Array<Class<*>?> = arrayOf(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

        private fun invokeCached(key: Int, name: String, parameterTypes: Array<Class<*>?>, vararg args: Any?): Any? {
            try {
                // Methods are cached by key, so the class lookup and getMethod run only on the
                // first call for each key.
                var method = MethodCache.methods[key]
                if (method == null) {
                    method = (MethodCache.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod(name, *parameterTypes)
                    MethodCache.methods[key] = method
                }
                // A null receiver means the looked-up method is invoked as static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective failures arrive wrapped, so the cause is rethrown when present,
                // otherwise the original throwable.
                throw e.cause ?: e
            }
        }
    }
}
