/*
 * Dagger factory that produces an Sdk from a provider of lazy SdkSettings references. Both get and
 * createSdk read the provider and pass the LazyRef to the static newSdk, which constructs the Sdk
 * with it. The static create method wraps a provider in a new factory. Because a LazyRef is passed
 * rather than the settings themselves, the Sdk receives a reference to the settings and not a
 * resolved SdkSettings value.
 */
package o;

import javax.inject.Provider;

public final class SdkProvider implements dagger.internal.Factory {
   private static int flowState = 1;
   private static int flowCounter;
   /**
    * Yields a LazyRef wrapper each time it is queried, not the SdkSettings themselves.
    */
   private final Provider<LazyRef<SdkSettings>> offsetProvider;

   @Override
   public Object get() {
      int base = 2 % 2;
      int step = flowState + 11;
      flowCounter = step % 128;
      int parity = step % 2;
      Sdk sdk = this.createSdk();
      int nextStep = flowCounter + 29;
      flowState = nextStep % 128;
      if (nextStep % 2 == 0) {
         throw null;
      }
      return sdk;
   }

   public SdkProvider(Provider<LazyRef<SdkSettings>> offsetProvider) {
      this.offsetProvider = offsetProvider;
   }

   public Sdk createSdk() {
      int base = 2 % 2;
      int step = flowCounter + 79;
      flowState = step % 128;
      if (step % 2 == 0) {
         newSdk(this.offsetProvider.get());
         throw null;
      }
      // Reads the provider on every call, so each Sdk receives whatever reference the provider
      // returns at that moment.
      return newSdk(this.offsetProvider.get());
   }

   public static SdkProvider create(Provider<LazyRef<SdkSettings>> provider) {
      int base = 2 % 2;
      SdkProvider sdkProvider = new SdkProvider(provider);
      int step = flowState + 51;
      flowCounter = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      return sdkProvider;
   }

   public static Sdk newSdk(LazyRef<SdkSettings> offset) {
      int base = 2 % 2;
      Sdk sdk = new Sdk(offset);
      int step = flowState + 121;
      flowCounter = step % 128;
      int parity = step % 2;
      return sdk;
   }
}
