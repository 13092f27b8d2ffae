/*
 * Fills a permission-request screen from the presenter's current PermissionsRequest and sends the
 * two button clicks back to that presenter. On each bind it sets the image, title, description and
 * button labels from resource ids. Title, description and "not now" texts go through resolveText,
 * which decodes strings that start with "(%)" and keeps the styling of the resource.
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
import com.calmevan.permissions.permissionsRequest.PermissionsRequest
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets

abstract class PermissionRequestViewHolder(
        @JvmField val presenterProvider: InstanceProvider<PermissionRequestPresenter>
) : BaseHolder() {

    /**
     * The presenter is fetched once when the holder is built, so every bind and click uses this
     * same instance.
     */
    private val presenter: PermissionRequestPresenter = presenterProvider.get()

    private val permissionImage: ImageView by viewBinder().bindView(R.id.center_image, ImageView::class)
    private val title: TextView by viewBinder().bindView(R.id.permissions_request_title, TextView::class)
    private val description: TextView by viewBinder().bindView(R.id.permissions_request_desc, TextView::class)
    private val notNowButton: TextView by viewBinder().bindView(R.id.not_now, TextView::class)
    private val requestPermissionButton: Button by viewBinder().bindView(R.id.request_permission, Button::class)

    override fun bind(item: BindItem, payloads: BindPayloads) {
        super.bind(item, payloads)

        val permissionsRequest: PermissionsRequest = presenter.getPermissionsRequest()

        permissionImage.setImageResource(permissionsRequest.imageRes())
        title.text = resolveText(title, permissionsRequest.titleRes())
        // The description resource id comes from PermissionsRequest.dispatch, not from an
        // accessor, and is cast to Int, so any other return type throws ClassCastException.
        val descriptionRes = PermissionsRequest.dispatch(
                arrayOf<Any?>(permissionsRequest), -1695699043, 1695699043,
                System.identityHashCode(permissionsRequest)) as Int
        description.text = resolveText(description, descriptionRes)
        // The button label is passed straight to the Button and does not go through resolveText,
        // so no decoding applies to it.
        requestPermissionButton.setText(permissionsRequest.buttonText())
        notNowButton.text = resolveText(notNowButton, permissionsRequest.notNowRes())

        // Listeners are set again on every bind and replace the earlier ones.
        requestPermissionButton.setOnClickListener { notifyRequestPermission(it) }
        notNowButton.setOnClickListener { notifyNotNow(it) }
    }

    // Strings prefixed with "(%)" are encoded; spans of the styled resource are copied onto the decoded text.
    private fun resolveText(view: TextView, resId: Int): CharSequence {
        val context = view.context
        var string = context.getString(resId)
        var sequence: CharSequence = string
        if (string.startsWith("(%)")) {
            // The three-character "(%)" marker is dropped before decoding, and the result is
            // interned.
            string = decode(string.substring(3)).intern()
            sequence = string
            val text = context.getText(resId)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                // Spans are copied by position over the decoded length onto offset 0, so styling
                // follows character indexes, not content.
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        return sequence
    }

    // Base64 payload, stored in reverse byte order and XOR-ed with ALERT_VIEW_KEY_ID.
    private fun decode(encoded: String): String {
        val bytes = Base64.decode(encoded, 0)
        val result = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Bytes are read from the end: with three bytes, result[0] comes from bytes[2] and
            // result[2] from bytes[0], each XOR-ed with the key byte.
            result[i] = (bytes[bytes.size - i - 1].toInt() xor ALERT_VIEW_KEY_ID.toInt()).toByte()
        }
        return String(result, StandardCharsets.UTF_8)
    }

    private fun notifyNotNow(it: View?) {
        presenter.notifyNotNow()
    }

    private fun notifyRequestPermission(it: View?) {
        presenter.notifyRequestPermission()
    }

    companion object {

        private val ALERT_VIEW_KEY_ID: Byte = 68
    }
}
