/*
 * Ties the audio cues setup screen to its view model. Save stores the "on" choice and dismisses,
 * while cancel and close only dismiss. A flow from the view model keeps both radio buttons in step
 * with the stored value. Views are bound through viewBinder, so they are touched only from
 * onViewsBound onward.
 */
package o

import android.view.View
import android.widget.RadioButton
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Provider as InstanceProvider

class AudioCuesSetupFragmentDelegate @Injected constructor(
    viewModelProvider: InstanceProvider<AudioCuesSetupViewModel>
) :
    BaseDelegate() {

    /**
     * Resolved once when the delegate is built, so all listeners and the flow below share one view
     * model instance.
     */
    private val viewModel: AudioCuesSetupViewModel = viewModelProvider.get()

    private val saveButton: Button by viewBinder().bindView(R.id.audio_cues_setup_model_save_btn, Button::class)

    private val cancelButton: Button by viewBinder().bindView(R.id.audio_cues_setup_model_cancel_btn, Button::class)

    private val radioBtnOn: RadioButton by viewBinder().bindView(R.id.audio_cues_setup_model_radio_button_on, RadioButton::class)

    private val radioBtnOff: RadioButton by viewBinder().bindView(R.id.audio_cues_setup_model_radio_button_off, RadioButton::class)

    private val closeBtn: View by viewBinder().bindView(R.id.audio_cues_setup_model_close_btn, View::class)

    override fun onViewsBound(viewBinding: BoundViews, attrs: LifecycleHost) {
        // Stores the selected option, then closes the setup
        saveButton.setOnClickListener {
            // Only radioBtnOn is read, so any state where it is unchecked is saved as false.
            viewModel.setRadioOn(radioBtnOn.isChecked)
            viewModel.dismiss()
        }
        cancelButton.setOnClickListener { viewModel.dismiss() }
        closeBtn.setOnClickListener { viewModel.dismiss() }
        // Both buttons are set on each emission so exactly one stays checked; collection stops
        // when the lifecycle scope of attrs is cancelled.
        viewModel.isRadioOn().onEach {
            radioBtnOn.isChecked = it
            radioBtnOff.isChecked = !it
        }.launchIn(LifecycleScopes.scopeOf(attrs))
    }

    override fun onDetach() {
        // Dropping the save and cancel listeners stops those lambdas from holding the view model.
        saveButton.setOnClickListener(null)
        cancelButton.setOnClickListener(null)
    }
}
