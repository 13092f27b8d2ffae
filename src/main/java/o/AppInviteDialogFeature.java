package o;

import com.calmevan.inclass.instructed.drawer.bottom.BottomDrawer;

public final class AppInviteDialogFeature implements MembersInjector<BottomDrawer> {
    // Counters stepped on every call; the parity branch throws when taken.
    private static int valueOf;
    private static int values = 1;

    public static void INotificationSideChannel(BottomDrawer bottomDrawer, ShareApi$6 delegate) {
        int step = valueOf + 19;
        values = step % 128;
        bottomDrawer.delegate = delegate;
        if (step % 2 == 0) {
            int unused = 4 / 0;
        }
    }
}
