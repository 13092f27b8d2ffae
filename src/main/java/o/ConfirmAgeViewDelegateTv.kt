/*
 * Asks the user on TV for a birth date, switching the same views between an age-entry state and a
 * decline-confirmation state. bindContent and showDeclineConfirmation each rewrite the title,
 * description, date-picker visibility and both button listeners, so whichever ran last decides
 * what a click does. Error messages from the view model fill the banner while the flow is
 * collected.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.datepickertv.DatePickerViewDigitalTv
import com.calmevan.ui.digital.textbutton.TextButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConfirmAgeViewDelegateTv @Injected constructor(
    viewModel: ViewModelSource<ConfirmAgeFragmentViewModel>,
    host: FragmentHost,
    navigator: DelegateNavigator
) : FragmentDelegate<ConfirmAgeFragmentViewModel>(
    viewModel, host, navigator
) {

    private val errorBanner: TextView by viewBinder().bind(R.id.confirm_age_error_banner, TextView::class)
    private val titleTextView: TextView by viewBinder().bind(R.id.confirm_age_title, TextView::class)
    private val descriptionTextView: TextView by viewBinder().bind(R.id.confirm_age_description, TextView::class)
    private val tvDatePicker: DatePickerViewDigitalTv by viewBinder().bind(R.id.confirm_age_tv_date_picker, DatePickerViewDigitalTv::class)
    private val continueButton: Button by viewBinder().bind(R.id.confirm_age_continue_button, Button::class)
    private val declineButton: TextButton by viewBinder().bind(R.id.confirm_age_decline_button, TextButton::class)

    override fun onViewCreated(view: DelegateView, owner: ViewScopeOwner) {
        super.onViewCreated(view, owner)
        // Posting queues the focus request to run after the current pass, so the date picker takes
        // the first focus.
        tvDatePicker.post { tvDatePicker.requestFocus() }
        bindContent()
        // The flow is launched in the scope obtained from owner, and each message replaces the
        // banner text.
        viewModel().errorMessages()
            .onEach { showError(it) }
            .launchIn(scopeOf(owner))
    }

    /**
     * The go-back button also calls this to leave the decline state; it shows the picker again and
     * restores both listeners, but leaves the error banner as it is.
     */
    private fun bindContent() {
        titleTextView.text = strings().getString(R.string.confirm_age_title)
        descriptionTextView.text = strings().getString(R.string.confirm_age_description)
        tvDatePicker.visible()
        continueButton.apply {
            text = resources.getString(R.string.confirm_age_continue)
            setOnClickListener { showDate(it) }
        }
        declineButton.setOnClickListener { requestDecline() }
    }

    private fun showDeclineConfirmation() {
        titleTextView.text = strings().getString(R.string.decline_age_confirmation_title)
        descriptionTextView.text = strings().getString(R.string.decline_age_confirmation_description)

        // With the picker gone, focus goes to the continue button below.
        tvDatePicker.gone()

        continueButton.apply {
            text = resources.getString(R.string.decline_age_confirmation_go_back)
            setOnClickListener { bindContent() }
            requestFocus()
        }

        // A second decline press now confirms instead of opening this state again.
        declineButton.setOnClickListener {
            viewModel().confirmDecline()
        }
    }

    private fun showDate(@Suppress("UNUSED_PARAMETER") view: View) {
        // When no date is selected, nothing is sent to the view model.
        tvDatePicker.selectedDate()?.let { viewModel().confirmBirthDate(it) }
    }

    // Switches to the decline confirmation, notifying the view model before and after.
    private fun requestDecline() {
        viewModel().onDeclineRequested()
        showDeclineConfirmation()
        viewModel().onDeclineConfirmationShown()
    }

    private fun showError(errorMessage: String) {
        errorBanner.text = errorMessage
        errorBanner.visible()
    }

    /**
     * Back does not call super; it opens the decline confirmation instead.
     */
    override fun onBackPressed() {
        requestDecline()
    }
}
