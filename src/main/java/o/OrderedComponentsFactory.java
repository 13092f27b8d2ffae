package o;

/**
 * Provider of OrderedComponents built from a scroller and a pool that are taken from the injected
 * providers.
 */
public final class OrderedComponentsFactory implements ObjectProvider {
  // Shared counters whose parity decides whether a call throws.
  private static int branchState;

  private static int branchSeed = 1;

  private final javax.inject.Provider<LayoutScroller> scrollerProvider;

  private final javax.inject.Provider<ViewPool> poolProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = branchSeed + 89;
    branchState = i1 % 128;
    if (i1 % 2 != 0) {
      createComponents();
      throw null;
    }
    OrderedComponents components = createComponents();
    int i2 = branchSeed + 101;
    branchState = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    return components;
  }

  /**
   * Providers are stored as given; nothing is fetched until components are created.
   */
  public OrderedComponentsFactory(javax.inject.Provider<LayoutScroller> scrollerProvider, javax.inject.Provider<ViewPool> poolProvider) {

    this.scrollerProvider = scrollerProvider;
    this.poolProvider = poolProvider;
  }

  public OrderedComponents createComponents() {
    int i = 2 % 2;
    int i1 = branchState + 83;
    branchSeed = i1 % 128;
    if (i1 % 2 == 0) {
      newComponents(scrollerProvider.get(), poolProvider.get());
      throw null;
    }
    // Both providers are asked again on every call, scroller first, then pool.
    return newComponents(scrollerProvider.get(), poolProvider.get());
  }

  public static OrderedComponentsFactory create(javax.inject.Provider<LayoutScroller> scrollerProvider, javax.inject.Provider<ViewPool> poolProvider) {
    int i = 2 % 2;
    OrderedComponentsFactory factory = new OrderedComponentsFactory(scrollerProvider, poolProvider);
    int i1 = branchSeed + 45;
    branchState = i1 % 128;
    if (i1 % 2 != 0) {
      int i2 = 97 / 0;
    }
    return factory;
  }

  /**
   * Needs no factory instance; the counter update does not change the returned components.
   */
  public static OrderedComponents newComponents(LayoutScroller scroller, ViewPool pool) {
    int i = 2 % 2;
    OrderedComponents components = new OrderedComponents(scroller, pool);
    int i1 = branchState + 1;
    branchSeed = i1 % 128;
    int i2 = i1 % 2;
    return components;
  }
}
