/*
 * Supplies a CallistoService for injection: get() calls provide(), which pulls a ServiceConfig and
 * a ServicePlatform from the two injected providers and passes them with the module to the static
 * provideFrom. provideFrom asks the module to build the service and passes the result through
 * ProvisionChecks.checkProvided before returning it. The static create builds an instance from the
 * same three dependencies. Each of the four methods also rewrites one shared static counter from
 * the other plus a constant, modulo 128.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;
import javax.inject.Provider;

public final class ServiceProvider implements ObjectProvider {
   // Opaque counters; their values only steer the unreachable trap branches.
   private static int counterState;
   private static int counterSeed = 1;
   private final CallistoServiceModule module;
   private final Provider<ServiceConfig> valueProvider;
   private final Provider<ServicePlatform> platformProvider;

   @Override
   public Object get() {
      int unused = 2 % 2;
      int step = counterSeed + 121;
      counterState = step % 128;
      int parity = step % 2;
      CallistoService service = this.provide();
      int nextStep = counterSeed + 77;
      counterState = nextStep % 128;
      int nextParity = nextStep % 2;
      return service;
   }

   public ServiceProvider(CallistoServiceModule module, Provider<ServiceConfig> valueProvider, Provider<ServicePlatform> platformProvider) {
      this.module = module;
      this.valueProvider = valueProvider;
      this.platformProvider = platformProvider;
   }

   public CallistoService provide() {
      int unused = 2 % 2;
      int step = counterSeed + 95;
      counterState = step % 128;
      int nextStep;
      CallistoService service;
      // Both branches make the same provideFrom call; with counterSeed still at its initial 1,
      // step is 96, so the even branch runs.
      if(step % 2 != 0) {
         service = provideFrom(this.module, this.valueProvider.get(), this.platformProvider.get());
         int trap = 56 / 0;
      } else {
         service = provideFrom(this.module, this.valueProvider.get(), this.platformProvider.get());
      }

      nextStep = counterSeed + 25;
      counterState = nextStep % 128;
      int parity = nextStep % 2;
      return service;
   }

   public static ServiceProvider create(CallistoServiceModule module, Provider<ServiceConfig> valueProvider, Provider<ServicePlatform> platformProvider) {
      int unused = 2 % 2;
      ServiceProvider provider = new ServiceProvider(module, valueProvider, platformProvider);
      int step = counterSeed + 87;
      counterState = step % 128;
      // With counterSeed at 1, step is 88, which is even, so the new provider is returned.
      if(step % 2 != 0) {
         throw null;
      } else {
         return provider;
      }
   }

   public static CallistoService provideFrom(CallistoServiceModule module, ServiceConfig config, ServicePlatform platform) {
      int unused = 2 % 2;
      // Called from provide with counterState at 96, step is 207, counterSeed becomes 79 and
      // parity is 1, so the service is returned through the else branch.
      int step = counterState + 111;
      counterSeed = step % 128;
      int parity = step % 2;
      CallistoService service = ProvisionChecks.checkProvided(module.provideCallistoService(config, platform));
      if(parity == 0) {
         int trap = 32 / 0;
         return service;
      } else {
         return service;
      }
   }
}
