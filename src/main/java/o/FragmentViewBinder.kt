package o

import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import com.calmevan.callisto.R as CallistoR
import org.joda.time.DateTime
import shared.inviteFlow
import javax.inject.Inject

/**
 * The invite flow's date and time page (InviteFriendsDateTimeSelectionFragmentDigital): a date and a
 * time picker that set when the invited class starts; until one is moved the invite starts at the
 * next full hour (this build's choice; no file names the first time shown).
 */
class FragmentViewBinder @Inject constructor() {
    fun bindView(view: View, fragment: Fragment) {
        val flow = fragment.inviteFlow()
        val start = flow.scheduledTime ?: DateTime.now().plusHours(1).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
        flow.scheduledTime = start
        val date = view.findViewById<DatePicker>(CallistoR.id.date_time_picker)
        val time = view.findViewById<TimePicker>(CallistoR.id.invite_friends_time_picker)
        fun changed() {
            flow.scheduledTime = DateTime(date.year, date.month + 1, date.dayOfMonth, time.hour, time.minute)
        }
        date.minDate = DateTime.now().withTimeAtStartOfDay().millis
        date.init(start.year, start.monthOfYear - 1, start.dayOfMonth) { _, _, _, _ -> changed() }
        time.hour = start.hourOfDay
        time.minute = start.minuteOfHour
        time.setOnTimeChangedListener { _, _, _ -> changed() }
    }
}
