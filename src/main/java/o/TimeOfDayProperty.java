/*
 * Produces RandomOrNullValue objects from four providers as a Dagger-style Factory. get calls
 * createValue, which reads the platform, dialog, position and field-copier providers once each and
 * passes the results to the static newValue, which calls the RandomOrNullValue constructor. The
 * static create builds the factory without reading any provider. All methods update the static
 * flowSeed and flowState counters that instances share.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TimeOfDayProperty implements Factory {
   // Counters that drive the opaque branch conditions below.
   private static int flowState;
   private static int flowSeed = 1;
   private final Provider<Jdk9Platform> platformProvider;
   private final Provider<WebDialogCompanion> dialogProvider;
   private final Provider<CadencePosition> positionProvider;
   private final Provider<FieldCopier> fieldCopierProvider;

   public TimeOfDayProperty(Provider<Jdk9Platform> platformProvider, Provider<WebDialogCompanion> dialogProvider, Provider<CadencePosition> positionProvider, Provider<FieldCopier> fieldCopierProvider) {
      this.platformProvider = platformProvider;
      this.dialogProvider = dialogProvider;
      this.positionProvider = positionProvider;
      this.fieldCopierProvider = fieldCopierProvider;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = flowSeed + 15;
      flowState = next % 128;
      int parity = next % 2;
      // A new RandomOrNullValue is built on every get call; nothing is cached between calls.
      RandomOrNullValue value = this.createValue();
      int after = flowSeed + 63;
      flowState = after % 128;
      if (after % 2 != 0) {
         throw null;
      }

      return value;
   }

   public RandomOrNullValue createValue() {
      int zero = 2 % 2;
      int next = flowSeed + 107;
      flowState = next % 128;
      int parity = next % 2;
      // Worked example: with flowSeed at 1, next is 108 and flowState becomes 108. newValue then
      // sets flowState to 22, so the closing step sets flowSeed to 55.
      RandomOrNullValue value = newValue(this.platformProvider.get(), this.dialogProvider.get(), this.positionProvider.get(), this.fieldCopierProvider.get());
      int after = flowState + 33;
      flowSeed = after % 128;
      parity = after % 2;
      return value;
   }

   public static TimeOfDayProperty create(Provider<Jdk9Platform> platformProvider, Provider<WebDialogCompanion> dialogProvider, Provider<CadencePosition> positionProvider, Provider<FieldCopier> fieldCopierProvider) {
      int zero = 2 % 2;
      TimeOfDayProperty property = new TimeOfDayProperty(platformProvider, dialogProvider, positionProvider, fieldCopierProvider);
      int next = flowSeed + 85;
      flowState = next % 128;
      if (next % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }

      return property;
   }

   /**
    * Can be called with values that are already resolved, so no provider is read. It reads
    * flowSeed and writes flowState, which changes what the next createValue step sees.
    */
   public static RandomOrNullValue newValue(Jdk9Platform platform, WebDialogCompanion companion, CadencePosition position, FieldCopier fieldCopier) {
      int zero = 2 % 2;
      RandomOrNullValue value = new RandomOrNullValue(platform, companion, position, fieldCopier);
      int next = flowSeed + 21;
      flowState = next % 128;
      int parity = next % 2;
      return value;
   }
}
