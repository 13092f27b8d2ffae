/*
 * Drives a heart-rate monitor connection dialog by mapping each connection state to which of its
 * sections are visible. Once views are bound, the location settings button forwards clicks to the
 * view model. The view model's stream of prompt resource ids is collected in the host's lifecycle
 * scope, and each id's text is set on the prompt view. Resource strings that carry a prefix are
 * Base64-decoded and unscrambled before display, keeping any styling spans of the resource.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class HeartRateMonitorConnectionDialogDelegateMobile @InjectConstructor constructor(
    private val viewModelSource: ViewModelSource<ConnectionDialogViewModel>
) : Device(viewModelSource) {
    /**
     * Each bound view is resolved through the viewBinder delegate from its layout id and expected
     * type.
     */
    private val locationPermissionPrompt: TextView by viewBinder().bind(
        R.id.location_permission_prompt,
        TextView::class
    )
    private val locationSettingsFrame: View by viewBinder().bind(
        R.id.dialog_location_settings_frame,
        View::class
    )
    private val locationSettingsButton: Button by viewBinder().bind(
        R.id.connection_dialog_location_settings_button,
        Button::class
    )

    protected override fun onViewsBound(
        views: DialogViews,
        host: DialogHost
    ) {
        locationSettingsButton.setOnClickListener { viewModel().onLocationSettingsClicked() }
        super.onViewsBound(views, host)
        // Each emitted value is a string resource id; collection runs in the scope LifecycleScopes
        // gives for this host.
        viewModel().locationPermissionPromptText()
            .onEach(locationPermissionPrompt::setDecodedText)
            .launchIn(LifecycleScopes.scopeOf(host))
    }

    /**
     * Equality is used for states compared as single values and `is` for state types, so the order
     * of checks only matters if a state matched more than one branch. Each call names one
     * visibility, and the rest take the defaults of the overridden declaration. DevicesFound goes
     * to showFoundDevices instead, and a state matching no branch leaves the views unchanged.
     */
    override fun render(state: ConnectionState) {
        if (state == ConnectionState.Setup.PermissionsRequired) {
            setVisibilities(permissionsVisibility = View.VISIBLE)
        } else if (state == ConnectionState.Setup.BluetoothDisabled) {
            setVisibilities(bluetoothVisibility = View.VISIBLE)
        } else if (state == ConnectionState.Scan.NoDevicesFound) {
            setVisibilities(noDevicesVisibility = View.VISIBLE)
        } else if (state is ConnectionState.Scan.Searching) {
            setVisibilities(searchingVisibility = View.VISIBLE)
        } else if (state is ConnectionState.Setup.LocationPermissionRequired) {
            setVisibilities(locationPermissionsVisibility = View.VISIBLE)
        } else if (state == ConnectionState.Setup.LocationServicesDisabled) {
            setVisibilities(locationSettingsVisibility = View.VISIBLE)
        } else if (state is ConnectionState.Connected) {
            setVisibilities(connectedVisibility = View.VISIBLE)
        } else if (state is ConnectionState.Scan.DevicesFound) {
            showFoundDevices(state)
        }
    }

    override fun setVisibilities(
        permissionsVisibility: Int,
        bluetoothVisibility: Int,
        noDevicesVisibility: Int,
        searchingVisibility: Int,
        locationPermissionsVisibility: Int,
        locationSettingsVisibility: Int,
        foundDevicesVisibility: Int,
        connectedVisibility: Int
    ) {
        permissionsView().visibility = permissionsVisibility
        bluetoothView().visibility = bluetoothVisibility
        noDevicesView().visibility = noDevicesVisibility
        searchingView().visibility = searchingVisibility
        locationPermissionsView().visibility = locationPermissionsVisibility
        locationSettingsFrame.visibility = locationSettingsVisibility
        // foundDevicesVisibility drives both the list and its header, so they always show and hide
        // together.
        foundDevicesList().visibility = foundDevicesVisibility
        foundDevicesHeader().visibility = foundDevicesVisibility
        onVisibilitiesChanged(
            permissionsVisibility,
            bluetoothVisibility,
            noDevicesVisibility,
            searchingVisibility,
            locationPermissionsVisibility,
            foundDevicesVisibility,
            connectedVisibility
        )
    }

    // Hook called after the visibilities are applied; does nothing here.
    open fun onVisibilitiesChanged(
        permissionsVisibility: Int,
        bluetoothVisibility: Int,
        noDevicesVisibility: Int,
        searchingVisibility: Int,
        locationPermissionsVisibility: Int,
        foundDevicesVisibility: Int,
        connectedVisibility: Int
    ) {
    }
}

/**
 * XOR key applied to every byte in decode.
 */
private const val STRING_KEY: Byte = 68

// Reverses the Base64-decoded bytes and XORs each one with the key.
private fun decode(encoded: String): String {
    // Base64.DEFAULT tolerates line breaks, and malformed input makes this call throw
    // IllegalArgumentException.
    val bytes = Base64.decode(encoded, Base64.DEFAULT)
    val result = ByteArray(bytes.size)
    for (i in bytes.indices) {
        // Reads bytes from the end, so with three bytes result[0] comes from bytes[2] and
        // result[2] from bytes[0], each XORed with the key.
        result[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
    }
    return String(result, StandardCharsets.UTF_8)
}

// Sets the text of a string resource, decoding it first when it carries the "(%)" prefix
// and keeping the spans of styled resources.
private fun TextView.setDecodedText(resId: Int) {
    val context = this.context
    // getString gives plain text, while getText below keeps any styling spans of the same
    // resource.
    var string = context.getString(resId)
    var sequence: CharSequence = string
    // Strings without the prefix are shown unchanged.
    if (string.startsWith("(%)")) {
        // substring(3) drops the three-character "(%)" marker before decoding.
        string = decode(string.substring(3)).intern()
        sequence = string
        val text = context.getText(resId)
        if (text is Spanned) {
            val spannable = SpannableString(sequence)
            // Spans of every type lying in the first string.length characters are copied at the
            // same offsets onto the decoded text.
            TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
            sequence = spannable
        }
    }
    setText(sequence)
}
