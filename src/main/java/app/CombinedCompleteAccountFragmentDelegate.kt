/*
 * Binds the combined complete-account screen's views to its view model. onViewCreated registers
 * the failure modal and wires the username field's text changes and input filter. It then collects
 * the loading, prefill, error and validity flows into the views for the lifetime of the view.
 * Tapping the birthdate field opens a date picker seeded from the field's current text, and the
 * chosen date goes back into the field and the view model. The nested listener classes hold the
 * delegate so they can reach its private views and view model.
 */
package app

import o.ViewContainer
import android.app.DatePickerDialog
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragmentViewModel
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textinput.TextInput
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDate

class CombinedCompleteAccountFragmentDelegate @Injectable constructor(
    viewModelProvider: Provider<CombinedCompleteAccountFragmentViewModel>,
    private val modalRouter: ModalRouter,
    private val dateFormatter: DateFormatter,
) : BaseFragmentDelegate() {
    /**
     * Fetched once at construction, so every flow, listener and submit call below shares this one
     * instance.
     */
    private val viewModel: CombinedCompleteAccountFragmentViewModel = viewModelProvider.get()
    private val completeAccountButton: Button by views().bind(R.id.combined_complete_account_button, Button::class)
    private val usernameTextInput: TextInput by views().bind(R.id.combined_complete_account_username_textinput, TextInput::class)
    private val usernameDescriptionText: TextView by views().bind(R.id.combined_complete_account_username_description, TextView::class)
    private val confirmAgeBirthdayDescription: TextView by views().bind(R.id.combined_complete_account_age_description, TextView::class)
    private val confirmAgeBirthdateEditText: EditText by views().bind(R.id.combined_complete_account_age_birthdate, EditText::class)

    override fun onViewCreated(view: ViewContainer, owner: LifecycleHost) {
        super.onViewCreated(view, owner)

        // The fixed key in modalRequest links this screen to the modal that the view model's
        // result flow drives, scoped to the owner.
        modalRouter.register(modalRequest, viewModel.modalResultFlow(), owner)

        usernameTextInput.addTextChangedListener(owner.lifecycle, FieldTextWatcher(viewModel = viewModel, field = FormField.USERNAME))
        usernameTextInput.setInputFilter(UsernameInputFilter)

        viewModel.isLoading()
            .onEach(completeAccountButton::setLoading)
            .launchIn(owner.viewScope())

        viewModel.prefilledUsername()
            .onEach { prefillUsername(it) }
            .launchIn(owner.viewScope())

        // Null emissions are dropped, so this flow never clears error text that was already shown;
        // it only sets new text.
        viewModel.usernameErrorFlow()
            .filterNotNull()
            .onEach(usernameTextInput::setHintErrorText)
            .launchIn(owner.viewScope())

        // Each validity emission updates both the username field's state and the button's enabled
        // state through handleFormValidity.
        viewModel.validity()
            .onEach(::handleFormValidity)
            .launchIn(owner.viewScope())

        completeAccountButton.setOnClickListener(CompleteAccountClickListener(delegate = this))
        usernameDescriptionText.setText(viewModel.usernameDescription())

        with(confirmAgeBirthdayDescription) {
            setText(viewModel.birthdateDescription())
            // Without this movement method, links in the birthdate description text would not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        confirmAgeBirthdateEditText.setOnClickListener(BirthdateClickListener(delegate = this))

        usernameTextInput.focusInput()
    }

    private fun handleFormValidity(validity: CombinedCompleteAccountFragmentViewModel.CombinedValidity) {
        usernameTextInput.setFieldValidity(validity.fieldValidities.fieldValidity(FormField.USERNAME))
        with(completeAccountButton) {
            // An unfilled field always disables the button, whatever isValid says; isValid decides
            // only once all fields are filled.
            if (validity.fieldValidities.allFieldsFilled().not()) {
                isEnabled = false
            } else {
                isEnabled = validity.isValid()
            }
        }
    }

    private fun prefillUsername(username: String) {
        usernameTextInput.setText(username)
    }

    /**
     * A null or empty birthdate, or text the formatter cannot parse, opens the picker on today.
     * Joda months run 1–12 and DatePicker months run 0–11, so 5 March 2000 is passed as 2000, 2,
     * 5.
     */
    private fun showDatePicker(birthdate: String?) {
        val listener = BirthdateDateSetListener(delegate = this)
        val currentDate =
            when {
                birthdate.isNullOrEmpty() -> LocalDate.now()
                else -> {
                    dateFormatter.parse(birthdate) ?: LocalDate.now()
                }
            }
        val datePickerDialog = DatePickerDialog(
            confirmAgeBirthdateEditText.context,
            R.style.ConfirmAge_DatePicker_Dialog,
            listener,
            currentDate.year,
            currentDate.monthOfYear - 1,
            currentDate.dayOfMonth
        )
        // Today as epoch millis is the latest selectable day, which blocks future birthdates.
        datePickerDialog.datePicker.maxDate = LocalDate.now().toDate().time
        datePickerDialog.show()
    }

    fun release() {
    }

    private class BirthdateClickListener(private val delegate: CombinedCompleteAccountFragmentDelegate) : View.OnClickListener {
        /**
         * Called when a view has been clicked.
         *
         * @param v The view that was clicked.
         */
        override fun onClick(v: View) {
            // The field's current text is passed along so the picker reopens on the date already
            // chosen.
            delegate.showDatePicker(delegate.confirmAgeBirthdateEditText.text.toString())
        }
    }

    private class BirthdateDateSetListener(private val delegate: CombinedCompleteAccountFragmentDelegate) : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            // This converts the picker's 0-based month back to Joda, so month 2 becomes March.
            val selectedDate = LocalDate(year, month + 1, dayOfMonth)

            // This text is what showDatePicker parses later, so format and parse must round-trip
            // for the picker to reopen on this date.
            val formattedBirthdate: String = delegate.dateFormatter.format(selectedDate.toDateTimeAtStartOfDay())
            delegate.confirmAgeBirthdateEditText.setText(formattedBirthdate)

            // The view model gets the LocalDate itself, not the formatted text.
            delegate.viewModel.setBirthdate(selectedDate)
        }
    }

    private class CompleteAccountClickListener(private val delegate: CombinedCompleteAccountFragmentDelegate) : View.OnClickListener {
        /**
         * Called when a view has been clicked.
         *
         * @param v The view that was clicked.
         */
        override fun onClick(v: View) {
            delegate.viewModel.onSubmit()
        }
    }

    companion object {
        /**
         * One key in the companion object, shared by every instance of the delegate.
         */
        private val modalRequest = ModalRouter.ModalRequest("fail_combined_complete_account_modal_key")
    }
}
