/*
 * Dagger factory that supplies a HealthConnectFragmentViewModel wrapped in checkOffset. get()
 * delegates to createViewModel, which pulls the fragment from fragmentProvider and hands it, along
 * with the still-unresolved viewModelProvider, to bindViewModel. bindViewModel asks
 * HealthConnectFragmentModule for the result and fails fast if it is null. The shared static
 * counters counter and counterCopy are rewritten on every call and steer one branch in get().
 */
package o;

import com.calmevan.healthconnect.HealthConnectFragment;
import com.calmevan.healthconnect.HealthConnectFragmentModule;
import com.calmevan.healthconnect.HealthConnectFragmentViewModel;
import dagger.internal.Factory;

public final class forEachKey implements Factory {
    private static int counter = 1;
    private static int counterCopy = 0;
    private javax.inject.Provider<HealthConnectFragment> fragmentProvider;
    private javax.inject.Provider<HealthConnectFragmentViewModel> viewModelProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterCopy + 61;
        counter = i2 % 128;
        // When counterCopy + 61 is even, a view model is still built but get() then throws
        // NullPointerException; with the initial counterCopy of 0 the sum is 61, odd, so the value
        // is returned.
        if (!(i2 % 2 != 0)) {
            createViewModel();
            throw null;
        }
        checkOffset<HealthConnectFragmentViewModel> checkOffset = createViewModel();
        i = counterCopy + 65;
        counter = i % 128;
        if (!(i % 2 == 0)) {
            return checkOffset;
        }
        return checkOffset;
    }

    public checkOffset<HealthConnectFragmentViewModel> createViewModel() {
        int i = 2 % 2;
        int i2 = counter + 53;
        counterCopy = i2 % 128;
        i2 %= 2;
        checkOffset<HealthConnectFragmentViewModel> bindViewModel = bindViewModel(this.fragmentProvider.get(), this.viewModelProvider);
        int i3 = counter + 11;
        counterCopy = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return bindViewModel;
        }
        return bindViewModel;
    }

    public static checkOffset<HealthConnectFragmentViewModel> bindViewModel(HealthConnectFragment healthConnectFragment, javax.inject.Provider<HealthConnectFragmentViewModel> provider) {
        int i = 2 % 2;
        int i2 = counter + 3;
        counterCopy = i2 % 128;
        i2 %= 2;
        // checkNotNullFromProvides turns a null module result into an exception instead of
        // returning it.
        checkOffset viewModel = dagger.internal.Preconditions.checkNotNullFromProvides(HealthConnectFragmentModule.accessgetALLcp.accessgetALLcp(healthConnectFragment, provider));
        i = counter + 25;
        counterCopy = i % 128;
        if (!(i % 2 != 0)) {
            return viewModel;
        }
        return viewModel;
    }
}
