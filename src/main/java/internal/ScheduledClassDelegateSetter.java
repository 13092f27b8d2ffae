/*
 * Member injector for ScheduledClassView. Its static setDelegate writes the given
 * ScheduledClassDelegate directly into the view's delegate field, and both branches perform that
 * same assignment.
 */
package internal;

import com.calmevan.core.schedulescreen.scheduledclass.ScheduledClassView;

public final class ScheduledClassDelegateSetter
    implements MemberInjector<ScheduledClassView>
{
  private static int lastIndex = 0;
  private static int counter = 1;

  public static void setDelegate(ScheduledClassView view, ScheduledClassDelegate delegate)
  {
    int i = counter + 37;
    lastIndex = i % 128;
    if (i % 2 != 0)
    {
      view.delegate = delegate;
      ((Object) null).hashCode();
    }
    else
    {
      view.delegate = delegate;
    }
  }
}
