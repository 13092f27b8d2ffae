/*
 * Adapts a Kotlin Function2 to the PairFunction interface. apply() passes the stored function and
 * both arguments to PairFunctions.callForList and returns the List it produces.
 */
package o;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class Function2Adapter implements PairFunction {
   // Counters advanced on every call; their values only pick between equivalent branches.
   private static int sIndex;
   private static int sOffset = 1;
   /**
    * Public and final, so callers can read the wrapped function but cannot replace it after
    * construction.
    */
   public final Function2 function;

   public Function2Adapter(Function2 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object first, Object second) {
      int next = sIndex + 119;
      sOffset = next % 128;
      int parity = next % 2;
      List list = PairFunctions.callForList(this.function, first, second);
      int step = sOffset + 83;
      sIndex = step % 128;
      if ((step % 2 != 0 ? 1 : 0) != 0) {
         try {
            ((Object) null).hashCode();
            return list;
         } catch (Throwable e) {
            throw e;
         }
      }
      return list;
   }
}
