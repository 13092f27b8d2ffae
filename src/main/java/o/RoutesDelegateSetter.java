/*
 * Sets the delegate field of a PublicOrPrivateRoutesModalFragment to a given RoutesModalDelegate
 * through a static method.
 */
package o;

import com.calmevan.profile.post.workout.summary.map.PublicOrPrivateRoutesModalFragment;

public final class RoutesDelegateSetter implements MembersInjector<PublicOrPrivateRoutesModalFragment> {
    private static int counter = 0;
    private static int savedCounter = 1;

    public static void setDelegate(PublicOrPrivateRoutesModalFragment publicOrPrivateRoutesModalFragment, RoutesModalDelegate delegate) {
        int i0 = 2 % 2;
        // counter is never written here and stays 0, so i is 69 and i3 is 71, both odd, and the
        // field is already set before either check.
        int i = counter + 69;
        savedCounter = i % 128;
        int i2 = i % 2;
        publicOrPrivateRoutesModalFragment.delegate = delegate;
        if (i2 == 0) {
            throw null;
        }
        int i3 = counter + 71;
        savedCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
