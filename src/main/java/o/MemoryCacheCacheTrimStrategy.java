/*
 * Implements isVirtual for TermsAndPoliciesFragment. Its only method is a static setter that
 * stores a crossOver into the fragment's delegate field, with the counters stepped before and
 * after the write.
 */
package o;

import com.calmevan.manage.account.digital.help.support.TermsAndPoliciesFragment;

public final class MemoryCacheCacheTrimStrategy implements isVirtual<TermsAndPoliciesFragment> {
    // Counters driving no visible behaviour; kept as they are updated.
    private static int branchSeed = 1;
    private static int branchState = 0;

    public static void setDelegate(TermsAndPoliciesFragment termsAndPoliciesFragment, crossOver crossover) {
        int i = 2 % 2;
        int i2 = branchState + 69;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        // A direct field write with no null check, so passing null clears any earlier delegate.
        termsAndPoliciesFragment.delegate = crossover;
        int i4 = branchSeed + 99;
        branchState = i4 % 128;
        int i5 = i4 % 2;
    }
}
