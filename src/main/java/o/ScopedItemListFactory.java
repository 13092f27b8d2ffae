/*
 * Creates ScopedItemList objects for injection from an ItemScope provider. create wraps the
 * provider. get goes through the instance createList, which resolves the provider and calls the
 * static createList(ItemScope), where the list is constructed. Every method moves the class-wide
 * counters flowSeed and flowState modulo 128, and several branch on their parity.
 */
package o;

public final class ScopedItemListFactory implements dagger.internal.Factory {
  // Flow-state counters; some branches deliberately throw.
  private static int flowState;
  private static int flowSeed = 1;
  private final javax.inject.Provider<ItemScope> scopeProvider;

  public ScopedItemListFactory(javax.inject.Provider<ItemScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = flowState + 77;
    flowSeed = step % 128;
    int parity = step % 2;
    ScopedItemList list = createList();
    int after = flowSeed + 41;
    flowState = after % 128;
    if (after % 2 != 0) {
      int trap = 65 / 0;
    }
    return list;
  }

  public ScopedItemList createList() {
    int zero = 2 % 2;
    int step = flowState + 115;
    flowSeed = step % 128;
    if (step % 2 == 0) {
      createList(scopeProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    // The scope is resolved from the provider on each call, so each list receives the scope
    // current at that moment.
    ScopedItemList list = createList(scopeProvider.get());
    int after = flowSeed + 93;
    flowState = after % 128;
    int afterParity = after % 2;
    return list;
  }

  public static ScopedItemListFactory create(javax.inject.Provider<ItemScope> scopeProvider) {
    int zero = 2 % 2;
    ScopedItemListFactory factory = new ScopedItemListFactory(scopeProvider);
    int step = flowSeed + 87;
    flowState = step % 128;
    int parity = step % 2;
    return factory;
  }

  /**
   * This overload takes an already-resolved scope, so a list can be built without a factory
   * instance.
   */
  public static ScopedItemList createList(ItemScope scope) {
    int zero = 2 % 2;
    ScopedItemList list = new ScopedItemList(scope);
    int step = flowSeed + 63;
    flowState = step % 128;
    if (step % 2 != 0) {
      int trap = 73 / 0;
    }
    return list;
  }
}
