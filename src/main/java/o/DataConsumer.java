/*
 * Adapts a Kotlin one-argument function to ObjectConsumer. accept passes each received object,
 * together with the function fixed at construction, to JsonProperty.invokeFunction.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class DataConsumer
  implements ObjectConsumer
{
  private static int counter = 1;
  private static int lastCounter;
  /**
   * Stored as a raw Function1, so no type check is applied here to the objects passed to accept.
   */
  public final Function1 function;
  
  @Override
  public final void accept(Object paramObject)
  {
    int i = 2 % 2;
    int j = counter;
    int k = j + 65;
    lastCounter = k % 128;
    if (k % 2 != 0) {
      JsonProperty.invokeFunction(this.function, paramObject);
      throw null;
    }
    JsonProperty.invokeFunction(this.function, paramObject);
    j = counter + 113;
    lastCounter = j % 128;
    if (j % 2 != 0) {
      throw null;
    }
  }
  
  public DataConsumer(Function1 paramFunction1)
  {
    this.function = paramFunction1;
  }
}
