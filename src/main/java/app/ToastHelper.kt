/*
 * Shows long toasts pinned to the top of the screen across its full width, built from either a
 * text-only layout or an icon layout. Each public method passes a block that fills the message
 * TextView. showToast inflates the layout, runs that block, then shows the toast. The
 * string-resource methods check for a fixed prefix and, when it is present, decode the rest with
 * decodeString and copy spans from the styled resource text. showTextToast and showIconToast then
 * set colours or pick an icon from the ToastType.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import o.`MediaBrowserCompat$MediaBrowserImplApi21$2`
import o.`NumberSerializers$Base`
import java.nio.charset.StandardCharsets

/**
 * activity supplies the layout inflater and the context for every Toast built here.
 */
class ToastHelper @Injectable constructor(private val activity: FragmentActivity) {

    companion object {
        /**
         * Every decoded byte is XORed with this key.
         */
        private const val xorKey: Byte = 73
    }

    // Base64-decodes the input, reverses the bytes and XORs each one with the key.
    private fun decodeString(s: String, os: Array<Any?>) {
        // Output is built in reverse order: for a 3-byte input, bs1[0] = bs[2] xor 73, bs1[1] =
        // bs[1] xor 73 and bs1[2] = bs[0] xor 73.
        val bs = Base64.decode(s, Base64.DEFAULT)
        val bs1 = ByteArray(bs.size)
        for (i in 0 until bs.size) {
            val offset = bs1.size - i - 1
            bs1[i] = (bs[offset].toInt().xor(xorKey.toInt())).toByte()
        }
        // The result is returned through os[0], so callers pass a one-slot array and read it back
        // after the call.
        os[0] = String(bs1, StandardCharsets.UTF_8)
    }

    /**
     * Icon toast without the dark background; when tint is non-null it is applied to the container
     * background.
     */
    fun showIconResToast(@StringRes resId: Int, state: ToastType = ToastType.ERROR, tint: Int? = null) {
        showIconToast(state, false, tint) {
            it.setText(it.context.getString(resId).let { s ->
                if (s.startsWith("*%)'")) {
                    val d = arrayOfNulls<Any>(1)
                    decodeString(s.substring(4), d)
                    val decoded = d[0].toString().intern()
                    // getText keeps styling that getString drops; when the resource is Spanned,
                    // its spans are copied onto the decoded text over the decoded length.
                    val span = it.context.getText(resId)
                    if (span is Spanned) {
                        val result = SpannableString(decoded)
                        TextUtils.copySpansFrom(span as SpannedString, 0, decoded.length, Any::class.java, result, 0)
                        result
                    } else decoded
                } else s
            })
        }
    }

    /**
     * Text-only toast for a literal string, with no prefix check or decoding.
     */
    fun showTextStringToast(text: String, state: ToastType = ToastType.ERROR) {
        showTextToast(state) {
            it.setText(text)
        }
    }

    /**
     * Same prefix check and span copying as showIconResToast, but shown on the text-only layout.
     */
    fun showTextResToast(@StringRes resId: Int, state: ToastType = ToastType.ERROR) {
        showTextToast(state) {
            it.setText(it.context.getString(resId).let { s ->
                if (s.startsWith("*%)'")) {
                    val d = arrayOfNulls<Any>(1)
                    decodeString(s.substring(4), d)
                    val decoded = d[0].toString().intern()
                    val span = it.context.getText(resId)
                    if (span is Spanned) {
                        val result = SpannableString(decoded)
                        TextUtils.copySpansFrom(span as SpannedString, 0, decoded.length, Any::class.java, result, 0)
                        result
                    } else decoded
                } else s
            })
        }
    }

    /**
     * Icon toast with the layout's default styling and no tint.
     */
    fun showIconStringToast(text: String, state: ToastType) {
        showIconToast(state) {
            it.setText(text)
        }
    }

    /**
     * Like showIconResToast, but it always requests the dark background and white text.
     */
    fun showMessageToast(@StringRes resId: Int, state: ToastType, tint: Int?) {
        showIconToast(state, true, tint) {
            it.setText(it.context.getString(resId).let { s ->
                if (s.startsWith("*%)'")) {
                    val d = arrayOfNulls<Any>(1)
                    decodeString(s.substring(4), d)
                    val decoded = d[0].toString().intern()
                    val span = it.context.getText(resId)
                    if (span is Spanned) {
                        val result = SpannableString(decoded)
                        TextUtils.copySpansFrom(span as SpannedString, 0, decoded.length, Any::class.java, result, 0)
                        result
                    } else decoded
                } else s
            })
        }
    }

    /**
     * The block runs before show(), so any text and styling it sets is in place when the toast
     * appears.
     */
    private fun showToast(@LayoutRes layoutRes: Int, block: (View) -> Unit) {
        val inflater = activity.layoutInflater
        // Inflated with no parent, because the view is handed straight to the Toast.
        val layout: View = inflater.inflate(layoutRes, null, false)

        block(layout)

        with(Toast(activity)) {
            setView(layout)
            // TOP combined with FILL_HORIZONTAL places the toast at the top edge, stretched across
            // the width, with zero offsets and margins.
            setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
            setMargin(0f, 0f)
            duration = Toast.LENGTH_LONG
            show()
        }
    }

    private fun showTextToast(state: ToastType, block: (TextView) -> Unit) {
        val v = R.layout.yellow_toast

        showToast(v) { view ->
            val textView = view.findViewById<TextView>(R.id.yellow_toast_text)

            // Text is set before the colours below, so those colours override any that the block
            // applied.
            block(textView)

            // ERROR gets its own background and text colour, while INFO and REMOVED share another
            // pair.
            if (state == ToastType.ERROR) {
                textView.setBackgroundResource(`NumberSerializers$Base`.INotificationSideChannel.pale_yellow)
                textView.setTextColor(ContextCompat.getColor(view.context, `NumberSerializers$Base`.INotificationSideChannel.slate_3))
            } else {
                if (state == ToastType.INFO || state == ToastType.REMOVED) {
                    textView.setBackgroundResource(`NumberSerializers$Base`.INotificationSideChannel.slate_1)
                    textView.setTextColor(ContextCompat.getColor(view.context, `NumberSerializers$Base`.INotificationSideChannel.gray_1))
                }
            }
        }
    }

    private fun showIconToast(state: ToastType, setBackgroundAndTextColor: Boolean = false, tint: Int? = null, block: (TextView) -> Unit) {
        val v = R.layout.icon_message_toast

        showToast(v) { view ->
            val message = view.findViewById<TextView>(R.id.message)
            val icon = view.findViewById<ImageView>(R.id.icon)
            val container = view.findViewById<View>(R.id.icon_message_toast_container)

            // The tint is applied only when one is given.
            tint?.also {
                ViewTints.tintBackground(container, it)
            }
            if (setBackgroundAndTextColor) {
                container.background = `MediaBrowserCompat$MediaBrowserImplApi21$2`.cancel(
                    view.context,
                    R.drawable.icon_message_toast_background_dark
                )
                message.setTextColor(ContextCompat.getColor(view.context, `NumberSerializers$Base`.INotificationSideChannel.white))
            }

            block(message)

            // The icon follows the state: an error, info or removed-track drawable.
            when (state) {
                ToastType.ERROR -> icon.setImageResource(R.drawable.icon_message_toast_error)
                ToastType.INFO -> icon.setImageResource(R.drawable.icon_message_toast_info)
                ToastType.REMOVED -> icon.setImageResource(R.drawable.icon_message_toast_removed_track)
            }
        }
    }
}
