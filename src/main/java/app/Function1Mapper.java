/*
 * Adapts a Kotlin Function1 to the MapFunction interface. apply passes the stored function and the
 * input to FunctionMappers.map and returns its MappedResult. The static counters change on each
 * call without affecting that result.
 */
package app;

import kotlin.jvm.functions.Function1;

public final class Function1Mapper implements MapFunction {
  private static      int MAX_LEN     = 1;
  private static          int INV_MIN_VALUE;
  public final Function1 function;

  @java.lang.Override
  public final Object apply(Object input) {
    int b = 2 % 2;
    int l = Function1Mapper.MAX_LEN + 115;
    Function1Mapper.INV_MIN_VALUE = l % 128;
    int i0 = l % 2;
    MappedResult ret = FunctionMappers.map(function, input);
    int i = Function1Mapper.MAX_LEN + 49;
    Function1Mapper.INV_MIN_VALUE = i % 128;
    int i1 = i % 2;
    return ret;
  }

  public Function1Mapper(Function1 function) {
    this.function = function;
  }
}
