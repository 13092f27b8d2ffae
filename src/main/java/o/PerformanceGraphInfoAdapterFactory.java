package o;

import dagger.internal.Factory;

public final class PerformanceGraphInfoAdapterFactory implements Factory {
   private final javax.inject.Provider<setMessageHeaderText> textProvider;
   // counters for the parity checks below; on some values the methods throw
   private static int counterA = 1;
   private static int counterB;

   public PerformanceGraphInfoAdapterFactory(javax.inject.Provider<setMessageHeaderText> textProvider) {
      this.textProvider = textProvider;
   }

   /**
    * Builds one adapter from a single read of textProvider; the parity worked out just below is
    * never read.
    */
   public KotshiPerformanceGraphInfoJsonAdapter createAdapter() {
      int zero = 2 % 2;
      int next = counterB + 35;
      counterA = next % 128;
      int parity = next % 2;
      KotshiPerformanceGraphInfoJsonAdapter adapter = newAdapter(this.textProvider.get());
      // newAdapter has just rewritten counterB. From the start values it is 12, after is 89 and
      // odd, so the adapter is returned.
      int after = counterB + 77;
      counterA = after % 128;
      if (after % 2 == 0) {
         ((Object)null).hashCode();
         throw null;
      }

      return adapter;
   }

   public static PerformanceGraphInfoAdapterFactory create(javax.inject.Provider<setMessageHeaderText> textProvider) {
      int zero = 2 % 2;
      PerformanceGraphInfoAdapterFactory provider = new PerformanceGraphInfoAdapterFactory(textProvider);
      int next = counterA + 119;
      counterB = next % 128;
      int parity = next % 2;
      return provider;
   }

   public static KotshiPerformanceGraphInfoJsonAdapter newAdapter(setMessageHeaderText text) {
      int zero = 2 % 2;
      KotshiPerformanceGraphInfoJsonAdapter adapter = new KotshiPerformanceGraphInfoJsonAdapter(text);
      int next = counterA + 105;
      counterB = next % 128;
      int parity = next % 2;
      return adapter;
   }

   /**
    * From the start values counterB is 0 and next is 81, odd, so one createAdapter result is
    * returned. An even next runs it once and then throws.
    */
   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = counterB + 81;
      counterA = next % 128;
      if (next % 2 == 0) {
         this.createAdapter();
         ((Object)null).hashCode();
         throw null;
      }

      return this.createAdapter();
   }
}
