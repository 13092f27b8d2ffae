/*
 * Writes injected values into two fields of a ManageAmazonSheetFragment, with one static setter
 * per field. Each setter assigns the fragment field directly, so those fields must be reachable
 * from this package, and each also advances two static counters.
 */
package o;

import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment;

public final class WebpBitmapFactoryImpl implements MembersInjector<ManageAmazonSheetFragment> {
    // Counters driving the obfuscated control flow and its trap branches.
    private static int flowCounter = 1;
    private static int flowIndex;

    /**
     * The delegate is assigned first in both arms, so the field is set whichever way the parity
     * goes; a null fragment fails with a NullPointerException at the assignment.
     */
    public static void setDelegate(ManageAmazonSheetFragment fragment, BannerViewDelegate bannerViewDelegate) {
        int step = flowCounter + 41;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            fragment.delegate = bannerViewDelegate;
        } else {
            try {
                fragment.delegate = bannerViewDelegate;
            } catch (Exception e) {
                throw e;
            }
            try {
                int trap = 49 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int branch;
        try {
            int next = flowCounter + 9;
            flowIndex = next % 128;
            branch = next % 2 != 0 ? 72 : 60;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 60) {
            try {
                int trap = 54 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Both arms assign the field; with flowCounter 1, step is 94, even, so the ternary gives 81
     * and the else arm runs.
     */
    public static void setPresentationModePicker(ManageAmazonSheetFragment object, JsonFormat$Shape presentationModePicker) {
        int step = flowCounter + 93;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 15 : 81) != 81) {
            object.presentationModePicker = presentationModePicker;
            try {
                int trap = 74 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            object.presentationModePicker = presentationModePicker;
        }
    }
}
