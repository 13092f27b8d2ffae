/*
 * Provides the injectable predicates that decide whether a D-pad key press applies to a given
 * view. Each method checks three things: the event is a key press rather than a release, the key
 * code is one specific direction, and the view is one specific type. For up and down there are
 * separate methods for RecommendedScheduleWeek and DayClasses. Right matches only
 * RecommendedScheduleWeek, and left matches only DayClasses.
 */
package o

import android.view.KeyEvent
import android.view.View

import com.calmevan.trainingprograms.digital.unjoined.epoxy.classes.DayClasses
import com.calmevan.trainingprograms.digital.unjoined.epoxy.week.RecommendedScheduleWeek

class StdKeyDeserializers @InjectConstructor constructor() {

    /**
     * A release of the same key returns false, because only ACTION_DOWN passes. For example,
     * DPAD_DOWN pressed on a RecommendedScheduleWeek gives true, and the same press on a
     * DayClasses gives false.
     */
    fun onDownKeyWeek(motionEvent: KeyEvent, view: View): Boolean {
        return motionEvent.action == KeyEvent.ACTION_DOWN && motionEvent.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && view is RecommendedScheduleWeek
    }

    fun onUpKeyWeek(motionEvent: KeyEvent, view: View): Boolean {
        return motionEvent.action == KeyEvent.ACTION_DOWN && motionEvent.keyCode == KeyEvent.KEYCODE_DPAD_UP && view is RecommendedScheduleWeek
    }

    fun onDownKey(motionEvent: KeyEvent, view: View): Boolean {
        return motionEvent.action == KeyEvent.ACTION_DOWN && motionEvent.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && view is DayClasses
    }

    fun onUpKey(motionEvent: KeyEvent, view: View): Boolean {
        return motionEvent.action == KeyEvent.ACTION_DOWN && motionEvent.keyCode == KeyEvent.KEYCODE_DPAD_UP && view is DayClasses
    }

    /**
     * Right is tested only against RecommendedScheduleWeek, while the left check below accepts
     * only DayClasses.
     */
    fun onRightKey(motionEvent: KeyEvent, view: View): Boolean {
        return motionEvent.action == KeyEvent.ACTION_DOWN && motionEvent.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && view is RecommendedScheduleWeek
    }

    fun onLeftKey(motionEvent: KeyEvent, view: View): Boolean {
        return motionEvent.action == KeyEvent.ACTION_DOWN && motionEvent.keyCode == KeyEvent.KEYCODE_DPAD_LEFT && view is DayClasses
    }
}
