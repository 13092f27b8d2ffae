/*
 * Sets a ChallengeTierItem's delegate field to a given TierItemDelegate through one static method,
 * and implements isVirtual for that item type.
 */
package o;

import com.calmevan.challenges.platform.digital.tiers.ChallengeTierItem;

public final class ChallengeTierItemMembersInjector implements isVirtual<ChallengeTierItem> {
    private static int sequence = 1;
    private static int sequenceB = 0;

    public static void injectDelegate(ChallengeTierItem challengeTierItem, TierItemDelegate tierItemDelegate) {
        int i = 2 % 2;
        int i2 = sequence + 9;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        // This is a plain field write, so a null delegate is stored as is.
        challengeTierItem.delegate = tierItemDelegate;
        int i4 = sequence + 61;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
    }
}
