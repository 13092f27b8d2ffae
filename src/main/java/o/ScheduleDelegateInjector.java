/*
 * Sets the delegate field of the large scheduled-class status button to the given ScheduleDelegate
 * through a static helper that injection code calls with both objects.
 */
package o;

import com.calmevan.schedule.digital.common.statusbutton.addtocalendar.ScheduledClassStatusWithAddToCalendarButtonLarge;

public final class ScheduleDelegateInjector implements MembersInjector<ScheduledClassStatusWithAddToCalendarButtonLarge> {
  public static void injectDelegate(ScheduledClassStatusWithAddToCalendarButtonLarge paramScheduledClassStatusWithAddToCalendarButtonLarge, ScheduleDelegate paramScheduleDelegate) {
    paramScheduledClassStatusWithAddToCalendarButtonLarge.delegate = paramScheduleDelegate;
  }
}
