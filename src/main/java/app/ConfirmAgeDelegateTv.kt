/*
 * Runs a TV age-confirmation screen that switches the same title, description, buttons and date
 * picker between a date-entry state and a decline-confirmation state. Binding opens the date-entry
 * state and streams the view model's error messages into a banner for the owner's scope. Each
 * state rewrites every text and click handler the other one changed.
 */
package app

import android.widget.TextView
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.datepickertv.DatePickerViewDigitalTv
import com.calmevan.ui.digital.textbutton.TextButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BoundViews

class ConfirmAgeDelegateTv @InjectConstructor constructor(
    viewModelHolder: ViewModelHolder<ConfirmAgeFragmentViewModel>,
    dependencies: ScreenDependencies,
    environment: ScreenEnvironment
) : BaseConfirmAgeDelegate(viewModelHolder, dependencies, environment) {

    private val errorBanner: TextView by viewBinder()
        .bindView(R.id.confirm_age_error_banner, TextView::class)
    private val titleTextView: TextView by viewBinder()
        .bindView(R.id.confirm_age_title, TextView::class)
    private val descriptionTextView: TextView by viewBinder()
        .bindView(R.id.confirm_age_description, TextView::class)
    private val tvDatePicker: DatePickerViewDigitalTv by viewBinder()
        .bindView(R.id.confirm_age_tv_date_picker, DatePickerViewDigitalTv::class)
    private val continueButton: Button by
        viewBinder().bindView(R.id.confirm_age_continue_button, Button::class)
    private val declineButton: TextButton by
        viewBinder().bindView(R.id.confirm_age_decline_button, TextButton::class)

    override fun onViewsBound(views: BoundViews, owner: ViewScopeOwner) {
        super.onViewsBound(views, owner)

        // post queues the focus request on the view's message queue instead of running it inside
        // binding.
        tvDatePicker.post {
            // get focus on the date picker view
            tvDatePicker.requestFocus()
        }

        showAgeConfirmation()
        // Each message replaces the banner text; nothing here hides the banner again.
        viewModel().errorMessages()
            .onEach { showError(it) }.launchIn(coroutineScopeOf(owner))
    }

    /**
     * Also used to return from the decline state, so it restores the picker, texts and both
     * handlers; setOnClickListener replaces the old handler rather than adding another.
     */
    private fun showAgeConfirmation() {
        titleTextView.text = textResolver().resolve(R.string.confirm_age_title)
        descriptionTextView.text = textResolver().resolve(R.string.confirm_age_description)

        showView(tvDatePicker)

        continueButton.run {
            text = resources.getString(R.string.confirm_age_continue)
            setOnClickListener { onConfirmClick() }
        }

        declineButton.setOnClickListener { declineAgeConfirmation() }
    }

    // Asks the user to confirm declining; the continue button goes back to the date picker.
    private fun showDeclineConfirmation() {
        titleTextView.text = textResolver().resolve(R.string.decline_age_confirmation_title)
        descriptionTextView.text = textResolver().resolve(R.string.decline_age_confirmation_description)

        hideView(tvDatePicker)

        continueButton.run {
            text = resources.getString(R.string.decline_age_confirmation_go_back)
            setOnClickListener { showAgeConfirmation() }
            // Moves focus to the go-back button because the focused picker has just been hidden.
            requestFocus()
        }

        declineButton.setOnClickListener { onDeclineClick() }
    }

    private fun declineAgeConfirmation() {
        // The view model hears of the click before the views change and of the shown screen only
        // after they change.
        viewModel().onDeclineClicked()
        showDeclineConfirmation()
        viewModel().onDeclineScreenShown()
    }

    private fun onConfirmClick() {
        val date = tvDatePicker.selectedDate()
        // With no selected date, a continue click does nothing.
        if (date != null) {
            viewModel().onBirthDateConfirmed(date)
        }
    }

    private fun onDeclineClick() = viewModel().onDeclineConfirmed()

    /**
     * A decline request from the base class follows the same path as the decline button.
     */
    override fun onDeclineRequested() {
        declineAgeConfirmation()
    }

    private fun showError(errorMessage: String) {
        errorBanner.text = errorMessage
        showView(errorBanner)
    }
}
