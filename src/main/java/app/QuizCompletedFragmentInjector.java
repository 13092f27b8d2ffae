/*
 * Sets the delegate field of a QuizCompletedFragment from outside the fragment, advancing two
 * shared static counters as it goes.
 */
package app;

import com.calmevan.onboarding.digital.quizcompleted.QuizCompletedFragment;

public final class QuizCompletedFragmentInjector implements Injector<QuizCompletedFragment> {
    // Counters that only steer the branches below; each update keeps them below 128.
    private static int sequenceA = 1;
    private static int sequenceB = 0;

    public static void injectDelegate(QuizCompletedFragment instance, QuizCompletedDelegate delegate) {
        int i = 2 % 2;
        // From the starting state sequenceA is 1, so i2 is 122, sequenceB becomes 122 and i3 is 0.
        int i2 = sequenceA + 121;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        instance.delegate = delegate;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Continuing, 122 + 37 gives 159, sequenceA becomes 31 and the odd value returns normally.
        int i4 = sequenceB + 37;
        sequenceA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
