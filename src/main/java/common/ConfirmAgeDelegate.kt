package common

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.R
import org.joda.time.LocalDate

/**
 * Binds the confirm-age screen (fragment_confirm_age) to its view model: the birthdate field opens
 * a date picker capped at today, continue submits the picked birthdate to the old-enough check
 * (without one, the banner asks for it), decline asks to confirm and then skips the gate and
 * leaves. The view model's messages (an underage answer, a failed request) show in the error
 * banner, and continue waits while the age is being confirmed.
 */
open class ConfirmAgeDelegate(
    private val viewModelProducer: ViewModelProducer<ConfirmAgeFragmentViewModel>,
) {
    private val viewModel: ConfirmAgeFragmentViewModel by lazy { viewModelProducer.get() }
    private var fragment: Fragment? = null
    private var birthdate: LocalDate? = null
    private var birthdateField: TextView? = null
    private var errorBanner: TextView? = null

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        val scope = fragment.viewLifecycleOwner.lifecycleScope
        val banner = view.findViewById<TextView>(R.id.confirm_age_error_banner)
        val field = view.findViewById<TextView>(R.id.confirm_age_birthdate)
        val continueButton = view.findViewById<View>(R.id.confirm_age_continue_button)
        errorBanner = banner
        birthdateField = field

        field.setOnClickListener { showDatePicker(field) }
        continueButton.setOnClickListener { submit() }
        view.findViewById<View>(R.id.confirm_age_decline_button).setOnClickListener { showDeclineConfirmation() }

        viewModel.messages.onEach { showError(it) }.launchIn(scope)
        viewModel.confirmingAge.onEach { continueButton.isEnabled = !it }.launchIn(scope)
    }

    /** Back starts the gate over: the picked birthdate and the error go, and the retry is tracked. */
    fun reset() {
        birthdate = null
        birthdateField?.text = ""
        errorBanner?.visibility = View.GONE
        viewModel.onRetry()
    }

    private fun submit() {
        val date = birthdate
        if (date == null) {
            errorBanner?.let { showError(it.resources.getString(R.string.confirm_age_required)) }
            return
        }
        errorBanner?.visibility = View.GONE
        viewModel.submitBirthday(date)
    }

    private fun showError(message: String) {
        val banner = errorBanner ?: return
        banner.text = message
        banner.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showDatePicker(field: TextView) {
        val current = birthdate ?: LocalDate.now()
        val dialog = DatePickerDialog(
            field.context,
            R.style.ConfirmAge_DatePicker_Dialog,
            { _, year, month, dayOfMonth ->
                // The picker's months are 0-based, Joda's 1-based.
                val picked = LocalDate(year, month + 1, dayOfMonth)
                birthdate = picked
                field.text = DateFormat.getMediumDateFormat(field.context).format(picked.toDate())
            },
            current.year,
            current.monthOfYear - 1,
            current.dayOfMonth
        )
        dialog.datePicker.maxDate = LocalDate.now().toDate().time
        dialog.show()
    }

    /** Declining is confirmed first: then the gate is skipped and the screen left. */
    private fun showDeclineConfirmation() {
        val host = fragment ?: return
        AlertDialog.Builder(host.requireContext())
            .setTitle(R.string.decline_age_confirmation_title)
            .setMessage(R.string.decline_age_confirmation_description)
            .setPositiveButton(R.string.decline_age_confirmation_decline_age_confirmation) { _, _ ->
                viewModel.onSkip()
                host.parentFragmentManager.popBackStack()
            }
            .setNegativeButton(R.string.decline_age_confirmation_go_back, null)
            .show()
    }
}
