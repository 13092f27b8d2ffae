/*
 * Builds the ViewModelFactory for WearOSLandingViewModel. It passes the fragment and the
 * view-model provider to WearOSLandingFragmentModule's provideViewModelFactory and returns the
 * result through ArrayType.values.
 */
package o;

import com.calmevan.wearos.landing.WearOSLandingFragment;
import com.calmevan.wearos.landing.dagger.WearOSLandingFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class WearOSLandingProducerFactory implements Factory {
    private Provider<WearOSLandingFragment> fragmentProvider;
    private Provider<WearOSLandingViewModel> viewModelProvider;

    public ViewModelFactory<WearOSLandingViewModel> createProducer() {
        // The fragment is resolved now, but the provider itself is handed on, so whether and when
        // the view model is fetched is up to the module.
        return createProducer(this.fragmentProvider.get(), this.viewModelProvider);
    }

    @Override // dagger.internal.Factory
    public Object get() {
        return createProducer();
    }

    public static ViewModelFactory<WearOSLandingViewModel> createProducer(WearOSLandingFragment wearOSLandingFragment, Provider<WearOSLandingViewModel> provider) {
        return ArrayType.values(WearOSLandingFragmentModule.INSTANCE.provideViewModelFactory(wearOSLandingFragment, provider));
    }
}
