/*
 * Drives a share sheet that offers sharing to Instagram or by link. When views are bound, it marks
 * the shared SharingState active, wires clicks to SharingViewModel and collects the view model's
 * flows in the view scope. Those flows set the title and link texts, toggle the loading icons and
 * launch the system sharesheet. Detaching clears the active flag. Text resources that carry a
 * marker prefix are decoded before display, and spans from the styled resource are copied onto the
 * result.
 */
package app

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.calmevan.socialshare.platform.digital.SocialShareInfo
import com.calmevan.ui.digital.iconbutton.IconButton
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BoundViews

internal class SocialShareSheetHolder @Injected constructor(
    viewModelProvider: InstanceProvider<SharingViewModel>,
    private val shareLauncher: ShareLauncher,
    private val sharingState: SharingState,
    private val shareConfig: ShareConfig
) : BaseHolder() {
    private val viewModel: SharingViewModel = viewModelProvider.get()
    private val title: TextView by viewBinder().bindView(R.id.social_share_sheet_title, TextView::class)
    private val shareToInstagramButton: View by viewBinder().bindView(R.id.share_to_instagram_card, View::class)
    private val shareToInstagramIcon: IconButton by viewBinder().bindView(R.id.share_to_instagram_icon, IconButton::class)
    private val shareToLinkIcon: IconButton by viewBinder().bindView(R.id.share_link_icon, IconButton::class)
    private val shareUrlButton: View by viewBinder().bindView(R.id.share_link_card, View::class)
    private val shareLinkText: TextView by viewBinder().bindView(R.id.share_link_text, TextView::class)
    private val closeButton: View by viewBinder().bindView(R.id.close_button, View::class)

    override fun onViewsBound(views: BoundViews, lifecycle: ViewLifecycle) {
        // Set before any listener or collection starts; onDetach resets it to false, so the flag
        // follows whether this sheet is attached.
        this.sharingState.setActive(true)
        this.shareToInstagramButton.setOnClickListener { viewModel.onShareToInstagramClicked() }
        this.shareUrlButton.setOnClickListener { viewModel.onShareLinkClicked() }
        // The close button is visible unless ShareConfig hides it, and its click listener is set
        // in both cases.
        closeButton.setShown(!shareConfig.hidesCloseButton())
        closeButton.setOnClickListener { viewModel.onCloseClicked() }

        // Each collection is launched in the view scope, so it stops when that scope is cancelled;
        // every new shareInfo value rewrites both the title and the link text.
        this.viewModel.shareInfo().onEach { socialShareInfo -> this.updateText(socialShareInfo) }.launchIn(lifecycle.viewScope())
        this.viewModel.instagramSharingInProgress().onEach { isLoading -> this.setInstagramSharingInProgress(isLoading) }.launchIn(lifecycle.viewScope())
        this.viewModel.linkSharingInProgress().onEach { isLoading -> this.setLinkSharingInProgress(isLoading) }.launchIn(lifecycle.viewScope())
        // Every emitted value opens the Android sharesheet once through ShareLauncher.
        this.viewModel.sharesheetText().onEach { share -> this.shareLauncher.showAndroidSharesheet(share) }.launchIn(lifecycle.viewScope())
    }

    override fun onDetach() {
        super.onDetach()
        sharingState.setActive(false)
    }

    private fun setTitleText(resId: Int) {
        title.text = resolveText(title.context, resId)
    }

    private fun setShareClassLinkText(resId: Int) {
        shareLinkText.text = resolveText(shareLinkText.context, resId)
    }

    // Resource strings starting with "(%)" are stored encoded; styled ones keep their spans after decoding.
    private fun resolveText(context: Context, resId: Int): CharSequence {
        var string = context.getString(resId)
        var text: CharSequence = string
        // Strings without the prefix are returned as the plain resource string, so any styling on
        // them is not applied.
        if (string.startsWith("(%)")) {
            // The three prefix characters are dropped before decoding, and the result is interned.
            string = decodeString(string.substring(3)).intern()
            text = string
            val styled = context.getText(resId)
            if (styled is Spanned) {
                val spannable = SpannableString(text)
                // Spans of any type are copied from the styled resource over the range 0 to the
                // decoded length into the new spannable.
                TextUtils.copySpansFrom(styled as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                text = spannable
            }
        }
        return text
    }

    // Base64-decodes, reverses the bytes and XORs each with the key.
    private fun decodeString(encoded: String): String {
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output byte i comes from input byte size-1-i, so for three input bytes the output is
            // in[2], in[1], in[0], each XORed with STRING_KEY.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    /**
     * Picks the title and link string resources for each SocialShareInfo subtype and resolves both
     * through resolveText.
     */
    private fun updateText(type: SocialShareInfo) {
        when (type) {
            is SocialShareInfo.Workout -> {
                setTitleText(R.string.socialshare_share_this_workout)
                setShareClassLinkText(R.string.socialshare_share_workout_link)
            }
            is SocialShareInfo.Class -> {
                setTitleText(R.string.socialshare_share_this_class)
                setShareClassLinkText(R.string.socialshare_share_class_link)
            }
            is SocialShareInfo.Tag -> {
                setTitleText(R.string.socialshare_share_this_tag)
                setShareClassLinkText(R.string.socialshare_share_tag_link)
            }
            else -> {
                // A SocialShareInfo of any other type throws here instead of leaving the texts
                // unchanged.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    private fun setInstagramSharingInProgress(isLoading: Boolean) {
        shareToInstagramIcon.setLoading(isLoading)
    }

    private fun setLinkSharingInProgress(isLoading: Boolean) {
        shareToLinkIcon.setLoading(isLoading)
    }

    private companion object {
        const val STRING_KEY: Byte = 68
    }
}
