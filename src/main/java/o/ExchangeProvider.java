/*
 * Supplies Exchange objects: get() calls createExchange(), which calls the static newExchange() to
 * build a new Exchange on every call. The nested Holder keeps one ExchangeProvider, which
 * instance() returns through sharedInstance(). The JVM initializes Holder, and so builds that
 * instance, on first access. Static counters shared by all callers are rewritten on each call and
 * reduced modulo 128.
 */
package o;

public final class ExchangeProvider implements InstanceFactory
{
  // Counters whose parity selects between otherwise equal branches; some branches deliberately throw
  private static int cycle = 1;
  private static int seed;

  /**
   * Holder keeps its own seed and cycle, separate from the outer fields of the same names.
   */
  static final class Holder
  {
    private static int seed = 1;
    private static final ExchangeProvider INSTANCE = new ExchangeProvider();
    private static int cycle;
    
    static
    {
      int i = seed + 15;
      cycle = i % 128;
      if (i % 2 != 0) {
        int trap = 19 / 0;
      }
    }
    
    static ExchangeProvider sharedInstance()
    {
      int i = cycle + 45;
      seed = i % 128;
      ExchangeProvider localProvider;
      if (i % 2 != 0) {
        localProvider = INSTANCE;
      } else {
        localProvider = INSTANCE;
        int trap = 86 / 0;
      }
      int j = seed + 53;
      cycle = j % 128;
      if (j % 2 != 0) {
        ((Object)null).hashCode();
      }
      return localProvider;
    }
  }
  
  public ExchangeProvider() {}
  
  public static ExchangeProvider instance()
  {
    int i = cycle + 65;
    seed = i % 128;
    ExchangeProvider localProvider;
    if (i % 2 != 0) {
      localProvider = Holder.sharedInstance();
      ((Object)null).hashCode();
    } else {
      localProvider = Holder.sharedInstance();
    }
    return localProvider;
  }
  
  public static Exchange newExchange()
  {
    // No caching here: unlike the provider from instance(), each Exchange is new.
    Exchange localExchange = new Exchange();
    int i = seed + 81;
    cycle = i % 128;
    int parity = i % 2;
    return localExchange;
  }
  
  public Exchange createExchange()
  {
    int i = seed + 41;
    cycle = i % 128;
    Exchange localExchange;
    if (i % 2 != 0) {
      localExchange = newExchange();
    } else {
      localExchange = newExchange();
      ((Object)null).hashCode();
    }
    int j = seed + 7;
    cycle = j % 128;
    int parity = j % 2;
    return localExchange;
  }
  
  @Override
  public Object get()
  {
    int i = seed + 43;
    cycle = i % 128;
    Exchange localExchange;
    if (i % 2 != 0) {
      localExchange = createExchange();
    } else {
      localExchange = createExchange();
      int length = ((Object[])null).length;
    }
    return localExchange;
  }
}
