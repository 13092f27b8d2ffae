/*
 * Builds LastRefreshDate objects from a LastRefreshAdapter and a LastRefreshLayout. get() hands
 * off to createDate(), which takes one value from each stored provider and passes both to the
 * static newDate(). create() is a static way to build the factory. Every method also updates the
 * shared static counterB from counter.
 */
package o;

public final class LastRefreshDateFactory implements InstanceFactory {
   // Call counters updated on every call; some parities end in a throw.
   private static int counter = 1;
   /**
    * Set on each call to a sum mod 128, so it stays in 0..127. Counter is only read, so it keeps
    * its starting value of 1.
    */
   private static int counterB = 0;
   /**
    * Both providers are stored as given with no null check, and createDate() calls get() on each
    * of them once.
    */
   private final javax.inject.Provider<LastRefreshAdapter> adapterProvider;
   private final javax.inject.Provider<LastRefreshLayout> layoutProvider;

   /**
    * With counter at 1, next is 50, which is even, so the branch is skipped and the result of
    * createDate() is returned.
    */
   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = counter + 49;
      counterB = next % 128;
      if (next % 2 != 0) {
         this.createDate();
         throw null;
      }
      LastRefreshDate date = this.createDate();
      int after = counter + 35;
      counterB = after % 128;
      int parity = after % 2;
      return date;
   }

   public LastRefreshDateFactory(javax.inject.Provider<LastRefreshAdapter> adapterProvider,
         javax.inject.Provider<LastRefreshLayout> layoutProvider) {
      this.adapterProvider = adapterProvider;
      this.layoutProvider = layoutProvider;
   }

   /**
    * With counter at 1, next is 94, which is even, so the else branch builds the date through
    * newDate().
    */
   public LastRefreshDate createDate() {
      int zero = 2 % 2;
      int next = counter + 93;
      counterB = next % 128;
      LastRefreshDate date;
      if (next % 2 != 0) {
         date = newDate(this.adapterProvider.get(), this.layoutProvider.get());
         int crash = 57 / 0;
      } else {
         date = newDate(this.adapterProvider.get(), this.layoutProvider.get());
      }
      return date;
   }

   /**
    * With counter at 1, next is 64, which is even, so the new factory is returned.
    */
   public static LastRefreshDateFactory create(javax.inject.Provider<LastRefreshAdapter> adapterProvider,
         javax.inject.Provider<LastRefreshLayout> layoutProvider) {
      int zero = 2 % 2;
      LastRefreshDateFactory factory = new LastRefreshDateFactory(adapterProvider, layoutProvider);
      int next = counter + 63;
      counterB = next % 128;
      if (next % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return factory;
   }

   /**
    * Builds straight from the given objects without using any provider; counterB becomes 1 + 51 =
    * 52.
    */
   public static LastRefreshDate newDate(LastRefreshAdapter adapter, LastRefreshLayout layout) {
      int zero = 2 % 2;
      LastRefreshDate date = new LastRefreshDate(adapter, layout);
      int next = counter + 51;
      counterB = next % 128;
      int parity = next % 2;
      return date;
   }
}
