/*
 * Supplies DependentService instances for injection. get delegates to createConstruct, which asks
 * the held Provider for a ServiceDependency and wraps it through the static of(ServiceDependency).
 * The static of(Provider) builds the factory itself. Every method also reads and rewrites the
 * static branchSeed and branchCounter, which are shared by all instances and threads.
 */
package common;

public final class DependentServiceFactory implements ObjectSupplier {
   // State for the opaque branch predicates.
   private static int branchSeed = 1;
   private static int branchCounter;
   /**
    * Queried once per completed createConstruct, so the provider's scoping decides whether
    * separate services share one dependency.
    */
   private final javax.inject.Provider<ServiceDependency> provider;

   public DependentServiceFactory(javax.inject.Provider<ServiceDependency> provider) {
      // Only stores the provider and does not query it yet.
      this.provider = provider;
   }

   public static DependentServiceFactory of(javax.inject.Provider<ServiceDependency> provider) {
      int unused = 2 % 2;
      DependentServiceFactory factory = new DependentServiceFactory(provider);
      int step = branchCounter + 47;
      // The modulo keeps the stored counter within 0..127 while the sum stays non-negative.
      branchSeed = step % 128;
      int parity = step % 2;
      return factory;
   }

   public static DependentService of(ServiceDependency dependency) {
      int unused = 2 % 2;
      // Builds a new service on every call and caches nothing.
      DependentService service = new DependentService(dependency);
      int step = branchCounter + 27;
      branchSeed = step % 128;
      if (step % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      } else {
         return service;
      }
   }

   public DependentService createConstruct() {
      int unused = 2 % 2;
      int step = branchSeed + 23;
      branchCounter = step % 128;
      if (step % 2 != 0) {
         of(this.provider.get());
         ((Object) null).hashCode();
         throw null;
      }
      // The dependency comes from provider.get() at call time, not at construction.
      DependentService service = of(this.provider.get());
      int nextStep = branchCounter + 73;
      branchSeed = nextStep % 128;
      int parity = nextStep % 2;
      return service;
   }

   @Override
   public Object get() {
      int unused = 2 % 2;
      int step = branchSeed + 77;
      branchCounter = step % 128;
      if (step % 2 != 0) {
         this.createConstruct();
         ((Object) null).hashCode();
         throw null;
      }
      // Completing through createConstruct means a successful get hands back a new service rather
      // than a shared one.
      DependentService service = this.createConstruct();
      int nextStep = branchSeed + 29;
      branchCounter = nextStep % 128;
      int parity = nextStep % 2;
      return service;
   }
}
