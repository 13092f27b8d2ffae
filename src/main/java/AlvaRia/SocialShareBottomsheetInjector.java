/*
 * Writes injected values straight into the fields of a SocialShareBottomsheet. setDelegate()
 * assigns the delegate, and setPlatformType() stores the Provider itself, so no platform type is
 * obtained at injection time. Both methods also update the shared sNext and sState counters modulo
 * 128.
 */
package AlvaRia;

import com.calmevan.socialshare.platform.digital.SocialShareBottomsheet;

import javax.inject.Provider;

/**
 * Sets the injected members of [SocialShareBottomsheet].
 */
public final class SocialShareBottomsheetInjector implements o.MembersInjector<SocialShareBottomsheet> {
    // Counters driving the branch checks in every method.
    private static int sNext = 1;
    private static int sState;

    public static void setDelegate(SocialShareBottomsheet socialShareBottomSheet, ShareDelegate shareDelegate) {
        int i = sNext;
        // With sNext = 1, sState becomes 84, an even sum, so even stays true and the try branch
        // assigns the delegate.
        sState = (i + 83) % 128;
        boolean even = true;
        if ((i + 83) % 2 != 0) {
            even = false;
        }
        if (even) {
            try {
                socialShareBottomSheet.delegate = shareDelegate;
            } catch (Exception e) {
                // Rethrows the same exception, so a failed assignment propagates unchanged to the
                // caller.
                throw e;
            }
        } else {
            socialShareBottomSheet.delegate = shareDelegate;
            Object[] array = null;
            int length = array.length;
        }
        sState = (sNext + 81) % 128;
    }

    public static void setPlatformType(SocialShareBottomsheet socialShareBottomSheet, Provider<ShareSheetPlatformType> provider) {
        int i = sNext;
        sState = (i + 117) % 128;
        if ((i + 117) % 2 != 0) {
            socialShareBottomSheet.platformType = provider;
            Object[] array = null;
            int length = array.length;
        } else {
            socialShareBottomSheet.platformType = provider;
        }
        // From sState = 118 this gives 209, so sNext becomes 81 and the odd sum returns early.
        int next = sState + 91;
        sNext = next % 128;
        if (next % 2 != 0) {
            return;
        }
        Object object = null;
        object.hashCode();
    }
}
