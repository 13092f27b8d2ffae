/*
 * Drives the Wear OS landing screen: once views are bound, it collects the view model's UI state
 * and toast streams and redraws the screen on every state emission. Each state goes either through
 * auth-aware rendering or, when auth sync is disabled, through install-only rendering, and both
 * end in one of the show methods. Every show method sets the visibility of all seven content
 * views, so an earlier state never leaves a view shown by mistake. Button clicks lead back to the
 * view model or the navigator, and some title and subtitle strings are decoded from an encoded
 * resource form before display.
 */
package app

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import com.calmevan.ui.digital.button.Button
import com.calmevan.wearos.common.auth.AuthSyncState
import com.calmevan.wearos.landing.WearOSLandingFragment
import kotlinx.coroutines.flow.onEach
import java.nio.charset.StandardCharsets
import o.BufferOverflowException as R
import o.ViewVisibility

/**
 * Delegate for the [WearOSLandingFragment] that shows the install, connection and loading states.
 */
class WearOSLandingFragmentDelegate @Injectable constructor(
    private val viewModelProvider: Provider<WearOSLandingViewModel>,
    private val navigator: WearOSLandingNavigator
) : FragmentDelegate() {

    /**
     * Fetched once from the provider when the delegate is constructed, so every listener and
     * collector below shares the same view model instance.
     */
    private val viewModel: WearOSLandingViewModel = viewModelProvider.get()

    /**
     * Views are bound by id through viewFinder delegates and are read only from onViewsBound and
     * the render methods it triggers.
     */
    private val toolbar: Toolbar by viewFinder().bindView(R.id.wear_os_landing_toolbar, Toolbar::class)
    private val appBar: AppBarLayout by viewFinder().bindView(R.id.app_bar_layout, AppBarLayout::class)
    private val image: AppCompatImageView by viewFinder().bindView(R.id.landing_wear_os_install_image, AppCompatImageView::class)
    private val title: TextView by viewFinder().bindView(R.id.wear_os_landing_title, TextView::class)
    private val subtitle: TextView by viewFinder().bindView(R.id.wear_os_landing_subtitle, TextView::class)
    private val notNowBtn: TextView by viewFinder().bindView(R.id.landing_wear_os_not_now_button, TextView::class)
    private val ctaButton1: Button by viewFinder().bindView(R.id.landing_wear_os_cta_button, Button::class)
    private val reconnectEquipmentBtn: Button by viewFinder().bindView(R.id.wear_os_auth_sync_reconnect_btn, Button::class)
    private val spinnerWrapper: ActivityIndicatorView by viewFinder().bindView(R.id.wear_os_loading_spinner, ActivityIndicatorView::class)

    override fun onViewsBound(root: ViewRoot, lifecycleOwner: DelegateLifecycle) {
        super.onViewsBound(root, lifecycleOwner)
        toolbar.setNavigationOnClickListener { viewModel.close() }

        // For the Onboarding entry point the app bar is hidden through setVisibleOrInvisible with
        // false; other entry points leave it as laid out.
        if (viewModel.args.entryPoint == WearOSLandingFragment.Page.Onboarding) {
            ViewVisibility.setVisibleOrInvisible(appBar, false)
        }

        // Every emission re-renders the whole screen, and isAuthSyncDisabled picks between the
        // auth-aware path and the install-only path.
        viewModel.uiState.onEach { state ->
            if (!state.isAuthSyncDisabled) {
                renderAuthState(state)
            } else {
                renderInstallState(state)
            }
        }.collectIn(lifecycleOwner)

        // Toast events are forwarded to the navigator on their own stream, independent of the
        // state rendering.
        viewModel.toastEvents.onEach(::showToast).collectIn(lifecycleOwner)
    }

    private fun showToast(toastInfo: WearOSLandingViewModel.AuthResultToastInfo) {
        navigator.showToast(toastInfo.message, toastInfo.style)
    }

    /**
     * Branch order matters: Authenticating wins over any app status, and Authenticated is checked
     * before NotInstalled. For example, Installed with Authenticating shows the spinner.
     * NotInstalled with Authenticated still shows the connected screen, with showReconnect false
     * because readyToConnect needs Installed. Installed, not Authenticated, with canReconnect true
     * gives the installed screen with the connect button visible.
     */
    private fun renderAuthState(state: WearOSLandingViewModel.UiState) {
        val isInstalled = state.appStatus is WatchAppStatus.Installed
        val isNotInstalled = state.appStatus is WatchAppStatus.NotInstalled
        val isConnecting = state.authSyncState is AuthSyncState.Authenticating
        val isConnected = state.authSyncState is AuthSyncState.Authenticated
        val installedNotConnected = isInstalled && !isConnected
        val readyToConnect = isInstalled && viewModel.canReconnect()

        when {
            isConnecting -> showLoading()
            isConnected -> showConnected(readyToConnect)
            installedNotConnected -> showInstalledNotConnected(readyToConnect)
            isNotInstalled -> showInstallPrompt()
            else -> showLandingInfo()
        }
    }

    /**
     * Without auth sync the reconnect button always stays hidden, because readyToConnect is passed
     * as false. A status other than Installed or NotInstalled falls back to the landing info.
     */
    private fun renderInstallState(state: WearOSLandingViewModel.UiState) {
        val isInstalled = state.appStatus is WatchAppStatus.Installed
        val isNotInstalled = state.appStatus is WatchAppStatus.NotInstalled

        when {
            isInstalled -> showInstalledNotConnected(readyToConnect = false)
            isNotInstalled -> showInstallPrompt()
            else -> showLandingInfo()
        }
    }

    /**
     * showReconnect only toggles the reconnect button; its text and click handler are set either
     * way.
     */
    private fun showConnected(showReconnect: Boolean) {
        ViewVisibility.hideView(spinnerWrapper)
        ViewVisibility.showView(image)
        ViewVisibility.showView(title)
        title.setEncodedText(R.string.wear_os_auth_status_connected_title)
        ViewVisibility.showView(subtitle)
        subtitle.setEncodedText(R.string.wear_os_auth_status_connected_description)
        ViewVisibility.showView(ctaButton1)
        ctaButton1.setText(R.string.wear_os_landing_got_it)
        ctaButton1.setOnClickListener { viewModel.close() }
        ViewVisibility.setShown(reconnectEquipmentBtn, showReconnect)
        reconnectEquipmentBtn.setText(R.string.wear_os_auth_reconnect)
        reconnectEquipmentBtn.setOnClickListener { viewModel.reconnectEquipment() }
        ViewVisibility.hideView(notNowBtn)
    }

    /**
     * Same layout as the connected screen, with different texts; the connect button is visible
     * only when readyToConnect is true.
     */
    private fun showInstalledNotConnected(readyToConnect: Boolean) {
        ViewVisibility.hideView(spinnerWrapper)
        ViewVisibility.showView(image)
        ViewVisibility.showView(title)
        title.setEncodedText(R.string.wear_os_landing_title_installed_not_connected)
        ViewVisibility.showView(subtitle)
        subtitle.setEncodedText(R.string.wear_os_landing_subtitle_installed_not_connected)
        ViewVisibility.showView(ctaButton1)
        ctaButton1.setText(R.string.wear_os_landing_got_it)
        ctaButton1.setOnClickListener { viewModel.close() }
        ViewVisibility.setShown(reconnectEquipmentBtn, readyToConnect)
        reconnectEquipmentBtn.setText(R.string.wear_os_landing_connect_equipment)
        reconnectEquipmentBtn.setOnClickListener { viewModel.reconnectEquipment() }
        ViewVisibility.hideView(notNowBtn)
    }

    /**
     * Dismisses the install prompt through the view model.
     */
    fun dismiss() {
        viewModel.dismiss()
    }

    /**
     * The only state without a visible call to action: everything except the spinner is hidden.
     */
    private fun showLoading() {
        ViewVisibility.showView(spinnerWrapper)
        ViewVisibility.hideView(image)
        ViewVisibility.hideView(title)
        ViewVisibility.hideView(subtitle)
        ViewVisibility.hideView(ctaButton1)
        ViewVisibility.hideView(notNowBtn)
        ViewVisibility.hideView(reconnectEquipmentBtn)
    }

    /**
     * The only screen that shows notNowBtn; the main button installs the watch app, and not now
     * goes through dismiss.
     */
    private fun showInstallPrompt() {
        ViewVisibility.hideView(spinnerWrapper)
        ViewVisibility.showView(image)
        ViewVisibility.showView(title)
        title.setEncodedText(R.string.wear_os_landing_title)
        ViewVisibility.showView(subtitle)
        subtitle.setEncodedText(R.string.wear_os_landing_subtitle)
        ViewVisibility.showView(ctaButton1)
        ctaButton1.setText(R.string.wear_os_landing_install_now)
        ctaButton1.setOnClickListener { viewModel.installWatchApp() }
        ViewVisibility.showView(notNowBtn)
        notNowBtn.setOnClickListener { dismiss() }
        ViewVisibility.hideView(reconnectEquipmentBtn)
    }

    /**
     * Same texts as the install prompt, but the main button only closes and both secondary buttons
     * stay hidden.
     */
    private fun showLandingInfo() {
        ViewVisibility.hideView(spinnerWrapper)
        ViewVisibility.showView(image)
        ViewVisibility.showView(title)
        title.setEncodedText(R.string.wear_os_landing_title)
        ViewVisibility.showView(subtitle)
        subtitle.setEncodedText(R.string.wear_os_landing_subtitle)
        ViewVisibility.hideView(notNowBtn)
        ViewVisibility.hideView(reconnectEquipmentBtn)
        ViewVisibility.showView(ctaButton1)
        ctaButton1.setText(R.string.wear_os_landing_got_it)
        ctaButton1.setOnClickListener { viewModel.close() }
    }

    // Resource strings starting with "(%)" are stored encoded; spans of styled resources are copied over.
    private fun TextView.setEncodedText(resId: Int) {
        val context = this.context
        var string = context.getString(resId)
        var sequence: CharSequence = string
        // Only strings with the three-character prefix are decoded, the prefix being cut by
        // substring(3) first; any other string is shown unchanged and gets no span copying.
        if (string.startsWith("(%)")) {
            string = string.substring(3).decodeText().intern()
            sequence = string
            val text = context.getText(resId)
            // Spans are read from the styled resource and copied onto the decoded text over the
            // range 0 to the decoded length, so each span keeps the offsets it had in the stored
            // text.
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        this.text = sequence
    }

    // Base64 of the reversed bytes, each XOR-ed with xorKey.
    private fun String.decodeText(): String {
        // The output array is filled back to front. For a three-byte payload, output byte 0 is
        // data[2] xor xorKey, byte 1 is data[1] xor xorKey and byte 2 is data[0] xor xorKey, and
        // the result is read as UTF-8.
        val data = Base64.decode(this, Base64.DEFAULT)
        return String(ByteArray(data.size) { (data[data.size - it - 1].toInt() xor xorKey.toInt()).toByte() }, StandardCharsets.UTF_8)
    }

    /**
     * Declared after the methods, but still initialized during construction, before any render can
     * call decodeText.
     */
    private val xorKey = 68.toByte()
}
