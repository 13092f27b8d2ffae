/*
 * Dagger factory that produces a CallistoApi from a CallistoServiceModule, an endpoint provider
 * and an HTTP client provider. Both get and createHandler read one value from each provider and
 * pass them, with the module, to the static newHandler. newHandler calls the module's
 * provideCallistoApi and passes the result through ProvisionChecks.checkNotNull before returning
 * it. The static create method builds a factory from the same three inputs as the constructor. The
 * providers are stored and only queried when a handler is requested, so each request reads them
 * again.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class DatafileHandlerFactory implements dagger.internal.Factory {
   private static int flowCounter;
   private static int flowState = 1;
   /**
    * Supplies provideCallistoApi, which does the actual construction of the API.
    */
   private final CallistoServiceModule module;
   private final Provider<CallistoEndpoint> valueProvider;
   private final Provider<CallistoHttpClient> platformProvider;

   @Override
   public Object get() {
      int base = 2 % 2;
      int step = flowState + 107;
      flowCounter = step % 128;
      if (step % 2 != 0) {
         this.createHandler();
         ((Object) null).hashCode();
         throw null;
      }
      return this.createHandler();
   }

   public DatafileHandlerFactory(CallistoServiceModule module, Provider<CallistoEndpoint> valueProvider, Provider<CallistoHttpClient> platformProvider) {
      this.module = module;
      this.valueProvider = valueProvider;
      this.platformProvider = platformProvider;
   }

   /**
    * Reads the endpoint provider before the HTTP client provider, then delegates construction to
    * newHandler.
    */
   public CallistoApi createHandler() {
      int base = 2 % 2;
      int step = flowCounter + 61;
      flowState = step % 128;
      CallistoApi handler;
      if (step % 2 == 0) {
         handler = newHandler(this.module, this.valueProvider.get(), this.platformProvider.get());
         int fault = 5 / 0;
      } else {
         handler = newHandler(this.module, this.valueProvider.get(), this.platformProvider.get());
      }
      int nextStep = flowCounter + 81;
      flowState = nextStep % 128;
      int nextParity = nextStep % 2;
      return handler;
   }

   public static DatafileHandlerFactory create(CallistoServiceModule module, Provider<CallistoEndpoint> valueProvider, Provider<CallistoHttpClient> platformProvider) {
      int base = 2 % 2;
      DatafileHandlerFactory factory = new DatafileHandlerFactory(module, valueProvider, platformProvider);
      int step = flowCounter + 29;
      flowState = step % 128;
      int parity = step % 2;
      return factory;
   }

   public static CallistoApi newHandler(CallistoServiceModule module, CallistoEndpoint value, CallistoHttpClient platform) {
      int base = 2 % 2;
      int step = flowState + 21;
      flowCounter = step % 128;
      int parity = step % 2;
      // The module result passes a not-null check, so a null from provideCallistoApi never reaches
      // the caller as a value.
      CallistoApi handler = ProvisionChecks.checkNotNull(module.provideCallistoApi(value, platform));
      if (parity != 0) {
         int fault = 23 / 0;
      }
      return handler;
   }
}
