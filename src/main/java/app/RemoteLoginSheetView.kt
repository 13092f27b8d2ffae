package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewVisibility

/**
 * View implementation for a Remote Login flow bottom sheet dialog.
 */
internal class RemoteLoginSheetView @Injectable constructor(
    provider: InstanceProvider<RemoteLoginViewModel>,
    private val resourceReader: ResourceReader,
    private val navigator: RemoteLoginNavigator
) : BaseSheetDelegate() {

    /**
     * The view model is fetched once at construction, and all three flows below are collected in
     * its scope, so how long collection runs follows that scope rather than the sheet.
     */
    private val viewModel: RemoteLoginViewModel = provider.get()
    private val remoteLoginButton: Button by views().bind(R.id.remote_login_log_in, Button::class)
    private val remoteLoginLoginAs: TextView by views().bind(R.id.remote_login_login_as, TextView::class)
    private val userImageView: SimpleDraweeView by views().bind(R.id.profile_image, SimpleDraweeView::class)
    private val declineLink: TextView by views().bind(R.id.remote_login_decline_link, TextView::class)

    override fun onSetUp(host: DelegateHost, params: DelegateParams) {
        super.onSetUp(host, params)
        // This first listener starts the login; showLoggedIn and showError later replace it with
        // one that only closes the sheet.
        remoteLoginButton.setOnClickListener { viewModel.logIn() }
        declineLink.setOnClickListener {
            // The decline is reported to the view model before the sheet is closed through the
            // navigator.
            viewModel.decline()
            closeSheet()
        }

        viewModel.imageUrl()
            .onEach { userImageView.setImageURI(it) }
            .launchIn(viewModel.scope())
        // Each user name is formatted into the same TextView that render later overwrites for the
        // LoggedIn and error states, so whichever emission arrives last is what shows.
        viewModel.userName()
            .onEach(this::setLoginAs)
            .launchIn(viewModel.scope())
        // The Idle and Initial states change nothing, so the view keeps whatever the other flows
        // have set.
        viewModel.state()
            .onEach(this::render)
            .launchIn(viewModel.scope())
    }

    private fun showLoggedIn() {
        remoteLoginButton.setLoading(false)
        setResourceText(remoteLoginLoginAs, R.string.remote_login_logged_in)
        // This swaps the profile picture for the tick drawable and resizes the image view to the
        // dimension resource.
        showSuccessIcon()
        ViewVisibility.show(userImageView)
        val button = remoteLoginButton
        button.setText(R.string.remote_login_close)
        button.setOnClickListener { closeSheet() }
        ViewVisibility.hide(declineLink)
    }

    private fun showLoading() {
        remoteLoginButton.setLoading(true)
    }

    /**
     * Error and Failed lead to the same screen, showError.
     */
    private fun showErrorState() {
        showError()
    }

    private fun showFailedState() {
        showError()
    }

    private fun showError() {
        ViewVisibility.hide(userImageView)
        setResourceText(remoteLoginLoginAs, R.string.remote_login_something_went_wrong)
        val button = remoteLoginButton
        button.setLoading(false)
        button.setText(R.string.remote_login_close)
        // After an error, the button only closes the sheet, so the login cannot be retried from
        // this view.
        button.setOnClickListener { closeSheet() }
        ViewVisibility.hide(declineLink)
    }

    private fun closeSheet() = navigator.close()

    private fun showSuccessIcon() {
        userImageView.setImageResource(R.drawable.green_tick)
        val tickSizePx = resourceReader.dimensionPixelSize(R.dimen.remote_login_success_icon_size)
        userImageView.getLayoutParams().width = tickSizePx
        userImageView.getLayoutParams().height = tickSizePx
        // Changing the layout params in place is not measured until a new layout pass, so the new
        // tick size would not appear without this call.
        userImageView.requestLayout()
    }

    private fun setLoginAs(message: String) {
        val loginAsMessage = resourceReader.getString(R.string.remote_login_login_as, message)
        remoteLoginLoginAs.setText(loginAsMessage)
    }

    /**
     * Sets a string resource on [view]. Resources starting with the marker hold encoded text,
     * which is decoded first; spans of a styled resource are carried over.
     */
    private fun setResourceText(view: TextView, resId: Int) {
        val context = view.context
        val string = context.getString(resId)
        var sequence: CharSequence = string
        // Only strings that begin with this four-character prefix are decoded, and substring(4)
        // drops exactly that prefix; any other string is shown as it is.
        if (string.startsWith("*%)'")) {
            val decoded = decode(string.substring(4)).intern()
            sequence = decoded
            // getText returns the styled form of the same resource, and its span offsets are
            // copied across the range 0 until decoded.length onto the decoded text without any
            // remapping.
            val text = context.getText(resId)
            if (text is Spanned) {
                val spannable = SpannableString(decoded)
                TextUtils.copySpansFrom(text as SpannedString, 0, decoded.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        view.setText(sequence)
    }

    // Base64-decodes the text, then reverses the bytes and XORs each one with the key.
    private fun decode(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val result = ByteArray(bytes.size)
        // Index i reads from the mirrored position, so with three bytes, result[0] comes from
        // bytes[2] and result[2] from bytes[0], each XORed with the same key.
        for (i in bytes.indices) {
            result[i] = (bytes[bytes.size - i - 1].toInt() xor XOR_KEY.toInt()).toByte()
        }
        // The XORed bytes are read as UTF-8 text.
        return String(result, StandardCharsets.UTF_8)
    }

    private fun render(state: RemoteLoginState) {
        when (state) {
            is RemoteLoginState.LoggedIn -> showLoggedIn()
            is RemoteLoginState.Loading -> showLoading()
            is RemoteLoginState.Error -> showErrorState()
            is RemoteLoginState.Failed -> showFailedState()
            is RemoteLoginState.Idle -> Unit
            RemoteLoginState.Initial -> Unit
        }
    }

    private companion object {
        /**
         * decode XORs every byte with this one key.
         */
        const val XOR_KEY: Byte = 73
    }
}
