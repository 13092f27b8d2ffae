/*
 * Drives a remote-login bottom sheet by wiring the log-in button and decline link to the view
 * model, then collecting its image URL, user name and state flows into the bound views. Each state
 * emission goes through render, which picks a success, loading or failure layout. Success and
 * failure both turn the main button into a close button and hide the decline link. Resource
 * strings beginning with "(%)" are decoded before display, keeping any spans from the styled
 * resource. Every dismissal goes through the injected dismisser.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.nio.charset.StandardCharsets
import o.ViewVisibility

class RemoteLoginBottomSheetDialogFragmentDelegateMobile @InjectConstructor constructor(
    viewModelProvider: InstanceProvider<RemoteLoginViewModel>,
    private val resources: ResourceProvider,
    private val dismisser: BottomSheetDismisser,
) : BottomSheetDelegate() {

    /**
     * Obtained once at construction, so every click handler and flow collector below works on the
     * same view model instance.
     */
    private val viewModel: RemoteLoginViewModel = viewModelProvider.get()

    private val remoteLoginButton: Button by binder().bind(R.id.remote_login_log_in, Button::class)

    private val remoteLoginLoginAs: TextView by binder().bind(R.id.remote_login_login_as, TextView::class)

    private val userImageView: SimpleDraweeView by binder().bind(R.id.profile_image, SimpleDraweeView::class)

    private val declineLink: TextView by binder().bind(R.id.remote_login_decline_link, TextView::class)

    override fun onViewsBound(root: DelegateRoot, host: DelegateHost) {
        super.onViewsBound(root, host)
        // This is the initial handler. showLoggedIn and showError replace it with one that only
        // dismisses the sheet.
        remoteLoginButton.setOnClickListener { viewModel.onLoginClicked() }
        declineLink.setOnClickListener {
            // Passes the view model together with fixed numbers and its identity hash. The sheet
            // is dismissed right afterwards whatever this call does.
            RemoteLoginViewModel.dispatch(
                arrayOf<Any>(viewModel),
                2064091521,
                -2064091520,
                System.identityHashCode(viewModel),
            )
            dismiss()
        }
        // Each collector is launched in the scope tied to the view model, so every call of
        // onViewsBound starts a fresh set of collectors.
        viewModel.imageUrl
            .onEach { userImageView.setImageURI(it) }
            .launchIn(ViewModelScopes.scopeOf(viewModel))
        // The user name is written into the same TextView as the success and error messages, so a
        // later name emission overwrites whichever message is showing.
        viewModel.username
            .onEach { showUserName(it) }
            .launchIn(ViewModelScopes.scopeOf(viewModel))
        viewModel.state
            .onEach { render(it) }
            .launchIn(ViewModelScopes.scopeOf(viewModel))
    }

    // Strings prefixed with "(%)" are stored reversed, XOR-ed with a single byte and Base64-encoded.
    private fun decodeString(s: String, out: Array<Any?>) {
        val bytes = Base64.decode(s, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output byte i comes from input byte size-1-i. For a 3-byte input, decoded[0] is
            // bytes[2] XOR STRING_KEY and decoded[2] is bytes[0] XOR STRING_KEY.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        // The result is handed back through out[0] rather than returned, and callers cast it to
        // String.
        out[0] = String(decoded, StandardCharsets.UTF_8)
    }

    private fun render(state: RemoteLoginState) {
        // Error and Expired render identically. Pending and Idle leave the views as they are.
        when (state) {
            is RemoteLoginState.LoggedIn -> showLoggedIn()
            is RemoteLoginState.Loading -> showLoading()
            is RemoteLoginState.Error -> onError()
            is RemoteLoginState.Expired -> onExpired()
            is RemoteLoginState.Pending -> Unit
            RemoteLoginState.Idle -> Unit
        }
    }

    private fun showLoggedIn() {
        remoteLoginButton.setLoading(false)
        val statusView = remoteLoginLoginAs
        val resId = R.string.remote_login_logged_in
        val context = statusView.context
        var string = context.getString(resId)
        var text: CharSequence = string
        // Resource text is shown unchanged unless it starts with the marker. substring(3) strips
        // the three marker characters before decoding.
        if (string.startsWith("(%)")) {
            val out = arrayOfNulls<Any>(1)
            decodeString(string.substring(3), out)
            string = (out[0] as String).intern()
            text = string
            val styled = context.getText(resId)
            if (styled is Spanned) {
                val spannable = SpannableString(text)
                // Spans from the styled resource are copied onto the decoded text from offset 0
                // over the decoded string's length.
                TextUtils.copySpansFrom(styled as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                text = spannable
            }
        }
        statusView.text = text
        showSuccessIcon()
        ViewVisibility.show(userImageView)
        val button = remoteLoginButton
        // From here on the button closes the sheet instead of calling onLoginClicked.
        button.setText(R.string.remote_login_close)
        button.setOnClickListener { dismiss() }
        ViewVisibility.hide(declineLink)
    }

    private fun showLoading() {
        remoteLoginButton.setLoading(true)
    }

    private fun onError() {
        showError()
    }

    private fun onExpired() {
        showError()
    }

    private fun showError() {
        // Hiding the image means a success tick set earlier by showSuccessIcon is not shown
        // alongside the error.
        ViewVisibility.hide(userImageView)
        val statusView = remoteLoginLoginAs
        val resId = R.string.remote_login_something_went_wrong
        val context = statusView.context
        var string = context.getString(resId)
        var text: CharSequence = string
        if (string.startsWith("(%)")) {
            val out = arrayOfNulls<Any>(1)
            decodeString(string.substring(3), out)
            string = (out[0] as String).intern()
            text = string
            val styled = context.getText(resId)
            if (styled is Spanned) {
                val spannable = SpannableString(text)
                TextUtils.copySpansFrom(styled as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                text = spannable
            }
        }
        statusView.text = text
        val button = remoteLoginButton
        button.setLoading(false)
        button.setText(R.string.remote_login_close)
        button.setOnClickListener { dismiss() }
        ViewVisibility.hide(declineLink)
    }

    private fun showUserName(name: String) {
        val loginAs = R.string.remote_login_login_as
        val formatArgs = arrayOf<Any?>(name)
        // The resource provider, the string id and the name as a format argument are packed into
        // an array and passed with fixed numbers and the id. The result is cast to String.
        val text = ResourceStrings.dispatch(
            arrayOf<Any?>(resources, loginAs, formatArgs),
            1461423449,
            -1461423443,
            loginAs,
        ) as String
        remoteLoginLoginAs.text = text
    }

    private fun dismiss() {
        dismisser.dismiss()
    }

    private fun showSuccessIcon() {
        userImageView.setImageResource(R.drawable.green_tick)
        // Width and height get the same dimension, making the icon square. requestLayout is needed
        // because editing layoutParams fields alone does not trigger a new layout pass.
        val size = resources.getDimensionPixelSize(R.dimen.remote_login_success_icon_size)
        userImageView.layoutParams.width = size
        userImageView.layoutParams.height = size
        userImageView.requestLayout()
    }

    private companion object {
        /**
         * The single byte XOR-ed with every byte in decodeString.
         */
        const val STRING_KEY: Byte = 68
    }
}
