/*
 * Drives a heart rate monitor connection dialog on mobile, showing one group of views per dialog
 * state and adding a location-settings frame with its own button and prompt text. onBind wires the
 * button to the view model, runs the base binding, then collects prompt text resource ids from the
 * view model for as long as the host's coroutine scope lives. onStateChanged maps each state onto
 * setViewVisibilities, which applies the values to the views and then hands them to an overridable
 * hook. Prompt strings that begin with a marker are decoded before display, and any spans from the
 * resource are kept.
 */
package app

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

open class HeartRateMonitorConnectionDialogDelegateMobile @Injectable constructor(
    private val producer: ThrottlingProducer<ConnectionViewModel>
) : HeartRateMonitorConnectionDialogDelegate(producer) {
    /**
     * Each binding is held so the matching property below can read its view through property
     * delegation.
     */
    private val locationPermissionPromptDelegate = viewBinder().bind(AppResources.id.location_permission_prompt, TextView::class)
    private val locationSettingsFrameDelegate = viewBinder().bind(AppResources.id.dialog_location_settings_frame, View::class)
    private val locationSettingsButtonDelegate = viewBinder().bind(AppResources.id.connection_dialog_location_settings_button, Button::class)

    private val locationPermissionPrompt: TextView by locationPermissionPromptDelegate
    private val locationSettingsFrame: View by locationSettingsFrameDelegate
    private val locationSettingsButton: Button by locationSettingsButtonDelegate

    override fun onBind(container: DialogContainer, host: LifecycleHost) {
        locationSettingsButton.setOnClickListener { viewModel.openLocationSettings() }
        super.onBind(container, host)
        // The view is read once, so the collector below sets text on this same view for every
        // emission.
        val prompt = locationPermissionPrompt
        // Each emitted resource id replaces the whole prompt text; nothing is appended.
        viewModel.locationPromptTexts()
            .onEach { setTextFromResource(prompt, it) }
            .launchIn(coroutineScopeOf(host))
    }

    override fun onStateChanged(state: DialogState) {
        when (state) {
            // Only the named group is passed; every other argument takes the default from the
            // overridden declaration.
            DialogState.Prompt.Intro -> setViewVisibilities(introVisibility = View.VISIBLE)
            DialogState.Prompt.Searching -> setViewVisibilities(searchingVisibility = View.VISIBLE)
            DialogState.Result.Connecting -> setViewVisibilities(connectingVisibility = View.VISIBLE)
            is DialogState.Result.Connected -> setViewVisibilities(connectedVisibility = View.VISIBLE)
            is DialogState.Prompt.DeviceList -> setViewVisibilities(deviceListVisibility = View.VISIBLE)
            DialogState.Prompt.LocationRequired -> setViewVisibilities(locationVisibility = View.VISIBLE)
            is DialogState.Error -> setViewVisibilities(errorVisibility = View.VISIBLE)
            is DialogState.Result.Failed -> showFailure(state)
            else -> {}
        }
    }

    override fun setViewVisibilities(
        introVisibility: Int,
        searchingVisibility: Int,
        connectingVisibility: Int,
        connectedVisibility: Int,
        deviceListVisibility: Int,
        locationVisibility: Int,
        failureVisibility: Int,
        errorVisibility: Int) {
        // Group element visibility
        introView.visibility = introVisibility
        searchingView.visibility = searchingVisibility
        connectingView.visibility = connectingVisibility
        connectedView.visibility = connectedVisibility
        deviceListView.visibility = deviceListVisibility
        // The location group here is the whole frame, so the permission prompt and settings button
        // show and hide together.
        locationSettingsFrame.visibility = locationVisibility
        failureView.visibility = failureVisibility
        // The failure actions follow the failure view, while errorVisibility is not applied to a
        // view here and only reaches the hook.
        failureActions.visibility = failureVisibility

        // Other element visibility
        onVisibilitiesSet(introVisibility, searchingVisibility, connectingVisibility, connectedVisibility, deviceListVisibility, failureVisibility, errorVisibility)
    }

    // Hook for subclasses that show further views; the location frame's visibility is not passed
    open fun onVisibilitiesSet(
        introVisibility: Int,
        searchingVisibility: Int,
        connectingVisibility: Int,
        connectedVisibility: Int,
        deviceListVisibility: Int,
        failureVisibility: Int,
        errorVisibility: Int) {
    }

    companion object {
        /**
         * Plain resources are set as they are; encoded ones are decoded first, and spans from a
         * styled resource are copied onto the decoded text.
         */
        private fun setTextFromResource(textView: TextView, text: Int) {
            val context = textView.context
            val value = context.getString(text)
            var description: CharSequence = value
            // Encoded string resources carry a marker prefix
            if (value.startsWith("*%)'")) {
                // A one-slot array receives the decoded string from the helper.
                val decoded = arrayOfNulls<Any>(1)
                decodeXorBase64(value.substring(4), decoded)
                val plain = (decoded[0] as String).intern()
                description = plain
                // If the string resource has markup, we copy over those attributes via the spans
                val fromResource = context.getText(text)
                // Spans are copied over 0 until the decoded length, so span offsets are taken
                // against the decoded text.
                if (fromResource is Spanned) {
                    val copy: SpannableString = SpannableString(plain)
                    TextUtils.copySpansFrom(
                        fromResource as SpannedString,
                        0,
                        plain.length,
                        Any::class.java,
                        copy,
                        0
                    )
                    description = copy
                }
            }
            textView.setText(description)
        }

        /**
         * Decoding walks the base64 bytes from the end, so output byte i is input byte size-1-i
         * XORed with the key; for input [a, b, c] the output is [c^k, b^k, a^k], read as UTF-8.
         */
        private fun decodeXorBase64(base64: String, array: Array<Any?>) {
            val data: ByteArray = Base64.decode(base64, Base64.DEFAULT)
            val bytes = ByteArray(data.size)

            for (i in data.indices) {
                bytes[i] = (data[data.size - i - 1].toInt() xor xorKey.toInt()).toByte()
            }

            array[0] = String(bytes, StandardCharsets.UTF_8)
        }

        /**
         * One key is shared by every decode in this class.
         */
        private val xorKey = 0x49.toByte()
    }
}
