/*
 * Wraps the platform date picker dialog so the chosen date cannot go past a given maximum, and so
 * the dialog opens fullscreen with horizontal padding. The constructor hands the start date to the
 * platform dialog, and the init block caps the picker at maxDate. A picked date reaches the
 * supplied three-argument listener through callDateListener and invokeDateListener in the
 * companion. show() makes the activity fullscreen, shows the dialog and then pads its content
 * view.
 */
package app

import android.view.View
import android.widget.DatePicker
import android.app.DatePickerDialog
import androidx.fragment.app.FragmentActivity
import org.joda.time.DateTime
import org.joda.time.LocalDate
import o.makeFullscreen

/**
 * Joda months run from 1 to 12 while the picker counts from 0, so a date in March opens the picker
 * on month 2.
 */
class BoundedDatePickerDialog(activity: FragmentActivity, date: LocalDate, maxDate: DateTime, listener: Function3<Int, Int, Int, Unit>) : DatePickerDialog(activity, DateSetListener(listener), date.year, date.monthOfYear - 1, date.dayOfMonth) {
    private val activity: FragmentActivity
    private val date: LocalDate
    private val maxDate: DateTime
    private val listener: Function3<in Int, in Int, in Int, Unit>

    companion object {
        private var lastState: Int = 0

        private var nextState: Int = 1

        @JvmStatic
        fun callDateListener(listener: Function3<in Int, in Int, in Int, Unit>, picker: DatePicker?, year: Int, month: Int, day: Int) {
            lastState = (nextState + 17) % 128
            invokeDateListener(listener, picker, year, month, day)
            lastState = (nextState + 73) % 128
        }

        @JvmStatic
        private fun invokeDateListener(listener: Function3<in Int, in Int, in Int, Unit>, picker: DatePicker?, year: Int, month: Int, day: Int) {
            lastState = (nextState + 47) % 128
            listener.invoke(year, month, day)
            val step = nextState + 3
            lastState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    init {
        this.activity = activity
        this.date = date
        this.maxDate = maxDate
        this.listener = listener
        getDatePicker().setMaxDate(maxDate.millis)
    }

    override fun show() {
        nextState = (lastState + 33) % 128
        makeFullscreen(activity)
        super.show()
        // The padding is applied after super.show(), once the dialog's content view exists, and
        // uses the same dimension on the left and right.
        val dialogHorizontalPadding: Int = getContext().getResources().getDimensionPixelSize(R.dimen.datepicker_dialog_horizontal_padding)
        val decorView: View? = findViewById(android.R.id.content)
        if (decorView != null) {
            val step = lastState + 107
            nextState = step % 128
            if (step % 2 == 0) {
                decorView.setPadding(dialogHorizontalPadding, 0, dialogHorizontalPadding, 1)
            } else {
                decorView.setPadding(dialogHorizontalPadding, 0, dialogHorizontalPadding, 0)
            }
        }
    }
}
