/*
 * Supplies FeedNotifier objects through the ObjectSupplier interface: get delegates to
 * createFeedNotifier, which reads a ModuleInput and a ServicePlatform from their providers and
 * passes them, with the held module, to the static provideFeedNotifier.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;
import javax.inject.Provider;

public final class FeedNotifierFactory implements ObjectSupplier {
   private final Provider<ModuleInput> valueProvider;
   private final CallistoServiceModule module;
   private final Provider<ServicePlatform> platformProvider;

   public FeedNotifierFactory(CallistoServiceModule module, Provider<ModuleInput> valueProvider, Provider<ServicePlatform> platformProvider) {
      this.module = module;
      this.valueProvider = valueProvider;
      this.platformProvider = platformProvider;
   }

   @Override
   public Object get() {
      return this.createFeedNotifier();
   }

   public FeedNotifier createFeedNotifier() {
      // Both providers are queried on every call, so each notifier is built from whatever values
      // they yield at that moment.
      return provideFeedNotifier(this.module, this.valueProvider.get(), this.platformProvider.get());
   }

   public static FeedNotifierFactory create(CallistoServiceModule module, Provider<ModuleInput> valueProvider, Provider<ServicePlatform> platformProvider) {
      return new FeedNotifierFactory(module, valueProvider, platformProvider);
   }

   public static FeedNotifier provideFeedNotifier(CallistoServiceModule module, ModuleInput value, ServicePlatform platform) {
      // The cast throws ClassCastException if the unwrapped result is not a FeedNotifier.
      return (FeedNotifier)ItemActions.unwrap(module.provide(value, platform));
   }
}
