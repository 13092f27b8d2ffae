/*
 * Dagger factory for the HardwareType held by an AppModule: get calls the instance resolveType,
 * which forwards to the static resolveType, and that method asks the module and null-checks the
 * answer. create only wraps a module in a new factory. Static counters are advanced on each call,
 * and their parity picks a branch.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;
import com.raltabex.sensor.client.HardwareType;

public final class HardwareTypeFactory implements dagger.internal.Factory {
   // Counters driving the inserted opaque branches.
   private static int flowState;
   private static int flowSeed = 1;
   /**
    * The module that every resolution asks; it is set once by the constructor.
    */
   private final AppModule appModule;

   @Override
   public Object get() {
      int i = 2 % 2;
      int step = flowSeed + 99;
      flowState = step % 128;
      int parity = step % 2;
      HardwareType type = resolveType();
      int nextStep = flowSeed + 83;
      flowState = nextStep % 128;
      int nextParity = nextStep % 2;
      return type;
   }

   public HardwareTypeFactory(AppModule appModule) {
      this.appModule = appModule;
   }

   public HardwareType resolveType() {
      int i = 2 % 2;
      // With flowSeed 1 the step is 86 and flowState becomes 86; the later step of 86 + 59 = 145
      // is odd, so the type is returned.
      int step = flowSeed + 85;
      flowState = step % 128;
      int parity = step % 2;
      HardwareType type = resolveType(this.appModule);
      int nextStep = flowState + 59;
      flowSeed = nextStep % 128;
      if (nextStep % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return type;
   }

   public static HardwareTypeFactory create(AppModule module) {
      int i = 2 % 2;
      HardwareTypeFactory factory = new HardwareTypeFactory(module);
      int step = flowSeed + 53;
      flowState = step % 128;
      if (step % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return factory;
   }

   // The module call goes through a dispatcher keyed by the identity hash of the module.
   public static HardwareType resolveType(AppModule module) {
      try {
         int i = 2 % 2;
         // With flowState 0 the step is 111, which is odd, so the main path runs and asks the
         // module once.
         int step = flowState + 111;
         flowSeed = step % 128;
         if (step % 2 == 0) {
            HardwareType type = ProvisionChecks.checkNotNull(module.provideHardwareType());
            ((Object) null).hashCode();
            throw null;
         }
         HardwareType type = ProvisionChecks.checkNotNull(module.provideHardwareType());
         int nextStep = flowState + 61;
         flowSeed = nextStep % 128;
         if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
         }
         return type;
      } catch (Throwable thrown) {
         // Failures from the module or from the null check are rethrown unchanged, without a
         // checked throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
