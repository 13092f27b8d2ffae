/*
 * Assigns a PrivacyQuizViewModel binding to the fragment's boundViewModel field, rewriting the
 * static sequence counter on each call.
 */
package o;

import com.calmevan.locationprivacy.privacyquiz.PrivacyQuizFragment;

public final class PrivacyQuizFragmentBinder implements TargetInjector<PrivacyQuizFragment> {
    // Opaque-predicate counters
    private static int sequence = 1;
    private static int checksum;

    public static void bindViewModel(PrivacyQuizFragment target, ViewModelBinding<PrivacyQuizViewModel> viewModel) {
        int i = 2 % 2;
        int n = checksum + 121;
        sequence = n % 128;
        int n2 = n % 2;
        target.boundViewModel = viewModel;
        // checksum is never written in this class, so n is always 121 and odd, and this throw is
        // not reached.
        if (n2 == 0) {
            throw null;
        }
    }
}
