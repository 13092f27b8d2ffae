/*
 * Members injector that sets a YourScheduleFragment's delegate field directly to the supplied
 * delegate.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.yourschedule.YourScheduleFragment;

public final class YourScheduleDelegateInjector implements InstanceInjector<YourScheduleFragment> {
    public static void injectDelegate(YourScheduleFragment instance, YourScheduleDelegate delegate) {
        instance.delegate = delegate;
    }
}
