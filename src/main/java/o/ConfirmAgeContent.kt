package o

import android.app.DatePickerDialog
import android.text.format.DateFormat
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel
import org.joda.time.LocalDate

/**
 * The confirm-age screen's content (ConfirmAgeComposeFragment): its title and text, the birthdate,
 * picked in a date picker capped at today, and continue, which submits it to the old-enough check
 * (without one, it asks for it) and waits while the age is being confirmed. The view model's
 * messages are shown by the fragment's error handler.
 */
@Composable
fun ConfirmAgeContent(viewModel: ConfirmAgeFragmentViewModel) {
    val context = LocalContext.current
    var birthdate by remember { mutableStateOf<LocalDate?>(null) }
    var required by remember { mutableStateOf(false) }
    val confirming by viewModel.confirmingAge.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(R.string.confirm_age_title))
        Text(text = stringResource(R.string.confirm_age_description))
        OutlinedButton(
            onClick = {
                val current = birthdate ?: LocalDate.now()
                val dialog = DatePickerDialog(
                    context,
                    R.style.ConfirmAge_DatePicker_Dialog,
                    { _, year, month, dayOfMonth ->
                        // The picker's months are 0-based, Joda's 1-based.
                        birthdate = LocalDate(year, month + 1, dayOfMonth)
                        required = false
                    },
                    current.year,
                    current.monthOfYear - 1,
                    current.dayOfMonth
                )
                dialog.datePicker.maxDate = LocalDate.now().toDate().time
                dialog.show()
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = birthdate?.let { DateFormat.getMediumDateFormat(context).format(it.toDate()) }
                    ?: stringResource(R.string.confirm_age_birthdate)
            )
        }
        if (required) {
            Text(text = stringResource(R.string.confirm_age_required))
        }
        Button(
            onClick = {
                val date = birthdate
                required = date == null
                if (date != null) viewModel.submitBirthday(date)
            },
            enabled = !confirming,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.confirm_age_continue))
        }
    }
}
