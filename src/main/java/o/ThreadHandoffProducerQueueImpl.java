/*
 * Same member-injection step as for fragments, but for DaggerViewModelDialogFragment: the Lazy
 * view-model factory is stored in the dialog fragment's defaultViewModelFactory field.
 */
package o;

import com.calmevan.dagger.support.DaggerViewModelDialogFragment;

import dagger.Lazy;

public final class ThreadHandoffProducerQueueImpl implements MembersInjector<DaggerViewModelDialogFragment> {
    // Integrity counters; an unexpected parity makes the call throw.
    private static int primaryCounter;
    private static int secondaryCounter = 1;

    public static void injectDefaultViewModelFactory(DaggerViewModelDialogFragment daggerViewModelDialogFragment, Lazy<CompletedProgramsFragmentDelegateExternalSyntheticLambda1> factoryLazy) {
        // primaryCounter starts at 0 here and is not written in this class, so next is 39, which
        // is odd, and the even-parity check does not fire.
        int next = primaryCounter + 39;
        secondaryCounter = next % 128;
        daggerViewModelDialogFragment.defaultViewModelFactory = factoryLazy;
        if (next % 2 == 0) {
            int check = 44 / 0;
        }
    }
}
