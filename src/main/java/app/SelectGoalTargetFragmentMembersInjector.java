/*
 * Sets a SelectGoalTargetDelegate on a SelectGoalTargetFragment by writing the fragment's delegate
 * field directly, with the shared counters advanced and kept below 128 around the write.
 */
package app;

import com.calmevan.goals.selectgoal.SelectGoalTargetFragment;

public final class SelectGoalTargetFragmentMembersInjector implements MemberInjector<SelectGoalTargetFragment> {
    // Counters advanced on every call.
    private static int counter = 1;
    private static int lastIndex;

    public static void injectDelegate(SelectGoalTargetFragment selectGoalTargetFragment, SelectGoalTargetDelegate delegate) {
        int i = 2 % 2;
        int i1 = counter + 59;
        lastIndex = i1 % 128;
        int i2 = i1 % 2;
        selectGoalTargetFragment.delegate = delegate;
        int i3 = counter + 51;
        lastIndex = i3 % 128;
        int i4 = i3 % 2;
    }
}
