package o

import android.view.KeyEvent
import android.view.View
import com.calmevan.trainingprograms.digital.unjoined.epoxy.classes.DayClasses
import com.calmevan.trainingprograms.digital.unjoined.epoxy.week.RecommendedScheduleWeek

/**
 * Checks key events against the focused week and day views of a schedule.
 */
public class ScheduleKeyHandler @InjectConstructor constructor() {

    /**
     * Determine if the pressed key was Dpad Up while focused on [view].
     */
    public fun onKeyUpWeek(keyEvent: KeyEvent, view: View) =
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            // Only ACTION_DOWN counts, so a press matches once and its ACTION_UP returns false.
            // The focused view must be a RecommendedScheduleWeek or a subclass of it.
            keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_UP && view is RecommendedScheduleWeek
        } else false

    /**
     * Determine if the pressed key was Dpad Down while focused on [view].
     */
    public fun onKeyDownWeek(keyEvent: KeyEvent, view: View) =
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && view is RecommendedScheduleWeek
        } else false

    /**
     * Determine if the pressed key was Dpad Right while focused on [view].
     */
    public fun onKeyRightWeek(keyEvent: KeyEvent, view: View) =
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            // Week views check Right but not Left. Day views check Left but not Right.
            keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && view is RecommendedScheduleWeek
        } else false

    /**
     * Determine if the pressed key was Dpad Up while focused on [view].
     */
    public fun onKeyUpDay(keyEvent: KeyEvent, view: View) =
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            // The focused view must be DayClasses or a subclass of it. Any other view returns
            // false even for the right key.
            keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_UP && view is DayClasses
        } else false

    /**
     * Determine if the pressed key was Dpad Down while focused on [view].
     */
    public fun onKeyDownDay(keyEvent: KeyEvent, view: View) =
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && view is DayClasses
        } else false

    /**
     * Determine if the pressed key was Dpad Left while focused on [view].
     */
    public fun onKeyLeftDay(keyEvent: KeyEvent, view: View) =
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_LEFT && view is DayClasses
        } else false
}
