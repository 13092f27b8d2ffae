/*
 * Binds a DisciplineTeaser into a list row. It sets the title, switches opacity, play icon and row
 * background by selection, and loads the thumbnail with rounded corners. Title strings starting
 * with the marker prefix are first passed through decodeString, and any spans of the resource are
 * kept on the result.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.imagesupport.Radius
import java.nio.charset.StandardCharsets

class DisciplineTeaserViewHolder @Injectable constructor(resources: ResourceLookup) : BaseViewHolder() {
    private val spacing = resources.getDimensionPixelSize(CommonR.dimen.xxSmall_6dp)
    private val scaleType = ImageScaleType.None

    private val backgroundImage: SimpleDraweeView by views().find(R.id.preview_classes_item_background_image, SimpleDraweeView::class)
    private val title: TextView by views().find(R.id.preview_classes_item_title, TextView::class)
    private val playIcon: ImageView by views().find(R.id.preview_classes_item_playIcon, ImageView::class)

    /**
     * Built once, on first bind, and reused for later loads, with the corner radius taken from the
     * spacing dimension.
     */
    private val resolved by lazy {
        backgroundImage.imageLoader(Radius.DefinedRadius(spacing), scaleType)
    }

    fun bind(teaser: DisciplineTeaser, selected: Boolean) {
        val view = title
        val titleRes = teaser.titleRes
        val context = view.context
        var string = context.getString(titleRes)
        var titleText: CharSequence = string
        // Resource strings carrying the marker prefix are stored encoded.
        if (string.startsWith(xorLength)) {
            val decoded = arrayOfNulls<Any>(1)
            // The marker is stripped first. decodeString returns nothing and writes its result
            // into slot 0 of the array.
            decodeString(string.substring(xorLength.length), decoded)
            string = (decoded[0] as String).intern()
            titleText = string
            // The styled resource text supplies spans that are copied onto the decoded string.
            val source: CharSequence = context.getText(titleRes)
            if (source is Spanned) {
                val ss = SpannableString(titleText)
                TextUtils.copySpansFrom(source as SpannedString, 0, string.length, Any::class.java, ss, 0)
                titleText = ss
            }
        }
        view.text = titleText
        // Selected rows are drawn at half opacity.
        backgroundImage.alpha = if (selected) 0.5f else 1.0f
        playIcon.setImageResource(if (selected) R.drawable.ic_play_selected else R.drawable.ic_play_unselected)
        resolved.load(teaser.thumbnailUrl)
        rootView().setBackgroundResource(
            if (selected) {
                R.drawable.preview_classes_item_background_selected
            } else {
                R.drawable.preview_classes_item_background_unselected
            }
        )
    }

    private fun decodeString(encoded: String, existingInstances: Array<Any?>) {
        val decoded = Base64.decode(encoded, Base64.DEFAULT)
        val dest = ByteArray(decoded.size)
        // Bytes are read from the end, so with decoded bytes b0, b1, b2 the output is b2, b1, b0,
        // each XORed with xorKey.
        for (k in dest.indices) {
            dest[k] = (decoded[decoded.size - k - 1].toInt() xor xorKey.toInt()).toByte()
        }
        existingInstances[0] = String(dest, StandardCharsets.UTF_8)
    }

    companion object {
        private const val xorKey = 73.toByte()
        private const val xorLength = "*%)'"
    }
}
