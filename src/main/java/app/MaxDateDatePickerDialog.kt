/*
 * Opens the platform date picker on a Joda LocalDate, blocks dates after a DateTime limit, and
 * passes the picked year, month and day to a callback; show adds horizontal padding to the content
 * view.
 */
package app

import android.app.DatePickerDialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.joda.time.DateTime
import org.joda.time.LocalDate

class MaxDateDatePickerDialog(
    private val activity: FragmentActivity,
    private val date: LocalDate,
    private val maxDate: DateTime,
    private val onDateSet: (year: Int, month: Int, dayOfMonth: Int) -> Unit
) : DatePickerDialog(
    activity,
    { _, year, month, dayOfMonth -> onDateSet(year, month, dayOfMonth) },
    date.year,
    // Joda months are 1-based, the picker's are 0-based
    date.monthOfYear - 1,
    date.dayOfMonth
) {

    init {
        datePicker.maxDate = maxDate.millis
    }

    override fun show() {
        showBehindKeyboard(activity)

        super.show()

        val dimens =
            context.resources.getDimensionPixelSize(R.dimen.datepicker_dialog_horizontal_padding)
        findViewById<View>(android.R.id.content)?.run {
            setPadding(dimens, 0, dimens, 0)
        }
    }
}
