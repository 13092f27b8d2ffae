/*
 * Assigns a view-model factory to a FakeAppStoreFragment's viewModel field. The assignment comes
 * before the counter-parity check, so the field is already set whichever branch follows.
 */
package o;

import com.calmevan.billing.ui.dev.fakeappstore.FakeAppStoreFragment;

public final class FakeAppStoreFragmentInjector implements Injector<FakeAppStoreFragment> {
    // Counters driving the guard branches below
    private static int flowCounter = 1;
    private static int flowIndex;

    public static void injectViewModel(FakeAppStoreFragment fakeAppStoreFragment, ViewModelFactory<FakeAppStoreViewModel> viewModel) {
        int i = 2 % 2;
        int i1 = flowCounter + 51;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        fakeAppStoreFragment.viewModel = viewModel;
        if (i2 != 0) {
            throw null;
        }
    }
}
