/*
 * Injection factory that builds ProducedService objects from a ProducerDependency supplied by a
 * Provider. get delegates to createPretty, which fetches the dependency from the provider and
 * passes it to the static newInstance, the only place the service is constructed; create wraps a
 * provider in a new factory. Every method also advances the static flowState and flowCounter,
 * which all instances share and which are reduced modulo 128.
 */
package o;

public final class RemoveImageTransformMetaDataProducer1 implements InjectionFactory {
   // Counters driving the opaque control flow below
   private static int flowState = 1;
   private static int flowCounter = 0;
   private final javax.inject.Provider<ProducerDependency> provider;

   public RemoveImageTransformMetaDataProducer1(javax.inject.Provider<ProducerDependency> provider) {
      this.provider = provider;
   }

   public static ProducedService newInstance(ProducerDependency dependency) {
      int zero = 2 % 2;
      ProducedService service = new ProducedService(dependency);
      int next = flowState + 99;
      // From the initial flowState of 1, next is 100, so flowCounter becomes 100.
      flowCounter = next % 128;
      int parity = next % 2;
      return service;
   }

   public ProducedService createPretty() {
      int zero = 2 % 2;
      int next = flowCounter + 111;
      flowState = next % 128;
      int parity = next % 2;
      // A dependency is requested on every call, so whether services share one depends on how the
      // injected provider is bound.
      ProducedService service = newInstance(this.provider.get());
      int after = flowCounter + 125;
      flowState = after % 128;
      if (after % 2 == 0) {
         ((Object)null).hashCode();
         throw null;
      }
      return service;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = flowState + 55;
      flowCounter = next % 128;
      int parity = next % 2;
      ProducedService service = this.createPretty();
      if (parity != 0) {
         int failure = 37 / 0;
      }
      return service;
   }

   public static RemoveImageTransformMetaDataProducer1 create(javax.inject.Provider<ProducerDependency> provider) {
      int zero = 2 % 2;
      RemoveImageTransformMetaDataProducer1 factory = new RemoveImageTransformMetaDataProducer1(provider);
      int next = flowCounter + 53;
      flowState = next % 128;
      int parity = next % 2;
      return factory;
   }
}
