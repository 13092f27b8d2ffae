package o;

/**
 * Provides LibString objects: get and create each return a newly constructed LibString from
 * newString. getInstance returns the one provider held by InstanceHolder, which the JVM builds the
 * first time that nested class is initialised. The static counters are rewritten on every call
 * with modulo-128 arithmetic and are read only to choose between branches.
 */
public final class LibStringProvider implements InstanceFactory
{
  // These counters only feed the parity checks that pick the branches below.
  private static int counter = 1;
  private static int index;
  
  @Override
  public Object get()
  {
    int i = counter + 1;
    index = i % 128;
    LibString string;
    // Worked trace: counter starts at 1, so i is 2 and even, and this branch calls create. In
    // create, i = 2 + 103 = 105. newString then sets counter to (105 + 37) % 128 = 14. next is 14
    // + 9 = 23, which is odd, so the test gives 65.
    if ((i % 2 != 0 ? 1 : 0) != 1)
    {
      string = create();
    }
    else
    {
      string = create();
      try
      {
        int length = ((Object[]) null).length;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return string;
  }
  
  public LibString create()
  {
    int i = index + 103;
    counter = i % 128;
    int parity = i % 2;
    LibString string = newString();
    int next = counter + 9;
    index = next % 128;
    if ((next % 2 != 0 ? 65 : 88) != 88)
    {
      try
      {
        int length = ((Object[]) null).length;
        return string;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return string;
  }
  
  public static LibStringProvider getInstance()
  {
    int i = counter + 5;
    LibStringProvider.index = i % 128;
    int parity = i % 2;
    LibStringProvider provider = InstanceHolder.get();
    int current;
    try
    {
      current = LibStringProvider.index;
    }
    catch (Exception e)
    {
      throw e;
    }
    int next = current + 11;
    int wrapped = next % 128;
    try
    {
      counter = wrapped;
    }
    catch (Exception e)
    {
      throw e;
    }
    if ((next % 2 == 0 ? 0 : 1) != 0)
    {
      return provider;
    }
    try
    {
      int length = ((Object[]) null).length;
      return provider;
    }
    catch (Throwable e)
    {
      throw e;
    }
  }
  
  public static LibString newString()
  {
    LibString string = new LibString();
    int i = index + 37;
    counter = i % 128;
    int parity = i % 2;
    return string;
  }
  
  /**
   * Holds the single provider instance in a static final field, so every get call returns the same
   * object.
   */
  static final class InstanceHolder
  {
    private static int seed;
    private static final LibStringProvider INSTANCE;
    private static int index;
    
    static
    {
      index = 1;
      INSTANCE = new LibStringProvider();
      int i = seed + 121;
      index = i % 128;
      if ((i % 2 == 0 ? 57 : 85) != 85)
      {
        try
        {
          int length = ((Object[]) null).length;
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
    }
    
    static LibStringProvider get()
    {
      try
      {
        int i = seed + 21;
        index = i % 128;
        int parity = i % 2;
      }
      catch (Exception e)
      {
        throw e;
      }
      LibStringProvider instance = INSTANCE;
      int i = index + 99;
      seed = i % 128;
      int parity = i % 2;
      return instance;
    }
  }
}
