/*
 * Supplies a CardChallenges instance from an AppModule for a Dagger graph. get() calls the
 * instance provideCardChallenges(), which passes the stored module to the static
 * provideCardChallenges(AppModule), which asks the module and checks the result. create only wraps
 * a module in a new factory. Each method also moves the shared static counters and picks a branch
 * from the parity of the new value.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;
import dagger.internal.Factory;

public final class AppModuleCardChallengesFactory implements Factory {
   // Counters feeding the opaque branch conditions below.
   private static int sIndex;
   private static int sNext = 1;
   /**
    * Module fixed at construction and handed to the static provider on every request.
    */
   private final AppModule appModule;

   public AppModuleCardChallengesFactory(AppModule appModule) {
      this.appModule = appModule;
   }

   public static AppModuleCardChallengesFactory create(AppModule module) {
      int i = 2 % 2;
      AppModuleCardChallengesFactory factory = new AppModuleCardChallengesFactory(module);
      int next = sIndex + 69;
      sNext = next % 128;
      int parity = next % 2;
      return factory;
   }

   /**
    * Asks the module for its CardChallenges and returns it after passing it through
    * Preconditions.checkNotNullFromProvides.
    */
   public static CardChallenges provideCardChallenges(AppModule module) {
      int i = 2 % 2;
      int next = sNext + 53;
      sIndex = next % 128;
      int parity = next % 2;
      // checkNotNullFromProvides throws when the module returns null, so a null result never
      // passes this line.
      CardChallenges cardChallenges = dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCardChallenges());
      if (parity != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      int after = sNext + 11;
      sIndex = after % 128;
      if (after % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return cardChallenges;
   }

   @Override
   public Object get() {
      int i = 2 % 2;
      int next = sIndex + 125;
      sNext = next % 128;
      if (next % 2 == 0) {
         provideCardChallenges();
         ((Object) null).hashCode();
         throw null;
      }
      return provideCardChallenges();
   }

   public CardChallenges provideCardChallenges() {
      int i = 2 % 2;
      int next = sIndex + 47;
      sNext = next % 128;
      int parity = next % 2;
      // Delegates to the static overload with the module held by this factory, so instances differ
      // only in which module they ask.
      CardChallenges cardChallenges = provideCardChallenges(appModule);
      int after = sIndex + 51;
      sNext = after % 128;
      if (after % 2 == 0) {
         throw null;
      }
      return cardChallenges;
   }
}
