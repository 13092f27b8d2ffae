/*
 * Builds an ExplicitFactoryCount around a Finder. get() and createCount() resolve the Finder
 * provider on every call, so each call returns a new instance. newCount takes a Finder that is
 * already resolved.
 */
package app;

import javax.inject.Provider;

public final class ExplicitFactoryCountFactory implements InjectionFactory {
   private final Provider<Finder> findProvider;

   public ExplicitFactoryCountFactory(Provider<Finder> findProvider) {
      this.findProvider = findProvider;
   }

   public ExplicitFactoryCount createCount() {
      return newCount(this.findProvider.get());
   }

   public static ExplicitFactoryCountFactory create(Provider<Finder> findProvider) {
      return new ExplicitFactoryCountFactory(findProvider);
   }

   public static ExplicitFactoryCount newCount(Finder find) {
      return new ExplicitFactoryCount(find);
   }

   @Override
   public Object get() {
      return this.createCount();
   }
}
