/*
 * Member injector for GuestPassCardView that stores the given action button builder in the view's
 * delegate field.
 */
package o;

import com.calmevan.profile.screen.overview.guestpass.GuestPassCardView;

public final class MapProperty implements MemberInjector<GuestPassCardView> {
    private static int state = 1;
    private static int counter;

    /**
     * state is recomputed from counter before and after the assignment, and counter itself is only
     * read here.
     */
    public static void injectDelegate(GuestPassCardView guestPassCardView, ShareMessengerActionButtonBuilder actionButtonBuilder) {
        int i = 2 % 2;
        int i1 = counter + 21;
        state = i1 % 128;
        int i2 = i1 % 2;
        guestPassCardView.delegate = actionButtonBuilder;
        if (i2 == 0) {
            throw null;
        }
        int i3 = counter + 51;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 35 / 0;
        }
    }
}
