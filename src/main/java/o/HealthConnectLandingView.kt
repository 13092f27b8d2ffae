/*
 * Runs a Health Connect landing screen by binding its views, collecting the view model's
 * screen-state flow and turning each state into a text and button layout or a permission request.
 * onCreate registers the permission launcher with the fragment, and onBind starts collecting
 * states and wires the clicks. A PERMISSION_REQUEST_LAUNCHED state launches that launcher, whose
 * result goes back to the view model, so onCreate must run before such a state arrives. All text
 * passes through setLocalizedText, which decodes resource strings that carry a marker prefix.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.calmevan.healthconnect.HealthConnectFragmentViewModel
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HealthConnectLandingView @InjectConstructor constructor(
    producer: ViewModelSource<HealthConnectFragmentViewModel>
) : HealthConnectDelegate(producer) {
    private val appBarLayout: AppBarLayout by viewBinder().bind(
        HealthConnectResourceIds.id.app_bar_layout,
        AppBarLayout::class
    )
    private val toolbar: androidx.appcompat.widget.Toolbar by viewBinder().bind(
        HealthConnectResourceIds.id.hc_landing_toolbar,
        androidx.appcompat.widget.Toolbar::class
    )
    private val buttonYes: Button by viewBinder().bind(
        HealthConnectResourceIds.id.button_yes,
        Button::class
    )
    /**
     * The skip control is a plain TextView bound to text_no, not a Button.
     */
    private val buttonNo: TextView by viewBinder().bind(
        HealthConnectResourceIds.id.text_no,
        TextView::class
    )
    private val textTitle: TextView by viewBinder().bind(
        HealthConnectResourceIds.id.text_title,
        TextView::class
    )
    private val textDescription: TextView by viewBinder().bind(
        HealthConnectResourceIds.id.text_description,
        TextView::class
    )
    private val connectedIndicator: TextView by viewBinder().bind(
        HealthConnectResourceIds.id.health_connect_landing_connected_indicator,
        TextView::class
    )

    /**
     * Stays null until onCreate registers it, so a permission request made before then does
     * nothing because of the safe call.
     */
    private var permissionLauncher: ActivityResultLauncher<Set<String>>? = null
    private var screenStateJob: Job? = null

    override fun onBind(
        host: DelegateHost,
        args: DelegateArgs
    ) {
        super.onBind(host, args)
        // Cancelling the previous collection first means a repeated onBind leaves one collector,
        // not two both driving handleEvent on the same views.
        screenStateJob?.cancel()
        // Each emitted state goes to handleEvent, and the job runs in the scope obtained for the
        // view model.
        screenStateJob = viewModel()
            .screenState()
            .onEach(::handleEvent)
            .launchIn(ViewModelScopes.scopeOf(viewModel()))
        buttonYes.setOnClickListener { viewModel().onPrimaryAction() }
        buttonNo.setOnClickListener { viewModel().skip() }

        // Outside onboarding the app bar is shown with a close action, and in onboarding skipping
        // is offered instead.
        if (!isOnboarding()) {
            setupToolbar()
        }
    }

    override fun onResume() {
        // Any state the refresh produces reaches the screen through the flow collected in onBind.
        viewModel().refresh()
    }

    override fun onBackPressed() {
        // Back acts the same as the skip control.
        viewModel().skip()
    }

    override fun onCreate(fragment: Fragment) {
        // AndroidX requires registration while the fragment is being created, which is why this
        // happens here and not in onBind, and the callback passes the granted set to the view
        // model.
        permissionLauncher = fragment.registerForActivityResult(
            viewModel().permissionContract()
        ) { grantedPermissions: Set<String> ->
            viewModel()
                .onPermissionsResult(grantedPermissions)
        }
    }

    fun setupToolbar() {
        ViewVisibility.show(appBarLayout)
        toolbar.setNavigationOnClickListener { viewModel().close() }
    }

    private fun handleEvent(event: HealthConnectScreenState) {
        when (event) {
            // START and APP_INSTALLED share the set-up layout, and states not listed fall to else
            // and change nothing.
            HealthConnectScreenState.START -> showSetUp()
            HealthConnectScreenState.APP_INSTALLED -> showSetUp()
            HealthConnectScreenState.PERMISSION_REQUEST_LAUNCHED -> requestPermissions()
            HealthConnectScreenState.PERMISSION_GRANTED_SOME -> showPermissionsGranted()
            HealthConnectScreenState.PERMISSION_GRANTED_ALL -> showSetUpCompleted()
            HealthConnectScreenState.MANAGEMENT -> showConnected()
            else -> Unit
        }
    }

    private fun requestPermissions() {
        // The permission set is read from the view model at launch time.
        permissionLauncher?.launch(viewModel().requiredPermissions())
    }

    private fun showSetUp() {
        ViewVisibility.hide(connectedIndicator)
        textTitle.setLocalizedText(HealthConnectResourceIds.string.header_health_connect)
        textDescription.setLocalizedText(HealthConnectResourceIds.string.description_health_connect)
        buttonYes.setText(HealthConnectResourceIds.string.cta_setup)
        buttonNo.setLocalizedText(HealthConnectResourceIds.string.cta_skip)
        // Skip is visible only during onboarding.
        ViewVisibility.setVisible(buttonNo, isOnboarding())
    }

    private fun showSetUpCompleted() {
        ViewVisibility.hide(connectedIndicator)
        textTitle.setLocalizedText(HealthConnectResourceIds.string.health_connect_set_up_completed)
        textDescription.setLocalizedText(HealthConnectResourceIds.string.health_connect_set_up_completed_desc)
        buttonYes.setText(HealthConnectResourceIds.string.health_connect_cta_done)
        ViewVisibility.hide(buttonNo)
    }

    private fun showPermissionsGranted() {
        // No UI change for a partial grant.
    }

    private fun showConnected() {
        // Only MANAGEMENT shows the indicator, and every other layout hides it, so switching
        // states resets it.
        ViewVisibility.show(connectedIndicator)
        textTitle.setLocalizedText(HealthConnectResourceIds.string.header_health_connect)
        textDescription.setLocalizedText(HealthConnectResourceIds.string.health_connect_connected_desc)
        buttonYes.setText(HealthConnectResourceIds.string.health_connect_cta_open_the_app)
        ViewVisibility.hide(buttonNo)
    }

    private fun TextView.setLocalizedText(
        resourceId: Int
    ) {
        val context = context
        // getString returns plain text, so a resource without the prefix is set without any
        // styling spans.
        var contentAsString = context.getString(resourceId)
        var textContent: CharSequence = contentAsString

        // Resource strings with this prefix are stored encoded; decode them and keep any spans.
        if (contentAsString.startsWith("*%)'")) {
            // The four prefix characters are dropped and only the rest is decoded.
            contentAsString = decode(contentAsString.substring(4)).intern()
            textContent = contentAsString
            // getText returns the styled form of the same resource, which is used as the source of
            // spans.
            val content = context.getText(resourceId)
            if (content is Spanned) {
                val targetString = SpannableString(textContent)
                // Spans of every type are copied over the decoded text's length with their offsets
                // kept unchanged.
                TextUtils.copySpansFrom(
                    content as SpannedString,
                    0,
                    contentAsString.length,
                    Any::class.java,
                    targetString,
                    0
                )
                textContent = targetString
            }
        }

        text = textContent
    }

    // Base64-decodes, XORs every byte with the key and reverses the byte order.
    private fun decode(stringToDecode: String) =
        String(Base64.decode(stringToDecode, Base64.DEFAULT)
            .map { (it.toInt() xor xorKey.toInt()).toByte() }
            .reversed()
            .toByteArray(), StandardCharsets.UTF_8)

    /**
     * The entry point argument decides both the toolbar setup and whether skip is shown.
     */
    private fun isOnboarding() = viewModel().arguments().entryPoint() == HealthConnectEntryPoint.Onboarding

    private companion object {
        /**
         * The same single key byte is applied to every decoded byte.
         */
        private val xorKey: Byte = 73
    }
}
