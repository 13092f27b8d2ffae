package common

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textinput.TextInput
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.R
import shared.FieldValidity

/**
 * Binds the complete-account form (fragment_complete_account) to its view model: the username
 * input with its hint and errors, the marketing opt-in, and the button that submits the form.
 */
class CompleteAccountDelegate @Inject constructor(
    private val viewModelProvider: BoundViewModelProvider<CompleteAccountFragmentViewModel>,
    private val usernameField: FieldKeyProvider,
    private val errorHandler: ErrorHandler,
) {
    private val viewModel: CompleteAccountFragmentViewModel by lazy { viewModelProvider.get() }
    private var boundFragment: Fragment? = null

    fun bindView(view: View, fragment: Fragment) {
        boundFragment = fragment
        val owner = fragment.viewLifecycleOwner
        val scope = owner.lifecycleScope
        val usernameInput = view.findViewById<TextInput>(R.id.complete_account_username_textinput)
        val button = view.findViewById<Button>(R.id.complete_account_button)
        val marketingContainer = view.findViewById<View>(R.id.complete_account_marketing_container)
        val marketingCheckBox = view.findViewById<CheckBox>(R.id.complete_account_marketing_checkbox)

        view.findViewById<TextView>(R.id.complete_account_username_description).text = viewModel.usernameHint
        errorHandler.observe(FAIL_COMPLETE_ACCOUNT_MODAL_KEY, viewModel.errors, owner)

        usernameInput.addTextWatcher(owner.lifecycle, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.onTextChanged(usernameField.key() to s.toString())
            }
        })
        // The box follows the form's value: a click asks for the opposite of what it shows.
        marketingContainer.setOnClickListener {
            viewModel.onCheckedChanged(ConsentFieldKey.MARKETING to !marketingCheckBox.isChecked)
        }
        button.setOnClickListener { viewModel.submit() }

        viewModel.fieldKeys.onEach { fields ->
            marketingCheckBox.isChecked = fields.values[ConsentFieldKey.MARKETING] == true
            button.isEnabled = viewModel.isFormValid()
        }.launchIn(scope)
        viewModel.fieldErrors.onEach { errors ->
            val hasText = fieldText(usernameField.key(), fields = viewModel.fieldKeys.value).isNotEmpty()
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
    fun onFragmentCallback() {
        boundFragment?.parentFragmentManager?.popBackStack()
    }

    private fun fieldText(key: FieldKey, fields: FieldState<FieldKey>): String = fields.values[key] as? String ?: ""

    companion object {
        private val FAIL_COMPLETE_ACCOUNT_MODAL_KEY = ErrorHandler.Params("fail_complete_account_modal_key")
    }
}
