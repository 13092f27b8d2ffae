/*
 * Holds a static Callback instance and exposes Method.defaultInfo through defaultInfo().
 */
package app;

public final class MethodDefaults
{
  private static final Callback callback = new r8lambdaXXNrp5UpzPQ97_KXfJnxQN0hHZs();
  
  public static MethodInfo defaultInfo()
  {
    return Method.defaultInfo;
  }
}
