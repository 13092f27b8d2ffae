/*
 * Sets a readFromParcel as the delegate of a TierSelectionCardView and advances two static
 * counters, which are kept modulo 128.
 */
package o;

import com.calmevan.membership.gating.tierselection.TierSelectionCardView;

public final class setVisibilityListener implements isVirtual<TierSelectionCardView> {
    private static int counter = 0;
    private static int counterMod = 1;

    public static void ProtoBufTypeBuilder(TierSelectionCardView tierSelectionCardView, readFromParcel readfromparcel) {
        int i = 2 % 2;
        int i2 = counter + 33;
        counterMod = i2 % 128;
        int i3 = i2 % 2;
        // The view keeps this reference directly.
        tierSelectionCardView.delegate = readfromparcel;
        int i4 = counter + 111;
        counterMod = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
