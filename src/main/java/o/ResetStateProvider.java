/*
 * Supplies a new ResetState on each get(). get() calls resolveState(), which takes a
 * ResetStateSource from the injected provider and passes it to the static createState(). of()
 * wraps the constructor. The static counters cycle and seed are shared by all instances, rewritten
 * on each call and kept within 0..127 by modulo 128.
 */
package o;

import javax.inject.Provider;

public final class ResetStateProvider implements InstanceFactory
{
  // Counters whose parity selects between otherwise equal branches; some branches deliberately throw
  private static int cycle;
  private static int seed = 1;
  private final Provider<ResetStateSource> externalProvider;
  
  /**
   * The provider is kept unresolved, and a fresh source is requested on every resolveState() call.
   */
  public ResetStateProvider(Provider<ResetStateSource> paramProvider)
  {
    this.externalProvider = paramProvider;
  }
  
  public static ResetState createState(ResetStateSource paramSource)
  {
    ResetState localState = new ResetState(paramSource);
    // Example: with cycle at its default 0, i is 7, so seed becomes 7.
    int i = cycle + 7;
    seed = i % 128;
    int parity = i % 2;
    return localState;
  }
  
  public static ResetStateProvider of(Provider<ResetStateSource> paramProvider)
  {
    ResetStateProvider localProvider = new ResetStateProvider(paramProvider);
    int i = seed + 89;
    cycle = i % 128;
    if (i % 2 != 0) {
      int trap = 36 / 0;
    }
    return localProvider;
  }
  
  public ResetState resolveState()
  {
    int i = seed + 3;
    cycle = i % 128;
    ResetState localState;
    if (i % 2 != 0) {
      localState = createState(this.externalProvider.get());
      int trap = 67 / 0;
    } else {
      localState = createState(this.externalProvider.get());
    }
    int j = cycle + 111;
    seed = j % 128;
    int parity = j % 2;
    return localState;
  }
  
  @Override
  public Object get()
  {
    int i = seed + 93;
    cycle = i % 128;
    int parity = i % 2;
    ResetState localState = resolveState();
    i = seed + 117;
    cycle = i % 128;
    parity = i % 2;
    return localState;
  }
}
