/*
 * Fills in a navigation row: it loads the user's avatar, sets a secondary label and icon for
 * either switching profile or logging out, and fades the label and icon in or out. Label strings
 * that begin with a prefix marker are decoded, and any styling on the resource is kept. The image
 * controller and the four animators are created lazily, so the views are looked up only when these
 * are first used.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.User
import o.BaseViewHolder

internal class NavigationItemHolder @Injectable constructor(
    private val animatorFactory: AnimatorFactory,
    resources: ResourceReader
) : BaseViewHolder() {

    private val avatar by viewBinder().bind(R.id.navigation_item_avatar_image, SimpleDraweeView::class)
    private val title by viewBinder().bind(R.id.navigation_item_avatar_title, TextView::class)
    private val icon by viewBinder().bind(R.id.navigation_item_avatar_secondary_icon, ImageView::class)

    /**
     * The platform's short animation time in milliseconds, shared by all four animators.
     */
    private val duration: Long = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    private val imageController by lazy { avatar.createImageController() }
    /**
     * The fade-in animators target 1f and the fade-outs target 0f, each built against the same
     * view.
     */
    private val titleFadeIn by lazy { animatorFactory.createAnimator(title, duration, 1f) }
    private val titleFadeOut by lazy { animatorFactory.createAnimator(title, duration, 0f) }
    private val iconFadeIn by lazy { animatorFactory.createAnimator(icon, duration, 1f) }
    private val iconFadeOut by lazy { animatorFactory.createAnimator(icon, duration, 0f) }

    /**
     * isSwitch picks both the string and the drawable, so the label and icon always match.
     */
    fun bindSecondary(isSwitch: Boolean) {
        val resource = if (isSwitch) R.string.navigation_item_avatar_switch else R.string.navigation_item_avatar_logout
        val drawable = if (isSwitch) R.drawable.navigation_icon_secondary_switch_profile else R.drawable.navigation_icon_secondary_logout
        val view = title
        val context = view.context
        var string = context.getString(resource)
        var text: CharSequence = string

        // Strings without the prefix are shown unchanged; prefixed ones have it stripped before
        // decoding.
        if (string.startsWith(OBFUSCATION_IDENTIFIER)) {
            string = string.substring(OBFUSCATION_IDENTIFIER.length).decodeXor().intern()
            text = string
            val original = context.getText(resource)

            // Spans from the styled resource are copied over the decoded text's length, from
            // offset 0 to string.length.
            if (original is Spanned) {
                val spanned = SpannableString(text)
                TextUtils.copySpansFrom(original as SpannedString, 0, string.length, Any::class.java, spanned, 0)
                text = spanned
            }
        }

        view.text = text
        icon.setImageResource(drawable)
    }

    /**
     * bindUser only loads the image URL and never touches the title.
     */
    fun bindUser(user: User) {
        imageController.load(user.imageUrl)
    }

    /**
     * Both title and icon animators start together, in the direction chosen by visible.
     */
    fun setSecondaryVisible(visible: Boolean) {
        if (visible) {
            titleFadeIn.start()
            iconFadeIn.start()
        } else {
            titleFadeOut.start()
            iconFadeOut.start()
        }
    }

    // Base64 of the reversed bytes, each XOR-masked with the key, as UTF-8.
    private fun String.decodeXor() = Base64.decode(this, Base64.DEFAULT).let { bytes ->
        ByteArray(bytes.size) { i -> (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte() }
    }.toString(Charsets.UTF_8)

    private companion object {
        private const val OBFUSCATION_IDENTIFIER = "*%)'"
        private const val xorKey = 73.toByte()
    }

}
