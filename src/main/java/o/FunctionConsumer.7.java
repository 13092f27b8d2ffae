/*
 * Adapts a Kotlin Function1 to ValueConsumer: accept passes each value, together with the stored
 * function, to FunctionInvoker.invoke and returns nothing.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ValueConsumer {
  @Override
  public final void accept(Object value) {
      int i = 2 % 2;
      int advanced = counter + 73;
      savedCounter = advanced % 128;
      advanced %= 2;
      FunctionInvoker.invoke(this.function, value);
      int advancedAgain = savedCounter + 99;
      counter = advancedAgain % 128;
      advancedAgain %= 2;
  }

  public final Function1 function;

  /**
   * Keeps the function for every later accept call.
   */
  public FunctionConsumer(Function1 function) {
      this.function = function;
  }

private static int savedCounter = 0;
private static int counter = 1;
}
