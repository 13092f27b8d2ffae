/*
 * Sets the delegate field of a TimerLabel to the given LabelDelegate.
 */
package o;

import com.calmevan.schedule.core.common.ui.TimerLabel;

public final class LabelInjector implements MembersInjector<TimerLabel> {
  public static void injectDelegate(TimerLabel paramTimerLabel, LabelDelegate paramLabelDelegate) {
    paramTimerLabel.delegate = paramLabelDelegate;
  }
}
