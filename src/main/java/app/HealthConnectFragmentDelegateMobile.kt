/*
 * Drives a landing screen for connecting a health-data service: it collects screen states from the
 * view model and rebinds the title, description, connected indicator and two buttons for each one.
 * Button, toolbar and back actions are passed straight to the view model, which answers by
 * emitting new states. A permission request needs a launcher that is registered when a child
 * fragment attaches, so that must happen before the view model emits the launch state. Texts come
 * from a loader that decodes string resources carrying a marker prefix and keeps their styling.
 */
package app

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.calmevan.healthconnect.HealthConnectFragmentViewModel
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BoundViews
import o.ViewVisibility

class HealthConnectFragmentDelegateMobile @Injectable constructor(host: ViewModelHost<HealthConnectFragmentViewModel>) :
    HealthConnectFragmentDelegate(host) {
    private val appBarLayout by views().bind(R.id.app_bar_layout, AppBarLayout::class)
    private val toolbar by views().bind(R.id.hc_landing_toolbar, Toolbar::class)
    private val buttonYes by views().bind(R.id.button_yes, Button::class)
    private val buttonNo by views().bind(R.id.text_no, TextView::class)

    private val textTitle by views().bind(R.id.text_title, TextView::class)
    private val textDescription by views().bind(R.id.text_description, TextView::class)
    private val connectedIndicator by views().bind(R.id.health_connect_landing_connected_indicator, TextView::class)
    /**
     * Stays null until onAttachFragment registers it, so a launch state that arrives before then
     * starts no request.
     */
    private var activityLauncher: ActivityResultLauncher<Set<String>>? = null

    override fun onViewsBound(boundViews: BoundViews, viewLifecycle: ViewLifecycle) {
        super.onViewsBound(boundViews, viewLifecycle)

        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed and
        // restarts with a new view; each emission rebinds the views it covers.
        viewModel.screenState.onEach(this::handleEvent)
            .launchIn(viewLifecycle.lifecycleScope)

        buttonYes.setOnClickListener { viewModel.onCtaPrimaryClick() }
        buttonNo.setOnClickListener { viewModel.onCtaSecondaryClick() }

        // In onboarding the app bar stays as the layout sets it and gets no exit listener, while
        // the skip button is shown there instead.
        if (!isOnboarding()) {
            setupNavigation()
        }
    }

    override fun onResume() {
        viewModel.onResume()
    }

    override fun onBack() {
        // Back reports an exit, just like the toolbar's navigation click.
        viewModel.onExit()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        // The contract and the handling of the result both come from the view model; this delegate
        // only passes the result back.
        activityLauncher = childFragment.registerForActivityResult(viewModel.permissionContract()) {
            viewModel.onPermissionsResult(it)
        }
    }

    fun setupNavigation() {
        ViewVisibility.show(appBarLayout)
        toolbar.setNavigationOnClickListener { viewModel.onExit() }
    }

    /**
     * START and APP_INSTALLED share the same binding, and any state not listed here leaves the
     * views unchanged.
     */
    private fun handleEvent(it: HealthConnectScreenState) = when (it) {
        HealthConnectScreenState.START,
        HealthConnectScreenState.APP_INSTALLED -> bindPermissionRequest()
        HealthConnectScreenState.PERMISSION_REQUEST_LAUNCHED -> launchPermissionRequest()
        HealthConnectScreenState.PERMISSION_GRANTED_SOME -> onPermissionsGrantedSome()
        HealthConnectScreenState.PERMISSION_GRANTED_ALL -> bindSetUpCompleted()
        HealthConnectScreenState.MANAGEMENT -> bindConnected()
        else -> {}
    }

    /**
     * Differs from bindConnected only in the hidden indicator and its texts; both hide the
     * secondary button, leaving a single action.
     */
    private fun bindSetUpCompleted() {
        ViewVisibility.hide(connectedIndicator)

        val textTitleStrRes = R.string.health_connect_set_up_completed
        textTitle.text = textTitle.context.loadText(textTitleStrRes)

        val textDescStrRes = R.string.health_connect_set_up_completed_desc
        textDescription.text = textDescription.context.loadText(textDescStrRes)

        buttonYes.setText(R.string.health_connect_cta_done)
        ViewVisibility.hide(buttonNo)
    }

    private fun bindConnected() {
        ViewVisibility.show(connectedIndicator)

        val textTitleStrRes = R.string.header_health_connect
        textTitle.text = textTitle.context.loadText(textTitleStrRes)

        val textDescStrRes = R.string.health_connect_connected_desc
        textDescription.text = textDescription.context.loadText(textDescStrRes)

        buttonYes.setText(R.string.health_connect_cta_open_the_app)
        ViewVisibility.hide(buttonNo)
    }

    private fun bindPermissionRequest() {
        ViewVisibility.hide(connectedIndicator)

        val textTitleStrRes = R.string.header_health_connect
        textTitle.text = textTitle.context.loadText(textTitleStrRes)

        val textDescStrRes = R.string.description_health_connect
        textDescription.text = textDescription.context.loadText(textDescStrRes)

        buttonYes.setText(R.string.cta_setup)

        val ctaSecondaryStrRes = R.string.cta_skip
        buttonNo.text = buttonNo.context.loadText(ctaSecondaryStrRes)

        // The skip button is visible only during onboarding and hidden otherwise, even though its
        // text is always set.
        ViewVisibility.setShown(buttonNo, isOnboarding())
    }

    private fun launchPermissionRequest() {
        // The safe call means nothing happens if no launcher has been registered yet.
        activityLauncher?.launch(viewModel.requiredPermissions())
    }

    private fun onPermissionsGrantedSome() {
        // A partial grant leaves the screen unchanged.
    }

    private fun isOnboarding(): Boolean = viewModel.launchArgs()
        .entrySource() == HealthConnectEntrySource.Onboarding

    // Reads a string resource, decoding it when it is stored encoded (prefixed with "(%)").
    private fun Context.loadText(resId: Int): CharSequence {
        // getString gives plain text, while getText later keeps any styling spans.
        var string = getString(resId)
        var sequence: CharSequence = string
        // Only marked strings are decoded; a resource such as "(%)abc" passes "abc" to
        // decodeString, and any other string is returned as is.
        if (string.startsWith("(%)")) {
            string = decodeString(string.substring(3)).intern()
            sequence = string
            val text = getText(resId)
            // Spans are copied from the resource text over the range 0 to the decoded length, so
            // plain resources give a plain string.
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        return sequence
    }

    // Base64-decodes, reverses and XORs the bytes with the string key.
    private fun decodeString(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        // The bytes are read back to front; for three bytes b0 b1 b2, decoded[0] comes from b2 and
        // decoded[2] from b0, each XORed with the key.
        for (i in bytes.indices) {
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        // The result must be valid UTF-8 after unmasking, or the malformed bytes are replaced.
        return String(decoded, StandardCharsets.UTF_8)
    }

    private companion object {
        /**
         * The same single byte is XORed with every byte in decodeString.
         */
        const val STRING_KEY: Byte = 68
    }
}
