/*
 * Supplies a FragmentBinding for a Fragment. get() hands off to createBinding(), which takes the
 * Fragment from the injected provider and passes it to bindFragment(). bindFragment() asks the
 * onboarding module's Bindings for a binding and returns what FragmentBindingUnwrapper.unwrap
 * makes of it. Every method also rewrites the two shared static counters, each new value taken mod
 * 128 from the other counter plus a constant.
 */
package o;

import androidx.fragment.app.Fragment;
import javax.inject.Provider;

public final class FragmentBindingFactory implements dagger.internal.Factory {
    /**
     * Both counters are static, so every instance and every method updates the same pair; the
     * values stay in 0 to 127.
     */
    private static int counterTwo;
    private static int counterOne = 1;
    private final Provider<Fragment> coordinatorProvider;

    @Override // o.ValueProvider
    public Object get() {
        int i = 2 % 2;
        // With counterOne at its initial 1, counterTwo becomes (1 + 59) % 128 = 60.
        int i2 = counterOne + 59;
        counterTwo = i2 % 128;
        int i3 = i2 % 2;
        FragmentBinding createBinding = createBinding();
        int i4 = counterTwo + 45;
        counterOne = i4 % 128;
        int i5 = i4 % 2;
        return createBinding;
    }

    public FragmentBindingFactory(Provider<Fragment> provider) {
        this.coordinatorProvider = provider;
    }

    public FragmentBinding createBinding() {
        int i = 2 % 2;
        int i2 = counterOne + 49;
        counterTwo = i2 % 128;
        int i3 = i2 % 2;
        // The provider is queried on every call; this factory keeps no Fragment or binding of its
        // own.
        FragmentBinding bindFragment = bindFragment(this.coordinatorProvider.get());
        int i4 = counterTwo + 121;
        counterOne = i4 % 128;
        int i5 = i4 % 2;
        return bindFragment;
    }

    public static FragmentBindingFactory of(Provider<Fragment> provider) {
        int i = 2 % 2;
        FragmentBindingFactory coordinatorModule_ProvideFragmentCoordinatorFactory = new FragmentBindingFactory(provider);
        int i2 = counterTwo + 43;
        counterOne = i2 % 128;
        if (i2 % 2 != 0) {
            return coordinatorModule_ProvideFragmentCoordinatorFactory;
        }
        throw null;
    }

    public static FragmentBinding bindFragment(Fragment fragment) {
        int i = 2 % 2;
        int i2 = counterTwo + 101;
        counterOne = i2 % 128;
        int i3 = i2 % 2;
        FragmentBinding binding = com.calmevan.onboarding.digital.dagger.CommonOnboardingFragmentModule.Bindings.provideFragmentBinding(fragment);
        if (i3 == 0) {
            FragmentBindingUnwrapper.unwrap(binding);
            ((Object) null).hashCode();
            throw null;
        }
        // The caller receives the unwrapped form of the module's binding.
        return FragmentBindingUnwrapper.unwrap(binding);
    }
}
