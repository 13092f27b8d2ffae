/*
 * Adapts a Kotlin Function1 to MapFunction: apply hands the stored function and its input to
 * UserMapping.Functions.map and returns the User it produces.
 */
package o;

import com.raltabex.dto.User;

import kotlin.jvm.functions.Function1;

public final class UserFunction
  implements MapFunction
{
  private static int counter = 1;
  private static int state;
  /**
   * Stored as given and passed unchanged to the mapping on each apply call.
   */
  public final Function1 function;

  public UserFunction(Function1 paramFunction1)
  {
    this.function = paramFunction1;
  }

  @Override
  public final Object apply(Object paramObject)
  {
    int i = counter + 49;
    state = i % 128;

    User localUser;
    if (i % 2 != 0)
    {
      localUser = UserMapping.Functions.map(this.function, paramObject);

      int length = ((Object[])null).length;
    }
    else
    {
      localUser = UserMapping.Functions.map(this.function, paramObject);
    }

    counter = (99 + state) % 128;

    return localUser;
  }
}
