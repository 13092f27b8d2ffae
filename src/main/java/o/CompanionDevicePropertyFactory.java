/*
 * Dagger factory that yields a CompanionDeviceProperty: get goes through createProperty to
 * resolveProperty, which asks the companion device module's bindings for the value through a
 * dispatcher and null-checks the result. create hands out the one factory kept by the nested
 * holder. Static counters are rewritten on each call, and their parity selects which branch runs.
 */
package o;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;

public final class CompanionDevicePropertyFactory implements dagger.internal.Factory {
   // Counters driving the inserted opaque branches.
   private static int flowSeed = 1;
   private static int flowState;

   @Override
   public Object get() {
      int i = 2 % 2;
      // The counter plus a fixed offset, reduced mod 128, is written to the other counter; for
      // example, flowState 0 gives step 77, so flowSeed becomes 77 and parity is 1.
      int step = flowState + 77;
      flowSeed = step % 128;
      int parity = step % 2;
      CompanionDeviceProperty property = createProperty();
      if (parity == 0) {
         int unreachable = 94 / 0;
      }
      return property;
   }

   public static CompanionDevicePropertyFactory create() {
      int i = 2 % 2;
      int step = flowState + 45;
      flowSeed = step % 128;
      int parity = step % 2;
      CompanionDevicePropertyFactory factory = InstanceHolder.getInstance();
      if (parity == 0) {
         int unreachable = 68 / 0;
      }
      return factory;
   }

   public CompanionDeviceProperty createProperty() {
      int i = 2 % 2;
      // With flowSeed 1 the step is 84, which is even, so the branch is skipped and the resolved
      // property is returned.
      int step = flowSeed + 83;
      flowState = step % 128;
      if (step % 2 != 0) {
         resolveProperty();
         ((Object) null).hashCode();
         throw null;
      }
      CompanionDeviceProperty property = resolveProperty();
      int nextStep = flowSeed + 81;
      flowState = nextStep % 128;
      int nextParity = nextStep % 2;
      return property;
   }

   // The module call goes through a dispatcher keyed by the identity hash of the bindings object.
   public static CompanionDeviceProperty resolveProperty() {
      try {
         int i = 2 % 2;
         int step = flowSeed + 11;
         flowState = step % 128;
         if (step % 2 != 0) {
            CompanionDeviceModule.Bindings bindings = CompanionDeviceModule.BINDINGS;
            CompanionDeviceProperty property = ProvisionChecks.checkNotNull((CompanionDeviceProperty) CompanionDeviceModule.Bindings.dispatch(new Object[]{bindings},
                    -956375177, 956375177,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, bindings)).intValue()));
            ((Object) null).hashCode();
            throw null;
         }
         // The identity hash of BINDINGS is read by reflection on System.identityHashCode and
         // passed with two fixed keys to dispatch; the result is cast to CompanionDeviceProperty
         // and checked for null.
         CompanionDeviceModule.Bindings bindings = CompanionDeviceModule.BINDINGS;
         return ProvisionChecks.checkNotNull((CompanionDeviceProperty) CompanionDeviceModule.Bindings.dispatch(new Object[]{bindings},
                 -956375177, 956375177,
                 ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                 .invoke(null, bindings)).intValue()));
      } catch (Throwable thrown) {
         // Any failure, including reflective lookup errors or a null result, is rethrown
         // unchanged, so callers see the original exception without a checked throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Holds the factory instance, built once when this class is first initialised, which happens on
    * the first getInstance call.
    */
   static final class InstanceHolder {
      private static int flowState;
      private static final CompanionDevicePropertyFactory instance;
      private static int flowSeed;

      static {
         flowSeed = 1;
         instance = new CompanionDevicePropertyFactory();
         int step = flowState + 45;
         flowSeed = step % 128;
         if (step % 2 == 0) {
            throw null;
         }
      }

      static CompanionDevicePropertyFactory getInstance() {
         int i = 2 % 2;
         int state = flowState;
         // With flowState 0 the step is 85, which is odd, so the branch is skipped and the stored
         // instance is returned.
         int step = state + 85;
         flowSeed = step % 128;
         if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
         }
         CompanionDevicePropertyFactory factory = instance;
         state += 105;
         flowSeed = state % 128;
         int parity = state % 2;
         return factory;
      }
   }
}
