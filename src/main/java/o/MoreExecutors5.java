/*
 * Member injector for PostClassSummaryFragment: injectDelegate writes the given MoreExecutors3
 * into the fragment's delegate field.
 */
package o;

import com.calmevan.postclass.summary.PostClassSummaryFragment;

public final class MoreExecutors5
implements isVirtual<PostClassSummaryFragment> {
    private static int flowState;
    private static int flowSeed = 1;

    public static void injectDelegate(PostClassSummaryFragment postClassSummaryFragment, MoreExecutors3 moreExecutors3) {
        int n = 2 % 2;
        int n2 = flowState + 123;
        flowSeed = n2 % 128;
        int n3 = n2 % 2;
        // Plain field write; a null fragment raises NullPointerException, while a null delegate is
        // stored as is.
        postClassSummaryFragment.delegate = moreExecutors3;
        if (n3 == 0) {
            int n4 = 85 / 0;
        }
    }
}
