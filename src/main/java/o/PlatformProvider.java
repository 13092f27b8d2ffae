/*
 * Dagger factory for a Platform built from an AppModule and a getContentAvailability value. get
 * calls newInstance, which resolves the provider and passes both values to the static
 * providePlatform. providePlatform calls a static AppModule method with those values, two integer
 * constants and an int that it obtains through reflection, and it requires a non-null Platform
 * back. Every method also rewrites the shared static counters modulo 128, and some parities decide
 * whether a value is returned. Throwables raised inside providePlatform are rethrown unwrapped
 * through sneakyThrow.
 */
package o;

import com.raltabex.dto.Platform;

public final class PlatformProvider implements dagger.internal.Factory {
   // Counters driving the opaque branch checks
   private static int branchCounter;
   private static int branchSeed = 1;
   private final com.calmevan.callisto.dagger.AppModule module;
   private final javax.inject.Provider<getContentAvailability> contentAvailabilityProvider;

   @Override
   public Object get() {
      int base = 2 % 2;
      int next = branchCounter + 91;
      branchSeed = next % 128;
      int parity = next % 2;
      Platform platform = this.newInstance();
      int after = branchCounter + 79;
      branchSeed = after % 128;
      // Trace from the initial values: next is 91, and newInstance and providePlatform leave
      // branchCounter at (59 + 71) % 128 = 2. after is then 2 + 79 = 81, odd, so the platform is
      // returned.
      if(after % 2 == 0) {
         throw null;
      }
      return platform;
   }

   /**
    * Keeps the module and the provider; the provider is read only when newInstance runs.
    */
   public PlatformProvider(com.calmevan.callisto.dagger.AppModule module, javax.inject.Provider<getContentAvailability> contentAvailabilityProvider) {
      this.module = module;
      this.contentAvailabilityProvider = contentAvailabilityProvider;
   }

   public Platform newInstance() {
      int base = 2 % 2;
      int next = branchCounter + 21;
      branchSeed = next % 128;
      int parity = next % 2;
      Platform platform = providePlatform(this.module, this.contentAvailabilityProvider.get());
      int after = branchSeed + 71;
      branchCounter = after % 128;
      int afterParity = after % 2;
      return platform;
   }

   public static PlatformProvider create(com.calmevan.callisto.dagger.AppModule module, javax.inject.Provider<getContentAvailability> contentAvailabilityProvider) {
      int base = 2 % 2;
      PlatformProvider provider = new PlatformProvider(module, contentAvailabilityProvider);
      int next = branchCounter + 27;
      branchSeed = next % 128;
      // From branchCounter 0, next is 27, odd, so the new provider is returned.
      if(next % 2 == 0) {
         ((Object)null).hashCode();
         throw null;
      } else {
         return provider;
      }
   }

   public static Platform providePlatform(com.calmevan.callisto.dagger.AppModule module, getContentAvailability availability) {
      try {
         int base = 2 % 2;
         int next = branchCounter + 15;
         branchSeed = next % 128;
         int parity = next % 2;
         // Dispatches through the module, keyed by its identity hash
         Platform platform = dagger.internal.Preconditions.checkNotNullFromProvides((Platform)com.calmevan.callisto.dagger.AppModule.BuiltInFictitiousFunctionClassFactory(new Object[]{module, availability}, 1856158492, -1856158492, ((Integer)Class.forName("java.lang.System").getMethod("identityHashCode", new Class[]{Class.forName("java.lang.Object")}).invoke((Object)null, new Object[]{module})).intValue()));
         int after = branchCounter + 59;
         branchSeed = after % 128;
         // From branchCounter 0, after is 59, odd, so the division is skipped. An even sum would
         // raise ArithmeticException, which reaches the catch and is rethrown.
         if(after % 2 == 0) {
            int unreachable = 50 / 0;
         }
         return platform;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Because of erasure, the cast to T is unchecked, so the Throwable is thrown as it is, with no
    * wrapping. This lets checked exceptions leave methods that declare none. The RuntimeException
    * return type only lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
