/*
 * Supplies a DiskLruCacheCompanion for a dependency-injection graph. get() calls the instance
 * createCompanion(), which passes the stored AppModule to the static createCompanion. That method
 * wraps the module's certificate pinner with ItemActionPerformer.wrap. The AppModule is held
 * directly rather than through a provider, so every call uses the same module instance.
 */
package o;

public final class UserWorkoutData implements ObjectProvider {
   // Call counters; the parity of each step picks the branch taken.
   private static int sequence = 1;
   private static int pendingSequence = 0;
   private final com.calmevan.callisto.dagger.AppModule appModule;

   @Override
   public Object get() {
      int unused = 2 % 2;
      // With pendingSequence at 0, next is 41, which is odd, so the else branch builds and returns
      // the companion.
      int next = pendingSequence + 41;
      sequence = next % 128;
      int parity = next % 2;
      DiskLruCacheCompanion companion;
      if (parity == 0) {
         companion = this.createCompanion();
         ((Object)null).hashCode();
         throw null;
      } else {
         companion = this.createCompanion();
         return companion;
      }
   }

   public UserWorkoutData(com.calmevan.callisto.dagger.AppModule appModule) {
      this.appModule = appModule;
   }

   public DiskLruCacheCompanion createCompanion() {
      int unused = 2 % 2;
      // Continuing from that get(): sequence 41 + 7 = 48 becomes pendingSequence, and the even
      // value selects the returning branch. The static call then moves sequence to 7 and
      // pendingSequence to 20. After that, 20 + 19 = 39 sets sequence.
      int next = sequence + 7;
      pendingSequence = next % 128;
      int parity = next % 2;
      DiskLruCacheCompanion companion;
      if (parity != 0) {
         companion = createCompanion(this.appModule);
         ((Object)null).hashCode();
         throw null;
      } else {
         companion = createCompanion(this.appModule);
         next = pendingSequence + 19;
         sequence = next % 128;
         int parityAfter = next % 2;
         return companion;
      }
   }

   /**
    * Always returns the new factory after one counter update.
    */
   public static UserWorkoutData newInstance(com.calmevan.callisto.dagger.AppModule appModule) {
      int unused = 2 % 2;
      UserWorkoutData factory = new UserWorkoutData(appModule);
      int next = sequence + 69;
      pendingSequence = next % 128;
      int parity = next % 2;
      return factory;
   }

   /**
    * getCertificatePinner is called on the module each time, and its result is wrapped before it
    * is returned.
    */
   public static DiskLruCacheCompanion createCompanion(com.calmevan.callisto.dagger.AppModule module) {
      int unused = 2 % 2;
      int next = pendingSequence + 87;
      sequence = next % 128;
      int parity = next % 2;
      DiskLruCacheCompanion companion = ItemActionPerformer.wrap(module.getCertificatePinner());
      next = sequence + 13;
      pendingSequence = next % 128;
      int parityAfter = next % 2;
      return companion;
   }
}
