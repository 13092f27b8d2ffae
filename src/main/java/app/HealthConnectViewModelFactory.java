/*
 * Produces a checked ViewModelFactory for HealthConnectFragmentViewModel from the module's
 * provideFactory. It passes a fragment taken from its provider and the view-model provider itself.
 */
package app;

import com.calmevan.healthconnect.HealthConnectFragment;
import com.calmevan.healthconnect.HealthConnectFragmentModule;
import com.calmevan.healthconnect.HealthConnectFragmentViewModel;

import javax.inject.Provider;

public final class HealthConnectViewModelFactory implements InjectionFactory {
   private Provider<HealthConnectFragment> fragmentProvider;
   private Provider<HealthConnectFragmentViewModel> viewModelProvider;

   @Override
   public Object get() {
      return this.createProducer();
   }

   public ViewModelFactory<HealthConnectFragmentViewModel> createProducer() {
      // The fragment is resolved on each call, while the view-model provider is forwarded as is,
      // so no view model is created at this point.
      return newProducer(this.fragmentProvider.get(), this.viewModelProvider);
   }

   public static ViewModelFactory<HealthConnectFragmentViewModel> newProducer(HealthConnectFragment fragment, Provider<HealthConnectFragmentViewModel> viewModelProvider) {
      return ProvisionChecks.checkProvided(HealthConnectFragmentModule.Companion.provideFactory(fragment, viewModelProvider));
   }
}
