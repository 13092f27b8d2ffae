/*
 * Supplies AuthenticationRepository instances. It takes an AuthenticationApi and an
 * AuthenticationStore from two injected providers and hands them to CallistoAuthenticationModule.
 * provideRepository passes the module's result through NullChecks.requireProvided before returning
 * it. get() hands off to provide(), and create() is the static way to build a factory. The static
 * int fields are rewritten modulo 128 on each call, and all instances share them.
 */
package app;

import com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule;

import javax.inject.Provider;

public final class RepositoryFactory implements ObjectFactory {
   // Control-flow counters updated on every call.
   private static int seed = 1;
   private static int counter;
   /**
    * Asked for a fresh API value on every provide call.
    */
   private final Provider<AuthenticationApi> apiProvider;
   /**
    * Asked for a fresh store on every provide call, in the same step as the API provider.
    */
   private final Provider<AuthenticationStore> storeProvider;

   @Override
   public Object get() {
      int step = counter + 59;
      seed = step % 128;
      AuthenticationRepository repository;
      if (step % 2 == 0) {
         repository = this.provide();
         ((Object)null).hashCode();
      } else {
         repository = this.provide();
      }

      step = seed + 93;
      counter = step % 128;
      boolean odd;
      if (step % 2 == 0) {
         odd = false;
      } else {
         odd = true;
      }

      if (odd) {
         ((Object)null).hashCode();
      }

      return repository;
   }

   public RepositoryFactory(Provider<AuthenticationApi> apiProvider, Provider<AuthenticationStore> storeProvider) {
      this.apiProvider = apiProvider;
      this.storeProvider = storeProvider;
   }

   /**
    * Resolves both providers, then calls the static provideRepository, so the factory itself never
    * holds an api or store.
    */
   public AuthenticationRepository provide() {
      int step = seed + 37;
      counter = step % 128;
      AuthenticationRepository repository;
      if (step % 2 == 0) {
         repository = provideRepository(this.apiProvider.get(), this.storeProvider.get());
      } else {
         repository = provideRepository(this.apiProvider.get(), this.storeProvider.get());
         ((Object)null).hashCode();
      }

      step = seed + 83;
      counter = step % 128;
      if (step % 2 != 0) {
         ((Object)null).hashCode();
      }

      return repository;
   }

   /**
    * Only wraps the two providers. Neither provider is called until provide runs.
    */
   public static RepositoryFactory create(Provider<AuthenticationApi> apiProvider, Provider<AuthenticationStore> storeProvider) {
      RepositoryFactory factory = new RepositoryFactory(apiProvider, storeProvider);
      int step = counter + 65;
      seed = step % 128;
      int remainder = step % 2;
      return factory;
   }

   public static AuthenticationRepository provideRepository(AuthenticationApi api, AuthenticationStore store) {
      int step = counter + 1;
      seed = step % 128;
      int remainder = step % 2;
      // The repository returned is whatever the module builds from these arguments, after it
      // passes through requireProvided.
      AuthenticationRepository repository = NullChecks.requireProvided(CallistoAuthenticationModule.INSTANCE.provideAuthenticationRepository(api, store));
      step = seed + 71;
      counter = step % 128;
      if (step % 2 != 0) {
         step = 79 / 0;
      }

      return repository;
   }
}
