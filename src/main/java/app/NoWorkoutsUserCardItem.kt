/*
 * Renders the profile list card for when there are no workouts: a user card, a message and an
 * action button. bind fills the user card from the UserEditModel, then picks the message and the
 * button state by whether the profile is the viewer's own. createView inflates the layout with a
 * context built from the parent's context and the style. Message text goes through loadText, which
 * turns prefixed resource strings into readable text via decodeString.
 */
package app

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calmevan.profile.screen.overview.user.UserCardView
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets
import kotlin.experimental.xor
import o.ViewVisibility

class NoWorkoutsUserCardItem(
    profileTabName: String,
    isOwnProfile: Boolean,
    userEditModel: UserEditModel,
    private val style: Int = DigitalUiR.style.ListErrorItemStyle,
    private val onClickListener: View.OnClickListener? = null
) : ProfileListItem<View>(profileTabName) {

    private val isOwnProfile = isOwnProfile
    /**
     * The snapshot is taken once, at construction, and userEditModels() returns this same array on
     * every call.
     */
    private val userEditModels: Array<out Any?> = arrayOf(userEditModel.snapshot())
    private val userEditModel = userEditModel

    override fun bind(view: View) {
        val combined = view.findViewById<UserCardView>(ProfileR.id.overview_user_card)
        combined.setUserEditModel(userEditModel)
        val emptyView = view.findViewById<TextView>(ProfileR.id.list_error_item_text)
        val searchButton = view.findViewById<Button>(ProfileR.id.list_error_item_button)
        // Only the own-profile branch shows the button and attaches the listener, which may be
        // null.
        if (isOwnProfile) {
            emptyView.text = loadText(
                emptyView.context,
                ProfileR.string.profile_no_workouts
            )
            searchButton.setText(ProfileR.string.profile_no_workouts_button_label)
            ViewVisibility.show(searchButton)
            searchButton.setOnClickListener(onClickListener)
        } else {
            emptyView.text = loadText(
                emptyView.context,
                ProfileR.string.other_profile_no_workouts
            )
            ViewVisibility.hide(searchButton)
        }
    }

    override fun userEditModels(): Array<out Any?> {
        return userEditModels
    }

    override fun layoutRes(): Int {
        return ProfileR.layout.view_no_workouts_user_card
    }

    override fun createView(parent: ViewGroup): View {
        val context = ContextBoundCallback(parent.context, style)
        val inflater = LayoutInflater.from(context)
        return inflater.inflate(layoutId(), parent, false)
    }

    // Resource strings carrying this prefix are stored encoded; spans of the
    // original resource text are copied onto the decoded text.
    private fun loadText(context: Context, resId: Int): CharSequence {
        var string = context.getString(resId)
        var sequence: CharSequence = string
        // Strings without the four-character prefix come back as the plain getString result, with
        // no spans.
        if (string.startsWith("*%)'")) {
            val values = arrayOfNulls<Any>(1)
            // Everything after the four-character prefix is the Base64 payload, and the result
            // comes back through the one-element array.
            decodeString(string.substring(4), values)
            string = values[0] as String
            sequence = string
            val text = context.getText(resId)
            // Spans of the resource text over the range 0 to the decoded length are copied onto a
            // new SpannableString.
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        return sequence
    }

    private fun decodeString(obfuscatedText: String, values: Array<Any?>) {
        val decodedBytes = Base64.decode(obfuscatedText, Base64.DEFAULT)
        val cleartextBytes = ByteArray(decodedBytes.size)
        // Index i reads from the end of the decoded bytes, so the output is reversed. With three
        // bytes, output 0 takes byte 2 and output 2 takes byte 0, and each is XORed with xorKey.
        for (i in cleartextBytes.indices) {
            val decodedByte = decodedBytes[cleartextBytes.size - i - 1]
            val cleartextByte = decodedByte xor xorKey
            cleartextBytes[i] = cleartextByte
        }
        // The bytes are read as UTF-8 and the string is interned, so equal texts share one String
        // instance.
        values[0] = String(cleartextBytes, StandardCharsets.UTF_8).intern()
    }

    companion object {
        private const val xorKey: Byte = 73
    }
}
