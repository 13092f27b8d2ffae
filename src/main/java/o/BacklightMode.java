package o;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to ResultConsumer. Each accepted value is forwarded to the stored
 * function through Functions.invoke, and the shared counters are updated before and after the
 * call.
 */
public final class BacklightMode implements ResultConsumer {
   private static int counterA = 1;

   private static int counterB = 0;


   public final Function1 action;

   public BacklightMode(Function1 action) {
      this.action = action;
   }

   @Override
   public final void accept(Object value) {
      int state = 2 % 2;
      state = counterA;
      int next = state + 115;
      counterB = next % 128;
      state = next % 2;
      Functions.invoke(this.action, value);
      next = counterB + 99;
      counterA = next % 128;
      if (next % 2 == 0) {
         next = 9 / 0;
      }
   }
}
