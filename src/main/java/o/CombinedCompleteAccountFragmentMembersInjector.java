/*
 * Injects a CombinedCompleteAccountDelegate into a CombinedCompleteAccountFragment by assigning
 * the fragment's delegate field directly.
 */
package o;

import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragment;

public final class CombinedCompleteAccountFragmentMembersInjector implements MembersInjector<CombinedCompleteAccountFragment> {
    /**
     * Any delegate already set is overwritten.
     */
    public static void injectDelegate(CombinedCompleteAccountFragment combinedCompleteAccountFragment, CombinedCompleteAccountDelegate delegate) {
        combinedCompleteAccountFragment.delegate = delegate;
    }
}
