/*
 * Builds CaptionEnabled objects from a single provider of CircularRevealFrameLayout. get calls
 * createEnabled, which resolves the provider once and passes the value to the static newEnabled.
 * newFactory stores the provider without calling it. The two static counters are shared across all
 * instances, and each method moves them modulo 128.
 */
package o;

public final class CaptionEnabledFactory implements InjectionFactory {
   // State for the opaque branch checks in the methods below.
   private static int counter = 1;
   private static int savedCounter;
   private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;

   public CaptionEnabledFactory(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider) {
      this.layoutProvider = layoutProvider;
   }

   @Override
   public Object get() {
      int unused = 2 % 2;
      // savedCounter starts at the int default of 0, so the first get sets counter to 11.
      int step = savedCounter + 11;
      counter = step % 128;
      int parity = step % 2;
      CaptionEnabled enabled = this.createEnabled();
      int nextStep = savedCounter + 3;
      counter = nextStep % 128;
      int nextParity = nextStep % 2;
      return enabled;
   }

   public CaptionEnabled createEnabled() {
      int unused = 2 % 2;
      int step = savedCounter + 111;
      counter = step % 128;
      int parity = step % 2;
      // The provider is called again on every call, so each object gets whatever value the
      // provider returns at that moment.
      CaptionEnabled enabled = newEnabled(this.layoutProvider.get());
      int nextStep = counter + 51;
      savedCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
         ((Object)null).hashCode();
         throw null;
      } else {
         return enabled;
      }
   }

   /**
    * With counter at its initial 1, step is 24 and savedCounter becomes 24.
    */
   public static CaptionEnabledFactory newFactory(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider) {
      int unused = 2 % 2;
      CaptionEnabledFactory factory = new CaptionEnabledFactory(layoutProvider);
      int step = counter + 23;
      savedCounter = step % 128;
      if (step % 2 != 0) {
         throw null;
      } else {
         return factory;
      }
   }

   /**
    * Builds the object directly from a layout that is already resolved.
    */
   public static CaptionEnabled newEnabled(CircularRevealFrameLayout layout) {
      int unused = 2 % 2;
      CaptionEnabled enabled = new CaptionEnabled(layout);
      int step = savedCounter + 13;
      counter = step % 128;
      int parity = step % 2;
      return enabled;
   }
}
