/*
 * Builds ElevationDataNativeElevationDataPeerCleaner objects for a dependency-injection graph.
 * get() calls the instance createCleaner(), which reads one SeekBarSource from the injected
 * provider and passes it to the static createCleaner(SeekBarSource), where the cleaner is
 * constructed. newInstance only wraps the constructor. The two static counters are shared by every
 * instance and every call, and each is reduced modulo 128, so both stay in 0..127.
 */
package o;

public final class ElevationDataCleanerFactory implements ObjectProvider {
   // Call counters; the parity of each step picks the branch taken.
   private static int counter = 0;
   private static int sequence = 1;
   /**
    * Queried once per instance createCleaner() call, so each cleaner gets whatever SeekBarSource
    * the provider yields at that moment.
    */
   private final javax.inject.Provider<SeekBarSource> seekBarProvider;

   @Override
   public Object get() {
      int unused = 2 % 2;
      // With sequence at its initial 1, next is 50 and the parity is 0, so the else branch returns
      // the cleaner.
      int next = sequence + 49;
      counter = next % 128;
      int parity = next % 2;
      if (parity != 0) {
         ElevationDataNativeElevationDataPeerCleaner cleaner = this.createCleaner();
         ((Object)null).hashCode();
         throw null;
      } else {
         return this.createCleaner();
      }
   }

   public ElevationDataCleanerFactory(javax.inject.Provider<SeekBarSource> seekBarProvider) {
      this.seekBarProvider = seekBarProvider;
   }

   public ElevationDataNativeElevationDataPeerCleaner createCleaner() {
      int unused = 2 % 2;
      int next = sequence + 67;
      counter = next % 128;
      int parity = next % 2;
      ElevationDataNativeElevationDataPeerCleaner cleaner;
      if (parity != 0) {
         SeekBarSource seekBar = this.seekBarProvider.get();
         cleaner = createCleaner(seekBar);
         int crash = 79 / 0;
      } else {
         cleaner = createCleaner(this.seekBarProvider.get());
      }

      return cleaner;
   }

   public static ElevationDataCleanerFactory newInstance(javax.inject.Provider<SeekBarSource> seekBarProvider) {
      int unused = 2 % 2;
      ElevationDataCleanerFactory factory = new ElevationDataCleanerFactory(seekBarProvider);
      int next = counter + 35;
      sequence = next % 128;
      int parity = next % 2;
      if (parity != 0) {
         return factory;
      } else {
         throw null;
      }
   }

   /**
    * Both instance paths end here; it can also be called directly with a SeekBarSource and no
    * factory. With sequence at 1, next is 26, which is even, so the cleaner is returned.
    */
   public static ElevationDataNativeElevationDataPeerCleaner createCleaner(SeekBarSource seekBar) {
      int unused = 2 % 2;
      ElevationDataNativeElevationDataPeerCleaner cleaner = new ElevationDataNativeElevationDataPeerCleaner(seekBar);
      int next = sequence + 25;
      counter = next % 128;
      int parity = next % 2;
      if (parity == 0) {
         return cleaner;
      } else {
         ((Object)null).hashCode();
         throw null;
      }
   }
}
