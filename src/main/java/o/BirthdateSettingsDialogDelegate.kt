package o

import android.app.DatePickerDialog
import android.text.format.DateFormat
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.calmevan.callisto.R
import com.calmevan.inclass.common.evvotra.heartrate.birthdate.BirthdateSettingsDialog
import com.raltabex.dto.RaltabexUserPostBody
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * The birthdate settings dialog's view logic (BirthdateSettingsDialog; heart rate zones need the
 * member's age): the birthdate field opens a date picker up to today and shows the picked date;
 * confirm, enabled only while a date is picked, saves it as the signed-in member's birthday and
 * closes the dialog (a failed save keeps it open to try again); no thanks closes it.
 */
class BirthdateSettingsDialogDelegate @Inject constructor(
    private val userApi: UserApi,
    private val userSession: UserSession,
) {
    var birthdate: LocalDate? = null
        private set

    fun BuiltInFictitiousFunctionClassFactory(views: ViewFinder, dialog: BirthdateSettingsDialog) {
        val birthdateField = views.requireView(R.id.birthdate_button, TextView::class)
        val confirm = views.requireView(R.id.confirm_button, TextView::class)
        confirm.isEnabled = false
        birthdateField.setOnClickListener {
            val shown = birthdate ?: LocalDate.now()
            // The picker's months are 0-based, Joda's 1-based.
            DatePickerDialog(birthdateField.context, { _, year, month, day ->
                val picked = LocalDate(year, month + 1, day)
                birthdate = picked
                birthdateField.text = DateFormat.getMediumDateFormat(birthdateField.context).format(picked.toDate())
                confirm.isEnabled = true
            }, shown.year, shown.monthOfYear - 1, shown.dayOfMonth).apply {
                datePicker.maxDate = System.currentTimeMillis()
            }.show()
        }
        confirm.setOnClickListener { save(dialog, confirm) }
        views.requireView(R.id.cancel_button, TextView::class).setOnClickListener { dialog.dismiss() }
    }

    private fun save(dialog: BirthdateSettingsDialog, confirm: TextView) {
        val date = birthdate ?: return
        val userId = userSession.userId() ?: return
        confirm.isEnabled = false
        dialog.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { userApi.updateUserWithHeaders(userId, RaltabexUserPostBody(birthday = date), emptyMap()) }
                .onSuccess { dialog.dismiss() }
                .onFailure { confirm.isEnabled = true }
        }
    }
}
