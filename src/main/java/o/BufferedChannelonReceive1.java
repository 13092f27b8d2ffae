/*
 * Writes a DeclarationDescriptorWithVisibility into a HeartRateView's delegate field through the
 * static setDelegate, as an isVirtual implementation typed to HeartRateView, and steps two static
 * counters.
 */
package o;

import com.calmevan.inclass.common.evvotra.heartrate.HeartRateView;

public final class BufferedChannelonReceive1 implements isVirtual<HeartRateView> {
    // Counters driving the branch checks below.
    private static int branchState;
    private static int branchSeed = 1;

    public static void setDelegate(HeartRateView heartRateView, DeclarationDescriptorWithVisibility declarationDescriptorWithVisibility) {
        int i = 2 % 2;
        int i2 = branchSeed + 51;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // Assigns the field directly, so a null heartRateView throws NullPointerException before
        // the second counter update.
        heartRateView.delegate = declarationDescriptorWithVisibility;
        if (i3 != 0) {
            throw null;
        }
        int i4 = branchSeed + 77;
        branchState = i4 % 128;
        int i5 = i4 % 2;
    }
}
