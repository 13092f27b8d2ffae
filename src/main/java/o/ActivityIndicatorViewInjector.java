/*
 * Sets the delegate field of an activity indicator view from outside the view, as an instance
 * injector for that type. setDelegate writes the given delegate straight into the view's field and
 * replaces any delegate set before.
 */
package o;

import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView;

public final class ActivityIndicatorViewInjector implements InstanceInjector<ActivityIndicatorView> {
    private static int sequenceIndex;
    private static int sequence = 1;

    public static void setDelegate(ActivityIndicatorView injectee, ActivityIndicatorDelegate delegate) {
        int i = sequenceIndex + 105;
        sequence = i % 128;
        if (i % 2 == 0) {
            injectee.delegate = delegate;
            int length = ((Object[]) null).length;
        } else {
            injectee.delegate = delegate;
        }
        int i2 = sequenceIndex + 89;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 45 / 0;
        }
    }
}
