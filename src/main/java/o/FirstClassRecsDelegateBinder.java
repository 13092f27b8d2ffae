/*
 * Member injector for FirstClassRecsView whose static setDelegate assigns a FirstClassRecsDelegate
 * to the view's delegate field, overwriting whatever it held.
 */
package o;

import com.calmevan.featured.digital.firstclassrecs.FirstClassRecsView;

public final class FirstClassRecsDelegateBinder implements MembersInjector<FirstClassRecsView> {
    private static int callCounter = 1;
    private static int callIndex;

    public static void setDelegate(FirstClassRecsView firstClassRecsView, FirstClassRecsDelegate firstClassRecsDelegate) {
        int i = 2 % 2;
        int i2 = callCounter + 63;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        // The assignment happens before the counter check below, so the field is already set when
        // that check runs.
        firstClassRecsView.delegate = firstClassRecsDelegate;
        int i4 = callCounter + 119;
        callIndex = i4 % 128;
        if (i4 % 2 != 0) {
            String str = null;
            str.hashCode();
            throw null;
        }
    }
}
