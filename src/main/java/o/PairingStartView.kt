/*
 * Builds the first page of the pairing flow: it binds a header image, a title and a connect
 * button, and it decodes text at runtime before showing it. The companion object runs first. It
 * fills a character table and an XOR key, then decodes one property name from that table and
 * builds the KProperty array that the three view getters pass to their delegates. onViewsBound
 * sets the title and button text, and decodes a title marked with a "(%)" prefix through
 * decodeBase64. bindImage picks an intro media URI from the flow state. Shared counters, updated
 * modulo 128 on nearly every call, use their parity to choose between paired branches.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.net.Uri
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
import kotlin.reflect.KProperty

/**
 * The view which is shown on the first page when starting the pairing flow.
 */
class PairingStartView @Injectable constructor() : BaseViewDelegate() {
    /**
     * Each view is found lazily by its resource id; the getters below resolve it by handing a
     * KProperty from delegatedProperties to getValue.
     */
    private val imageDelegate = getDelegatedViewFinder().bindView(R.id.pairing_start_image, SimpleDraweeView::class)
    private val titleDelegate = getDelegatedViewFinder().bindView(R.id.pairing_start_title, TextView::class)
    private val connectButtonDelegate = getDelegatedViewFinder().bindView(R.id.connect_button, Button::class)

