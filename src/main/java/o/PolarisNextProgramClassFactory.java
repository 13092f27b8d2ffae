/*
 * Builds PolarisNextProgramClass instances for Dagger. get() calls
 * providePolarisNextProgramClass(), which takes one WebDialogCompanion from the stored provider
 * and hands it to the static newPolarisNextProgramClass(), which calls the constructor. Every
 * method rewrites the two shared static counters, and their parity picks the branch, so earlier
 * calls on any instance decide the path taken.
 */
package o;

public final class PolarisNextProgramClassFactory implements dagger.internal.Factory {
   // Counters that drive the opaque control-flow branches below.
   private static int callCount;
   private static int callSeed = 1;
   private final javax.inject.Provider<WebDialogCompanion> companionProvider;

   public PolarisNextProgramClassFactory(javax.inject.Provider<WebDialogCompanion> provider) {
      this.companionProvider = provider;
   }

   /**
    * Starting from callCount 0, next is 115, which is odd, so the returning branch runs. callSeed
    * is set to 115 here, then overwritten to 17 by newPolarisNextProgramClass.
    */
   public PolarisNextProgramClass providePolarisNextProgramClass() {
      int zero = 2 % 2;
      int next = callCount + 115;
      callSeed = next % 128;
      if (next % 2 == 0) {
         newPolarisNextProgramClass(this.companionProvider.get());
         throw null;
      }
      return newPolarisNextProgramClass(this.companionProvider.get());
   }

   public static PolarisNextProgramClassFactory create(javax.inject.Provider<WebDialogCompanion> provider) {
      int zero = 2 % 2;
      PolarisNextProgramClassFactory factory = new PolarisNextProgramClassFactory(provider);
      int next = callCount + 43;
      callSeed = next % 128;
      if (next % 2 == 0) {
         int trap = 33 / 0;
      }
      return factory;
   }

   public static PolarisNextProgramClass newPolarisNextProgramClass(WebDialogCompanion companion) {
      int zero = 2 % 2;
      PolarisNextProgramClass programClass = new PolarisNextProgramClass(companion);
      int next = callCount + 17;
      callSeed = next % 128;
      int parity = next % 2;
      return programClass;
   }

   /**
    * On a first call next is 95, which is odd, so the else branch builds the instance. callCount
    * then becomes (17 + 29) % 128 = 46, and the next call's sums start from that value.
    */
   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = callCount + 95;
      callSeed = next % 128;
      PolarisNextProgramClass programClass;
      if (next % 2 == 0) {
         programClass = this.providePolarisNextProgramClass();
         int trap = 41 / 0;
      } else {
         programClass = this.providePolarisNextProgramClass();
      }
      int after = callSeed + 29;
      callCount = after % 128;
      int parity = after % 2;
      return programClass;
   }
}
