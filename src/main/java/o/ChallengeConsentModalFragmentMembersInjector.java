/*
 * Gives a ChallengeConsentModalFragment its ChallengeConsentModalDelegate by writing the
 * fragment's delegate field directly.
 */
package o;

import com.calmevan.challenges.platform.digital.consentmodal.ChallengeConsentModalFragment;

public final class ChallengeConsentModalFragmentMembersInjector implements InstanceInjector<ChallengeConsentModalFragment> {
    private static int guardCounter = 0;
    private static int guardState = 1;

    /**
     * The fragment must already exist, and the assignment replaces any delegate set before. The
     * static counters it updates are shared by every call.
     */
    public static void injectDelegate(ChallengeConsentModalFragment instance, ChallengeConsentModalDelegate delegate) {
        int i = 2 % 2;
        int i2 = 91 + guardCounter;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        instance.delegate = delegate;
        int i4 = guardCounter + 13;
        guardState = i4 % 128;
        int i5 = i4 % 2;
    }
}
