/*
 * Injects a delegate into an achievement cell view by writing its delegate field directly;
 * setDelegate also steps two static counters that the assignment never reads.
 */
package o;

import com.calmevan.profile.screen.achievements.cell.AchievementCellView;

public final class AchievementCellBinder
implements InstanceInjector<AchievementCellView> {
    private static int slotA;
    private static int slotB = 1;

    public static void setDelegate(AchievementCellView achievementCellView, AchievementCellDelegate delegate) {
        int n = slotA + 103;
        slotB = n % 128;
        int n2 = n % 2;
        achievementCellView.delegate = delegate;
        n = slotB + 51;
        slotA = n % 128;
        n2 = n % 2;
    }
}
