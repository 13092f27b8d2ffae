/*
 * Creates TemperatureMin objects for Dagger from three providers. get() calls
 * provideTemperatureMin(), which fetches one value from each provider in constructor order and
 * passes them to the static newTemperatureMin(). All methods share the two static counters, whose
 * parity chooses the branch, so results depend on the order of earlier calls on any instance.
 */
package o;

import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel;

public final class TemperatureMinFactory implements dagger.internal.Factory {
   // Counters that drive the opaque control-flow branches below.
   private static int callCount;
   private static int callSeed = 1;
   private final javax.inject.Provider<MessageHeaderText> messageHeaderTextProvider;
   private final javax.inject.Provider<OffsetChecker<SelectAccountFragmentViewModel>> offsetProvider;
   private final javax.inject.Provider<RouteIndexFinder> routeIndexProvider;

   public TemperatureMinFactory(javax.inject.Provider<MessageHeaderText> provider, javax.inject.Provider<OffsetChecker<SelectAccountFragmentViewModel>> provider2, javax.inject.Provider<RouteIndexFinder> provider3) {
      this.messageHeaderTextProvider = provider;
      this.offsetProvider = provider2;
      this.routeIndexProvider = provider3;
   }

   /**
    * callSeed is written three times on this path, last to (callCount + 5) % 128, while callCount
    * is left unchanged.
    */
   public TemperatureMin provideTemperatureMin() {
      int zero = 2 % 2;
      int next = callCount + 5;
      callSeed = next % 128;
      int parity = next % 2;
      TemperatureMin min = newTemperatureMin(this.messageHeaderTextProvider.get(), this.offsetProvider.get(), this.routeIndexProvider.get());
      int after = callCount + 5;
      callSeed = after % 128;
      int afterParity = after % 2;
      return min;
   }

   /**
    * From callSeed 1, next is 16, which is even, so the factory is returned and callCount becomes
    * 16.
    */
   public static TemperatureMinFactory create(javax.inject.Provider<MessageHeaderText> provider, javax.inject.Provider<OffsetChecker<SelectAccountFragmentViewModel>> provider2, javax.inject.Provider<RouteIndexFinder> provider3) {
      int zero = 2 % 2;
      TemperatureMinFactory factory = new TemperatureMinFactory(provider, provider2, provider3);
      int next = callSeed + 15;
      callCount = next % 128;
      if (next % 2 != 0) {
         int trap = 11 / 0;
      }
      return factory;
   }

   public static TemperatureMin newTemperatureMin(MessageHeaderText messageHeaderText, OffsetChecker<SelectAccountFragmentViewModel> offsetChecker, RouteIndexFinder routeIndexFinder) {
      int zero = 2 % 2;
      TemperatureMin min = new TemperatureMin(messageHeaderText, offsetChecker, routeIndexFinder);
      int next = callCount + 1;
      callSeed = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return min;
   }

   /**
    * callCount is set before the instance is built, and the parity check comes after it. From
    * callSeed 1, next is 46, which is even, so the built TemperatureMin is returned.
    */
   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = callSeed + 45;
      callCount = next % 128;
      int parity = next % 2;
      TemperatureMin min = this.provideTemperatureMin();
      if (parity != 0) {
         int trap = 43 / 0;
      }
      return min;
   }
}
