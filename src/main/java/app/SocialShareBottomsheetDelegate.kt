/*
 * Drives a share bottom sheet by binding its views lazily, marking the shared sheet state as shown
 * while the view lives, and forwarding card and close clicks to a ShareController. Four controller
 * flows are collected in the view scope. One picks the title and link texts by the kind of
 * SocialShareInfo, two toggle loading on the two share icons, and one hands a URL to ShareSheet.
 * Text resources that start with a four-character marker have the rest decoded, and any styling
 * spans of the resource are copied onto the result.
 */
package app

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

import o.ThrottlingProducer
import javax.inject.Inject

class SocialShareBottomsheetDelegate @Inject constructor(
    provider: ThrottlingProducer<ShareController>,
    private val shareSheet: ShareSheet,
    private val sharingState: ShareSheetState,
    private val shareFlags: SharePolicy,
) : BaseSharePresenter() {

    /**
     * The controller is fetched once at construction and shared by every click handler and flow
     * collection below.
     */
    private val controller: ShareController = provider.get()
    private val title: TextView by viewBinder().bindView(R.id.social_share_sheet_title, TextView::class)
    private val shareToInstagramButton: View by viewBinder().bindView(R.id.share_to_instagram_card, View::class)
    private val shareToInstagramIcon: IconButton by viewBinder().bindView(R.id.share_to_instagram_icon, IconButton::class)
    private val shareToLinkIcon: IconButton by viewBinder().bindView(R.id.share_link_icon, IconButton::class)
    private val shareUrlButton: View by viewBinder().bindView(R.id.share_link_card, View::class)
    private val shareLinkText: TextView by viewBinder().bindView(R.id.share_link_text, TextView::class)
    private val closeButton: View by viewBinder().bindView(R.id.close_button, View::class)

    override fun onViewCreated(view: ShareView, owner: ScopeOwner) {
        // This is paired with onStop, which sets the flag back to false.
        sharingState.setShown(true)

        shareToInstagramButton.setOnClickListener {
            controller.onShareToInstagramClicked()
        }
        shareUrlButton.setOnClickListener {
            controller.onShareLinkClicked()
        }
        // The close button is hidden when hidesCloseButton returns true and shown otherwise.
        closeButton.setVisible(!shareFlags.hidesCloseButton())
        closeButton.setOnClickListener {
            controller.onCloseClicked()
        }

        // Each collection is launched in owner.viewScope(), so it lasts only as long as that
        // scope; the four run independently, and launch order sets no order between their
        // emissions.
        controller.binderFlow()
            .onEach { info: SocialShareInfo -> updateText(info) }
            .launchIn(owner.viewScope())

        controller.stubFlow()
            .onEach { isInProgress: Boolean -> setInstagramSharingInProgress(isInProgress) }
            .launchIn(owner.viewScope())

        controller.defaultFlow()
            .onEach { isInProgress: Boolean -> setLinkSharingInProgress(isInProgress) }
            .launchIn(owner.viewScope())

        // Every URL emitted opens the Android share sheet, so a repeated emission opens it again.
        controller.valuesFlow()
            .onEach { url: String -> shareSheet.showAndroidSharesheet(url) }
            .launchIn(owner.viewScope())
    }

    override fun onStop() {
        super.onStop()
        // super.onStop runs first, and then the shown flag is cleared.
        sharingState.setShown(false)
    }

    private fun updateText(info: SocialShareInfo) {
        val sharedText: Int
        val linkText: Int

        val x = info
        // Every branch assigns both resource ids, which the two bindText calls below need.
        when (x) {
            is SocialShareInfo.Class -> {
                sharedText = R.string.socialshare_share_this_class
                linkText = R.string.socialshare_share_class_link
            }

            is SocialShareInfo.Workout -> {
                sharedText = R.string.socialshare_share_this_workout
                linkText = R.string.socialshare_share_workout_link
            }

            is SocialShareInfo.Tag -> {
                sharedText = R.string.socialshare_share_this_tag
                linkText = R.string.socialshare_share_tag_link
            }
        }
        bindText(title, sharedText)
        bindText(shareLinkText, linkText)
    }

    // Resource strings starting with the marker are stored encoded; decode them before display
    private fun bindText(view: TextView, resId: Int) {
        val context = view.context
        val original = context.getString(resId)
        var text: CharSequence = original
        // Only text with the marker is decoded; any other string is shown exactly as getString
        // returned it.
        if (text.startsWith("*%)'")) {
            val encoded: String
            // substring(4) drops exactly the four marker characters.
            encoded = text.substring(4)
            // decodeString hands back its result through this one-element array.
            val temp = arrayOfNulls<Any>(1)
            decodeString(encoded, temp)
            // The !! throws if decodeString left the slot null.
            var decodedString = temp[0] as String?
            decodedString = decodedString!!.intern()

            // if text[resId] is some spannable like
            // <b>some</b> text

            // our text is copy of this now, but missing
            // <b></b> tags so copy them
            text = decodedString!!

            // here need copy spans
            val textOrig = context.getText(resId)
            // Spans are copied only when the resource is styled, because getText keeps the styling
            // that getString drops.
            if (textOrig is Spanned) {
                val spanned = textOrig as Spanned
                text = copySpans(spanned, decodedString)
            }
        }
        view.text = text
    }

    private val xorKey = 0x49.toByte()

    // Base64-decodes, reverses the bytes and XORs each with the key
    private fun decodeString(encoded: String?, resultHolder: Array<Any?>) {
        // Flag 0 is Base64.DEFAULT. The loop reads bytes from the end, so decoded bytes [a, b, c]
        // become [c xor key, b xor key, a xor key].
        val enc = Base64.decode(encoded, 0)
        val res = ByteArray(enc.size)
        var i = 0
        while (i < res.size) {
            res[i] = (enc[enc.size - i - 1].toInt() xor xorKey.toInt()).toByte()
            i++
        }
        // The resulting bytes are read as UTF-8.
        resultHolder[0] = String(res, StandardCharsets.UTF_8)
    }

    private fun copySpans(first: Spanned, second: CharSequence): Spanned {
        val result = SpannableString(second)
        // Spans of every type in 0..second.length are copied at offset 0 with positions mapped one
        // to one, so they line up only where the decoded text matches the styled resource
        // character for character.
        TextUtils.copySpansFrom(
            first as SpannedString,
            0,
            second.length,
            Any::class.java,
            result,
            0
        )
        return result
    }

    private fun setInstagramSharingInProgress(p0: Boolean) {
        // True shows the loading state on the icon and false clears it.
        shareToInstagramIcon.setLoading(p0)
    }

    /**
     * This does the same for the link icon, driven by defaultFlow.
     */
    private fun setLinkSharingInProgress(p0: Boolean) = shareToLinkIcon.setLoading(p0)

}
