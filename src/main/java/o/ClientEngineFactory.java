/*
 * Dependency-injection factory that builds a ClientEngine from four providers: a context, a client
 * reference, a handler and a clock. Both get and createClientEngine take a value from each
 * provider on every call and pass them to the static provideClientEngine. That method delegates to
 * ClientEngineModule and turns a null result into a failure carrying an explanatory message. The
 * static create method is an alternative to calling the constructor.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class ClientEngineFactory implements ObjectFactory {
   private final Provider<Context> contextProvider;
   private final Provider<ClientReference> referenceProvider;
   private final Provider<ClientHandler> lambdaProvider;
   private final Provider<ClientClock> nowProvider;

   public ClientEngineFactory(Provider<Context> contextProvider, Provider<ClientReference> referenceProvider, Provider<ClientHandler> lambdaProvider, Provider<ClientClock> nowProvider) {
      this.contextProvider = contextProvider;
      this.referenceProvider = referenceProvider;
      this.lambdaProvider = lambdaProvider;
      this.nowProvider = nowProvider;
   }

   @Override
   public Object get() {
      return this.createClientEngine();
   }

   public ClientEngine createClientEngine() {
      // Providers are queried in constructor order: context, reference, handler, then clock.
      return provideClientEngine(this.contextProvider.get(), this.referenceProvider.get(), this.lambdaProvider.get(), this.nowProvider.get());
   }

   public static ClientEngineFactory create(Provider<Context> contextProvider, Provider<ClientReference> referenceProvider, Provider<ClientHandler> lambdaProvider, Provider<ClientClock> nowProvider) {
      return new ClientEngineFactory(contextProvider, referenceProvider, lambdaProvider, nowProvider);
   }

   /**
    * Callable without a factory instance, so code that already holds the four values can build an
    * engine directly.
    */
   public static ClientEngine provideClientEngine(Context context, ClientReference reference, ClientHandler handler, ClientClock now) {
      return ProvidesChecks.checkNotNull(ClientEngineModule.provideClientEngine(context, reference, handler, now), "Cannot return null from a non-@Nullable @Provides method");
   }
}
