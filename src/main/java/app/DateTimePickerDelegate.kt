package app

import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.calmevan.callisto.R as CallistoR
import com.calmevan.navigation.common.Mode
import com.calmevan.schedule.core.common.api.ScheduleService
import com.calmevan.schedule.core.common.datetimepicker.DateTimePickerParameters
import common.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject

/** The injected dialog base, as the date and time picker imports it from here. */
typealias BaseDialogFragment = shared.BaseDialogFragment

/**
 * The date and time picker's view logic (DateTimePickerFragment, DateTimePickerModal): under its
 * title a date and a time picker start at the class's time when rescheduling, else at the next full
 * hour (this build's choice; no file names the first time shown). When rescheduling, the mode's label
 * is the scheduled class's id, as its openers fill it: the title is that class's title, loaded by the
 * id through ScheduleService.getScheduledClass as the scheduled class details load it, and stays empty
 * while loading or when the load fails; else the title is the picker's name. Done hands the chosen
 * start to the opener, as a fragment result under [REQUEST_KEY] with the picker's id and the time in
 * milliseconds, and closes the picker.
 */
class DateTimePickerDelegate @Inject constructor(private val service: ScheduleService) {
    private var picker: DialogFragment? = null

    fun bind(views: DateTimePickerViews) {
        val root = views.view()
        val fragment = FragmentManager.findFragment<DialogFragment>(root)
        picker = fragment
        val parameters = fragment.requireArguments().getParcelable<DateTimePickerParameters>(BaseViewModel.PARAMETER_KEY)!!
        val mode = parameters.mode
        val start = if (mode is Mode.Reschedule) mode.time
            else DateTime.now().plusHours(1).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
        val title = root.findViewById<TextView>(CallistoR.id.date_time_class_title)
        if (mode is Mode.Reschedule) {
            title.text = ""
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                title.text = try {
                    service.getScheduledClass(mode.label).ride?.title.orEmpty()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.w(e, "Could not load the class to reschedule")
                    ""
                }
            }
        } else {
            title.text = parameters.pickerId
        }
        val date = root.findViewById<DatePicker>(CallistoR.id.date_time_picker)
        val time = root.findViewById<TimePicker>(CallistoR.id.date_time_time_picker)
        date.minDate = DateTime.now().withTimeAtStartOfDay().millis
        date.updateDate(start.year, start.monthOfYear - 1, start.dayOfMonth)
        time.hour = start.hourOfDay
        time.minute = start.minuteOfHour
        root.findViewById<TextView>(CallistoR.id.date_time_picker_button).setOnClickListener {
            val chosen = DateTime(date.year, date.month + 1, date.dayOfMonth, time.hour, time.minute)
            fragment.parentFragmentManager.setFragmentResult(
                REQUEST_KEY, bundleOf(KEY_PICKER_ID to parameters.pickerId, KEY_TIME to chosen.millis)
            )
            fragment.dismiss()
        }
    }

    /** The picker closed: its views are let go. */
    fun onDismissed() {
        picker = null
    }

    companion object {
        const val REQUEST_KEY = "date_time_picker"
        const val KEY_PICKER_ID = "picker_id"
        const val KEY_TIME = "time"
    }
}
