/*
 * Sets the WriterException delegate on a TagsFragment and advances two static parity counters
 * around that assignment.
 */
package app;

import com.calmevan.tags.platform.digital.common.modal.TagsFragment;

public final class TagsFragmentInjector implements MemberInjector<TagsFragment> {
    // Parity counters around the injection; with these values the throwing branch is not reached.
    private static int roundState = 1;
    private static int stepState;

    public static void injectDelegate(TagsFragment fragment, WriterException delegate) {
        int unused = 2 % 2;
        int step = roundState + 11;
        stepState = step % 128;
        int stepParity = step % 2;
        fragment.delegate = delegate;
        // For example, with roundState 1, step is 12, stepState becomes 12, round is 129 and
        // roundState returns to 1.
        int round = stepState + 117;
        roundState = round % 128;
        if (round % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
