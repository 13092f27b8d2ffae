/*
 * Supplies a ViewModelFactory for AvailableDevicesViewModel. It fetches the modal from its
 * provider and passes it, with the view-model provider, to the module's provideFactory.
 * ProvisionChecks.checkProvided runs on the result before it is returned.
 */
package app;

import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.AvailableDevicesModal;
import com.calmevan.inclass.core.dagger.AvailableDevicesModalModule;

import javax.inject.Provider;

public final class AvailableDevicesProducerFactory implements InjectionFactory {
   private Provider<AvailableDevicesViewModel> itemProvider;
   private Provider<AvailableDevicesModal> modalProvider;

   public AvailableDevicesProducerFactory(Provider<AvailableDevicesViewModel> itemProvider, Provider<AvailableDevicesModal> modalProvider) {
      this.itemProvider = itemProvider;
      this.modalProvider = modalProvider;
   }

   @Override
   public Object get() {
      return this.createProducer();
   }

   public ViewModelFactory<AvailableDevicesViewModel> createProducer() {
      // The modal is resolved on each call, but the view-model provider is forwarded unresolved,
      // so no view model is built here.
      return newProducer(this.modalProvider.get(), this.itemProvider);
   }

   public static ViewModelFactory<AvailableDevicesViewModel> newProducer(AvailableDevicesModal modal, Provider<AvailableDevicesViewModel> itemProvider) {
      return ProvisionChecks.checkProvided(AvailableDevicesModalModule.Companion.provideFactory(modal, itemProvider));
   }
}
