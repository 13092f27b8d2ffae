/*
 * Member injector for TermsAndPoliciesFragment: injectDelegate writes the given dispatchDraw into
 * the fragment's delegate field, with the same assignment in both branches, and updates the static
 * counters.
 */
package o;

import com.calmevan.manage.account.digital.help.support.TermsAndPoliciesFragment;

public final class TermsAndPoliciesMembersInjector implements MembersInjector<TermsAndPoliciesFragment> {
    private static int stateSeed = 0;
    private static int stateIndex = 1;

    public static void injectDelegate(TermsAndPoliciesFragment instance, dispatchDraw dispatchDraw) {
        int i = stateSeed + 121;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            instance.delegate = dispatchDraw;
        } else {
            instance.delegate = dispatchDraw;
            int length = ((Object[]) null).length;
        }
        // stateIndex is derived from stateSeed, which this method never changes. For example,
        // stateSeed 0 plus 93 gives 93.
        stateIndex = (stateSeed + 93) % 128;
    }
}
