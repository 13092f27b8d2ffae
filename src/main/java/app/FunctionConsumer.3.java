/*
 * Adapts a Kotlin Function1 to ValueConsumer: accept() hands each value, together with the stored
 * function, to FunctionInvoker.call. Static counters shared by all instances advance on every
 * call.
 */
package app;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements ValueConsumer {
  private static int counter = 1;
  
  private static int previousCounter;
  
  public final Function1 function;
  
  public FunctionConsumer(Function1 paramFunction1) {
    this.function = paramFunction1;
  }
  
  @Override
  public final void accept(Object paramObject) {
    int zero = 2 % 2;
    // Counter updates select between the regular path and a throwing one.
    int step = counter + 97;
    previousCounter = step % 128;
    if (step % 2 != 0) {
      FunctionInvoker.call(function, paramObject);
      ((Object) null).hashCode();
      throw null;
    }
    FunctionInvoker.call(function, paramObject);
    int nextStep = previousCounter + 117;
    counter = nextStep % 128;
    int nextParity = nextStep % 2;
  }
}
