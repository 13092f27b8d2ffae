/*
 * Dagger members injector that assigns a setCheckedInternetPermission to the modal's delegate
 * field, stepping a static counter around the assignment.
 */
package o;

import com.calmevan.inclass.common.evvotra.heartrate.privacy.HeartRatePrivacyAgreementModal;

public final class setHandlersToTry implements MembersInjector<HeartRatePrivacyAgreementModal> {
    // Counters behind opaque branches; an even result ends in a NullPointerException.
    private static int flowCounter = 1;
    private static int flowSeed = 0;

    /**
     * The field is set before the second check. flowSeed is only read in this class, so from its
     * start of 0, next is 75, which is odd.
     */
    public static void injectDelegate(HeartRatePrivacyAgreementModal heartRatePrivacyAgreementModal, setCheckedInternetPermission checkedInternetPermission) {
        try {
            int i = flowSeed + 119;
            flowCounter = i % 128;
            int parity = i % 2;
            heartRatePrivacyAgreementModal.delegate = checkedInternetPermission;
            int next = flowSeed + 75;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                Object[] array = null;
                int length = array.length;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
