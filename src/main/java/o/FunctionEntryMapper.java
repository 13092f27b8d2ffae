/*
 * Adapts a Kotlin Function1 to MapsEntryFunction: apply passes the stored function and the input
 * to CameraAnimationsPluginImplregisterInternalUpdateListener11.accessgetALLcp and returns its
 * result.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionEntryMapper implements MapsEntryFunction {
   public final Function1 function;
   // counters for the parity check in apply; on some values it throws
   private static int sequenceA;
   private static int sequenceB = 1;

   /**
    * The function is stored as given and used by apply on each call.
    */
   public FunctionEntryMapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object input) {
      int zero = 2 % 2;
      int next = sequenceA + 3;
      sequenceB = next % 128;
      int parity = next % 2;
      Function1 mapper = this.function;
      Object result;
      if (parity == 0) {
         result = CameraAnimationsPluginImplregisterInternalUpdateListener11.accessgetALLcp(mapper, input);
         ((Object)null).hashCode();
         throw null;
      } else {
         result = CameraAnimationsPluginImplregisterInternalUpdateListener11.accessgetALLcp(mapper, input);
         return result;
      }
   }
}
