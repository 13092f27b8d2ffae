/*
 * Injects a lazily created view model factory into a DaggerViewModelDialogFragment by writing the
 * fragment's defaultViewModelFactory field. The static counters stateA and stateB are rewritten on
 * each call.
 */
package o;

import com.calmevan.dagger.support.DaggerViewModelDialogFragment;
import dagger.Lazy;

public final class DaggerViewModelDialogFragmentInjector implements isVirtual<DaggerViewModelDialogFragment> {
    private static int stateA = 1;
    private static int stateB = 0;

    public static void setDefaultViewModelFactory(DaggerViewModelDialogFragment daggerViewModelDialogFragment, Lazy<CompletedProgramsFragmentDelegateExternalSyntheticLambda1> lazy) {
        int i = 2 % 2;
        int i2 = stateA + 55;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // The Lazy is stored as given, so the factory is only built when the fragment first calls
        // get on it.
        daggerViewModelDialogFragment.defaultViewModelFactory = lazy;
        int i4 = stateB + 31;
        stateA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
