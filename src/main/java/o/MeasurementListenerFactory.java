/*
 * Dagger factory that produces a MeasurementListener backed by a MeasurementStore taken from its
 * single provider. Both get and createListener read the provider on each call and pass the store
 * to the static newListener, which constructs the listener directly. The static create method
 * wraps a provider in a new factory. No caching is done here, so every request builds a new
 * listener.
 */
package o;

import javax.inject.Provider;

public final class MeasurementListenerFactory implements dagger.internal.Factory {
   private static int flowCounter;
   private static int flowState = 1;
   /**
    * Queried once per createListener call for the store that backs the new listener.
    */
   private final Provider<MeasurementStore> multisetProvider;

   @Override
   public Object get() {
      int base = 2 % 2;
      int step = flowState + 85;
      flowCounter = step % 128;
      int parity = step % 2;
      MeasurementListener listener = this.createListener();
      int nextStep = flowCounter + 103;
      flowState = nextStep % 128;
      int nextParity = nextStep % 2;
      return listener;
   }

   public MeasurementListenerFactory(Provider<MeasurementStore> multisetProvider) {
      this.multisetProvider = multisetProvider;
   }

   public MeasurementListener createListener() {
      int base = 2 % 2;
      int step = flowState + 75;
      flowCounter = step % 128;
      int parity = step % 2;
      // The store comes from the provider at call time, not at construction time.
      MeasurementListener listener = newListener(this.multisetProvider.get());
      int nextStep = flowState + 93;
      flowCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
         int fault = 17 / 0;
      }
      return listener;
   }

   public static MeasurementListenerFactory create(Provider<MeasurementStore> provider) {
      int base = 2 % 2;
      MeasurementListenerFactory factory = new MeasurementListenerFactory(provider);
      int step = flowCounter + 55;
      flowState = step % 128;
      int parity = step % 2;
      return factory;
   }

   /**
    * Constructs the listener directly from a store the caller already holds, with no provider
    * involved.
    */
   public static MeasurementListener newListener(MeasurementStore store) {
      int base = 2 % 2;
      MeasurementListener listener = new MeasurementListener(store);
      int step = flowCounter + 119;
      flowState = step % 128;
      if (step % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return listener;
   }
}
