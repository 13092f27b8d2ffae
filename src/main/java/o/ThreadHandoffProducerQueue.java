/*
 * Member-injection step that stores a Dagger Lazy view-model factory on a DaggerViewModelFragment,
 * so the factory is built only when the Lazy is first asked for it.
 */
package o;

import com.calmevan.dagger.support.DaggerViewModelFragment;

import dagger.Lazy;

public final class ThreadHandoffProducerQueue implements MembersInjector<DaggerViewModelFragment> {
    // Integrity counters; an unexpected parity makes the call throw.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    public static void injectDefaultViewModelFactory(DaggerViewModelFragment daggerViewModelFragment, Lazy<CompletedProgramsFragmentDelegateExternalSyntheticLambda1> factoryLazy) {
        // primaryCounter is not changed in this class, so next is 1 + 47 = 48 on every call, which
        // is even, and the odd-parity check does not fire.
        int next = primaryCounter + 47;
        secondaryCounter = next % 128;
        daggerViewModelFragment.defaultViewModelFactory = factoryLazy;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
