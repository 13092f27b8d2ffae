package common

import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragmentViewModel
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textinput.TextInput
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.R
import org.joda.time.LocalDate
import shared.FieldValidity

/**
 * Binds the combined complete-account form (fragment_combined_complete_account) to its view model:
 * the username input with its description and errors, the birthdate field that opens a date
 * picker capped at today, and the button that submits the form. Back leaves the screen.
 */
class CombinedCompleteAccountDelegate @Inject constructor(
    private val viewModelProvider: Producer<CombinedCompleteAccountFragmentViewModel>,
    private val usernameField: FieldKeyProvider,
    private val errorHandler: ErrorHandler,
) {
    private val viewModel: CombinedCompleteAccountFragmentViewModel by lazy { viewModelProvider.get() }
    private var boundFragment: Fragment? = null

    fun bind(view: View, fragment: Fragment) {
        boundFragment = fragment
        val owner = fragment.viewLifecycleOwner
        val scope = owner.lifecycleScope
        val usernameInput = view.findViewById<TextInput>(R.id.combined_complete_account_username_textinput)
        val button = view.findViewById<Button>(R.id.combined_complete_account_button)
        val birthdateText = view.findViewById<EditText>(R.id.combined_complete_account_age_birthdate)

        view.findViewById<TextView>(R.id.combined_complete_account_username_description).text = viewModel.usernameDescription
        with(view.findViewById<TextView>(R.id.combined_complete_account_age_description)) {
            text = viewModel.birthdateDescription
            // Without a movement method, links in the description text do not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        errorHandler.observe(FAIL_COMBINED_COMPLETE_ACCOUNT_MODAL_KEY, viewModel.errors, owner)

        usernameInput.addTextWatcher(owner.lifecycle, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.onTextChanged(usernameField.key() to s.toString())
            }
        })
        viewModel.prefilledUsername?.let(usernameInput::setText)
        viewModel.birthdate()?.let { birthdateText.setText(formatDate(birthdateText, it)) }
        birthdateText.setOnClickListener { showDatePicker(birthdateText) }
        button.setOnClickListener { viewModel.onSubmit() }

        // The button is enabled only while the username is valid and a birthdate is picked.
        combine(viewModel.fieldKeys, viewModel.isBirthdateSet) { _, _ -> viewModel.isFormValid() }
            .onEach { button.isEnabled = it }
            .launchIn(scope)
        viewModel.fieldErrors.onEach { errors ->
            val hasText = (viewModel.fieldKeys.value.values[usernameField.key()] as? String).orEmpty().isNotEmpty()
            usernameInput.setFieldValidity(
                when {
                    errors.containsKey(usernameField.key()) && hasText -> FieldValidity.Invalid
                    hasText -> FieldValidity.Valid
                    else -> FieldValidity.Empty
                }
            )
        }.launchIn(scope)
        viewModel.usernameErrors.onEach(usernameInput::setHintErrorText).launchIn(scope)
        viewModel.isLoading.onEach(button::setLoading).launchIn(scope)
    }

    /** Back leaves the screen, as the activity's back press does. */
    fun cancel() {
        boundFragment?.parentFragmentManager?.popBackStack()
    }

    /** Opens on the date picked before, or on today, and allows no date after today. */
    private fun showDatePicker(birthdateText: EditText) {
        val current = viewModel.birthdate() ?: LocalDate.now()
        val dialog = DatePickerDialog(
            birthdateText.context,
            R.style.ConfirmAge_DatePicker_Dialog,
            { _, year, month, dayOfMonth ->
                // The picker's months are 0-based, Joda's 1-based.
                val selected = LocalDate(year, month + 1, dayOfMonth)
                birthdateText.setText(formatDate(birthdateText, selected))
                viewModel.setBirthdate(selected)
            },
            current.year,
            current.monthOfYear - 1,
            current.dayOfMonth
        )
        dialog.datePicker.maxDate = LocalDate.now().toDate().time
        dialog.show()
    }

    private fun formatDate(view: View, date: LocalDate): String =
        DateFormat.getMediumDateFormat(view.context).format(date.toDate())

    companion object {
        private val FAIL_COMBINED_COMPLETE_ACCOUNT_MODAL_KEY = ErrorHandler.Params("fail_combined_complete_account_modal_key")
    }
}
