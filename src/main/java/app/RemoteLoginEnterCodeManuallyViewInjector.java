/*
 * Supplies a RemoteLoginEnterCodeManuallyView with its delegate. injectMembers assigns the given
 * RemoteLoginCodeView to the view's delegate field.
 */
package app;

import com.calmevan.onboarding.digital.remotelogin.RemoteLoginEnterCodeManuallyView;

public final class RemoteLoginEnterCodeManuallyViewInjector implements MemberInjector<RemoteLoginEnterCodeManuallyView> {
    private static int counter;
    private static int previousCounter = 1;

    public static void injectMembers(RemoteLoginEnterCodeManuallyView view, o.RemoteLoginCodeView delegate) {
        int i = 2 % 2;
        int i1 = counter + 63;
        previousCounter = i1 % 128;
        int i2 = i1 % 2;
        // A second call replaces the earlier delegate.
        view.delegate = delegate;
        int i3 = counter + 107;
        previousCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
