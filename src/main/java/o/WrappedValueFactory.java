/*
 * Dagger factory that produces a WrappedValue: get calls createCapacity, which takes a source from
 * the provider and passes it to wrap to construct the value. create wraps a provider in a new
 * factory. Static counters are advanced on each call, and their parity picks a branch.
 */
package o;

import javax.inject.Provider;

public final class WrappedValueFactory implements dagger.internal.Factory {
   // Counters driving the inserted opaque branches.
   private static int flowSeed = 1;
   private static int flowState;
   private final Provider<WrappedSource> provider;

   public WrappedValueFactory(Provider<WrappedSource> provider) {
      this.provider = provider;
   }

   public WrappedValue createCapacity() {
      int i = 2 % 2;
      int step = flowSeed + 107;
      flowState = step % 128;
      int parity = step % 2;
      // Each call asks the provider for a source, so whether sources are shared depends on the
      // provider.
      WrappedValue value = wrap(this.provider.get());
      int nextStep = flowSeed + 101;
      flowState = nextStep % 128;
      int nextParity = nextStep % 2;
      return value;
   }

   public static WrappedValueFactory create(Provider<WrappedSource> provider) {
      int i = 2 % 2;
      WrappedValueFactory factory = new WrappedValueFactory(provider);
      int step = flowState + 1;
      flowSeed = step % 128;
      int parity = step % 2;
      return factory;
   }

   public static WrappedValue wrap(WrappedSource source) {
      int i = 2 % 2;
      WrappedValue value = new WrappedValue(source);
      // For example, with flowState 0 the step is 45, which is odd, so the new value is returned.
      int step = flowState + 45;
      flowSeed = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
      return value;
   }

   @Override
   public Object get() {
      int i = 2 % 2;
      int step = flowSeed + 87;
      flowState = step % 128;
      int parity = step % 2;
      WrappedValue value = this.createCapacity();
      // With flowSeed 1 the step is 2, which is even, so the branch is skipped and the value is
      // returned.
      int nextStep = flowSeed + 1;
      flowState = nextStep % 128;
      if (nextStep % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return value;
   }
}
