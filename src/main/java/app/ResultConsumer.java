/*
 * Adapts a Kotlin one-argument function to ValueConsumer. Each accepted value is handed to the
 * function through FunctionCalls.invoke, and the result is discarded.
 */
package app;

import kotlin.jvm.functions.Function1;

public final class ResultConsumer implements ValueConsumer {
   public final Function1 function;

   public ResultConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      FunctionCalls.invoke(this.function, value);
   }
}