    companion object {
        // decodeCounter and decodeToggle are advanced only by decodeChars; branchCounter and
        // branchToggle are shared by every other method, so one call's result changes which branch
        // the next call takes.
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var encodedChars: CharArray? = null
        private var branchToggle = 1
        private var xorKey: Byte = 0
        private var branchCounter = 0

        // This holds the image, title and connectButton references in that order; only the first
        // name comes from the decoded table.
        internal val delegatedProperties: Array<KProperty<*>>

        // Order matters here: decodeChars reads encodedChars, so initEncodedChars must run before
        // it, and initXorKey also sets the counters that the parity check below reads.
        init {
            initEncodedChars()
            initXorKey()
            val propertyName = arrayOfNulls<Any>(1)
            // With reverse set, marks of length 5, and params giving offset 0, length 5, shift 0
            // and rotation 0, all five table characters are decoded; the result comes back through
            // the one-slot out array.
            decodeChars(true, byteArrayOf(1, 0, 0, 0, 0), intArrayOf(0, 5, 0, 0), propertyName)
            delegatedProperties = arrayOf<KProperty<*>>(
                Reflection.property1(PropertyReference1Impl(PairingStartView::class.java, (propertyName[0] as String).intern(),
                    "getImage()Lcom/facebook/drawee/view/SimpleDraweeView;", 0)),
                Reflection.property1(PropertyReference1Impl(PairingStartView::class.java,
                    "title", "getTitle()Landroid/widget/TextView;", 0)),
                Reflection.property1(PropertyReference1Impl(PairingStartView::class.java,
                    "connectButton", "getConnectButton()Lcom/calmevan/ui/digital/button/Button;", 0))
            )
            // Traced from the start values: initXorKey leaves branchToggle at 121, so step is 150
            // and branchCounter becomes 22. Because 150 is even, no exception is thrown.
            val step = branchToggle + 29
            branchCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Exposed as a static entry point taking a packed argument array; it forwards only that
        // array to bindImageImpl.
        @JvmStatic
        fun invokeBindImage(args: Array<Any?>, methodKey: Int, methodMask: Int, callerHash: Int): Any? {
            return bindImageImpl(args)
        }

        // args[0] must be a PairingStartView and args[1] a non-null PairingFlow.State; a null
        // state fails at the !! below.
        private fun bindImageImpl(args: Array<Any?>): Any? {
            val view = args[0] as PairingStartView
            val state = args[1] as PairingFlow.State?
            2 % 2
            val step = branchCounter + 95
            branchToggle = step % 128
            val showIntro: Boolean
            if (step % 2 == 0) {
                val supported = state!!.isInClassSupported()
                val divisionTrap = 94 / 0
                showIntro = !supported
            } else {
                showIntro = !state!!.isInClassSupported()
            }
            // The INTRO_INCLASS media is used only when in-class pairing is supported and the
            // entry point is InClass; an unsupported in-class flow, or any other entry point, gets
            // INTRO.
            val uri: Uri = if (showIntro) {
                PairingMedia.INTRO.toUri()
            } else if (state.getEntryPoint() == PairingEntryPoint.InClass) {
                PairingMedia.INTRO_INCLASS.toUri()
            } else {
                PairingMedia.INTRO.toUri()
            }

            // Hands the image view and the chosen URI to the image loader, together with fixed
            // extra arguments.
            ImageLoader.dispatch(arrayOf<Any?>(view.getImage(), uri, false, 1, 2, null), -1643499411, 1643499412, 1)
            val endStep = branchCounter + 75
            branchToggle = endStep % 128
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        // Runs a reflective call and rethrows the underlying cause of any failure
        private inline fun <T> unwrapFailure(call: () -> T): T {
            try {
                return call()
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Decodes a string out of the encoded character table into out[0]
        private fun decodeChars(reverse: Boolean, marks: ByteArray?, params: IntArray, out: Array<Any?>) {
            2 % 2
            // A single CharIndex carries the loop position through every phase below and is reset
            // to 0 before each phase that walks the string.
            val index = CharIndex()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = encodedChars
            // When the table is present, every character is first mapped through the static method
            // "r". The Method is looked up once and then kept in CipherRuntime.methodCache under a
            // fixed key, so later calls skip the reflection lookup.
            if (chars != null) {
                val step = decodeToggle + 93
                decodeCounter = step % 128
                step % 2
                val size = chars.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = chars[i]
                    val value = unwrapFailure {
                        var method: Any? = CipherRuntime.methodCache.get(1950906218)
                        if (method == null) {
                            val group = ExpandableListView.getPackedPositionGroup(0L)
                            val count = 16 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (CipherRuntime.loadClass(group, count,
                                ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 58395).toChar()) as Class<*>)
                                .getMethod("r", Int::class.javaPrimitiveType)
                            CipherRuntime.methodCache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    }
                    mapped[i] = value
                }
                chars = mapped
            }
            // offset and length must lie inside the table. With the static init call, offset 0 and
            // length 5 copy the whole five-character table.
            var result = CharArray(length)
            System.arraycopy(chars, offset, result, 0, length)
            // Each position is mapped using both its own character and the previously decoded one,
            // so every output depends on the one before it. Positions marked 1 use method "q"; all
            // others use "t".
            if (marks != null) {
                val decoded = CharArray(length)
                index.position = 0
                var previous = '\u0000'
                while (index.position < length) {
                    if (marks[index.position].toInt() == 1) {
                        val step = decodeToggle + 67
                        decodeCounter = step % 128
                        if (step % 2 != 0) {
                            val position = index.position
                            val current = result[index.position]
                            val value = unwrapFailure {
                                var method: Any? = CipherRuntime.methodCache.get(-939239366)
                                if (method == null) {
                                    method = (CipherRuntime.loadClass(View.resolveSize(0, 0),
                                        16 - Color.blue(0),
                                        (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                                        .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    CipherRuntime.methodCache.put(-939239366, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            }
                            decoded[position] = value
                            val divisionTrap = 24 / 0
                        } else {
                            val position = index.position
                            val current = result[index.position]
                            val value = unwrapFailure {
                                var method: Any? = CipherRuntime.methodCache.get(-939239366)
                                if (method == null) {
                                    method = (CipherRuntime.loadClass(TextUtils.getTrimmedLength(""),
                                        TextUtils.indexOf("", "", 0, 0) + 16,
                                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                        .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    CipherRuntime.methodCache.put(-939239366, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            }
                            decoded[position] = value
                        }
                    } else {
                        val position = index.position
                        val current = result[index.position]
                        val value = unwrapFailure {
                            var method: Any? = CipherRuntime.methodCache.get(1723271677)
                            if (method == null) {
                                method = (CipherRuntime.loadClass(View.MeasureSpec.getMode(0),
                                    16 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                                    .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                CipherRuntime.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        decoded[position] = value
                    }
                    previous = decoded[index.position]
                    // This loop has no increment of its own, so it ends only if this call to
                    // method "p" moves index.position forward.
                    unwrapFailure {
                        var method: Any? = CipherRuntime.methodCache.get(-1367509575)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (CipherRuntime.loadClass((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1,
                                15 - android.os.Process.getGidForName(""),
                                (58393 - ImageFormat.getBitsPerPixel(0)).toChar()) as Class<*>)
                                .getMethod("p", Any::class.java, Any::class.java)
                            CipherRuntime.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, index, index)
                    }
                }
                result = decoded
            }
            // Runs only when rotation is positive; the static init call passes 0, so it skips this
            // step.
            if (rotation > 0) {
                val step = decodeCounter + 7
                decodeToggle = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 1, length)
                    System.arraycopy(copy, 1, result, length shl rotation, rotation)
                    System.arraycopy(copy, rotation, result, 0, length % rotation)
                } else {
                    // This branch rotates left by rotation places. For example, "abcde" with
                    // rotation 2 becomes "cdeab": copy[2..4] moves to the front and copy[0..1] to
                    // the end.
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
            }
            // Reversal runs after the chaining and rotation steps, so those work on the stored
            // order, not the output order.
            if (reverse) {
                val reversed = CharArray(length)
                index.position = 0
                while (index.position < length) {
                    reversed[index.position] = result[length - index.position - 1]
                    index.position++
                }
                result = reversed
            }
            // Subtracts params[2] from every character's code. For example, a shift of 3 turns 'd'
            // into 'a'.
            if (shift > 0) {
                index.position = 0
                while (index.position < length) {
                    result[index.position] = result[index.position] - params[2]
                    index.position++
                    val step = decodeCounter + 33
                    decodeToggle = step % 128
                    step % 2
                }
            }
            out[0] = String(result)
        }

        @JvmStatic
        internal fun initEncodedChars() {
            // The raw table that decodeChars maps and slices; it must be set before the companion
            // init decodes from it.
            encodedChars = charArrayOf('\u09b2', '\u09e6', '\u09e4', '\u09e7', '\u09eb')
        }

        @JvmStatic
        internal fun initXorKey() {
            2 % 2
            val step = branchCounter + 121
            val toggled = step % 128
            branchToggle = toggled
            step % 2
            // Sets the byte that decodeBase64 XORs into every decoded byte.
            xorKey = 68
            val nextStep = toggled + 63
            branchCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * The delegate is asked for the view along with a KProperty taken from delegatedProperties,
     * picked by the parity of the shared counter.
     */
    private fun getImage(): SimpleDraweeView {
        2 % 2
        val step = branchCounter + 23
        branchToggle = step % 128
        val property: KProperty<*>
        if (step % 2 == 0) {
            property = delegatedProperties[1]
        } else {
            property = delegatedProperties[0]
        }
        return imageDelegate.getValue(this, property) as SimpleDraweeView
    }

    /**
     * Both branches pass the title property at index 1, so only the counter update differs between
     * them.
     */
    private fun getTitle(): TextView {
        2 % 2
        val step = branchToggle + 65
        branchCounter = step % 128
        val property: KProperty<*>
        if (step % 2 != 0) {
            property = delegatedProperties[1]
        } else {
            property = delegatedProperties[1]
        }
        return titleDelegate.getValue(this, property) as TextView
    }

    /**
     * After the view is fetched, the counters are advanced once more, which shifts the parity that
     * the next caller sees.
     */
    private fun getConnectButton(): Button {
        2 % 2
        val step = branchCounter + 25
        branchToggle = step % 128
        val property: KProperty<*>
        if (step % 2 == 0) {
            property = delegatedProperties[4]
        } else {
            property = delegatedProperties[2]
        }
        val value = connectButtonDelegate.getValue(this, property) as Button
        val endStep = branchToggle + 101
        branchCounter = endStep % 128
        endStep % 2
        return value
    }

    // Decodes a Base64 string whose bytes are reversed and XOR-masked into out[0]
    private fun decodeBase64(encoded: String, out: Array<Any?>) {
        2 % 2
        val step = branchCounter + 49
        branchToggle = step % 128
        val bytes: ByteArray
        val length: Int
        // Flag 1 decodes input written without '=' padding, and flag 0 is Android's default mode.
        // Either way, length is the decoded byte count.
        if (step % 2 == 0) {
            bytes = Base64.decode(encoded, 1)
            length = bytes.size
        } else {
            bytes = Base64.decode(encoded, 0)
            length = bytes.size
        }
        val result = ByteArray(length)
        // Output byte i comes from input byte size-1-i, so the last decoded byte becomes the
        // first. For example, input bytes [0x45, 0x44] XOR 68 give [0x00, 0x01].
        for (i in bytes.indices) {
            val loopStep = branchCounter + 107
            branchToggle = loopStep % 128
            loopStep % 2
            result[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        // The unmasked bytes are read as UTF-8, so any multi-byte characters must survive the
        // reverse-and-XOR as whole sequences.
        out[0] = String(result, StandardCharsets.UTF_8)
    }

    /**
     * A plain title string is shown as is. A title beginning with "(%)" is treated as encoded, and
     * the text after that prefix is decoded before display.
     */
    override fun onViewsBound(views: BoundViews) {
        2 % 2
        val step = branchToggle + 107
        branchCounter = step % 128
        val view: TextView
        val titleRes: Int
        val context: Context
        var sequence: CharSequence
        var string: String
        if (step % 2 != 0) {
            view = getTitle()
            titleRes = R.string.hestia_pairing_start_page_title
            context = view.context
            string = context.getString(titleRes)
            sequence = string
            val startsWith = string.startsWith("(%)")
            val divisionTrap = 35 / 0
            if (!startsWith) {
                view.setText(sequence)
                getConnectButton().setText(R.string.hestia_pairing_start_page_button)
                return
            }
        } else {
            view = getTitle()
            titleRes = R.string.hestia_pairing_start_page_title
            context = view.context
            string = context.getString(titleRes)
            sequence = string
            if (!string.startsWith("(%)")) {
                view.setText(sequence)
                getConnectButton().setText(R.string.hestia_pairing_start_page_button)
                return
            }
        }
        // Drops the three marker characters; the rest must be valid Base64, or Base64.decode
        // throws IllegalArgumentException.
        val encoded = string.substring(3)
        val decoded = arrayOfNulls<Any>(1)
        decodeBase64(encoded, decoded)
        string = (decoded[0] as String).intern()
        sequence = string
        // Spans on the styled resource are copied onto the decoded text, so markup survives
        // decoding. The copy covers indices 0 to the decoded length, so the spans line up only if
        // their positions fall within that range.
        val text = context.getText(titleRes)
        if (text is Spanned) {
            val spannable = SpannableString(sequence)
            TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
            val spanStep = branchToggle + 73
            branchCounter = spanStep % 128
            if (spanStep % 2 != 0) {
                2 % 5
            }
            sequence = spannable
        }
        // The button text is set on every path, so each early return above also sets it before
        // leaving.
        view.setText(sequence)
        getConnectButton().setText(R.string.hestia_pairing_start_page_button)
    }

    /**
     * Wires the click listener and then gives the connect button focus, so it is the focused
     * control once the page opens.
     */
    fun setConnectButtonClickListener(listener: View.OnClickListener?) {
        2 % 2
        val step = branchCounter + 3
        branchToggle = step % 128
        if (step % 2 == 0) {
            getConnectButton().setOnClickListener(listener)
            getConnectButton().requestFocus()
            throw NullPointerException()
        }
        getConnectButton().setOnClickListener(listener)
        getConnectButton().requestFocus()
    }

    /**
     * Packs this view and the state into the argument array. The identity hash of this view,
     * fetched through reflection on System.identityHashCode, goes in as the last argument.
     */
    fun bindImage(state: PairingFlow.State) {
        invokeBindImage(arrayOf<Any?>(this, state), 1703490667, -1703490667,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
    }
}
