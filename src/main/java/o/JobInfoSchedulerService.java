/*
 * Member-injection helper that writes an int into an AvatarView's public layoutId field. Its
 * annotation carries the key string AVATAR_VIEW_LAYOUT_ID.
 */
package o;

import com.raltabex.ui.AvatarView;

public final class JobInfoSchedulerService implements isVirtual<AvatarView> {
    // Counters read by the branch checks below.
    private static int flowCounter = 0;
    private static int flowState = 1;

    @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = "AVATAR_VIEW_LAYOUT_ID")
    public static void injectLayoutId(AvatarView avatarView, int layoutId) {
        int i = 2 % 2;
        int i1 = flowState + 29;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        avatarView.layoutId = layoutId;
        if (i2 != 0) {
            int i3 = 76 / 0;
        }
    }
}
