/*
 * Creates Enqueuer instances around a Store<GroupState> taken from an injected provider. get()
 * calls createEnqueue(), which reads the provider and passes the store to the static newEnqueue
 * factory, and create() builds the provider itself. The instance and static paths share the seed
 * and state counters. Because of that, whether a call returns depends on calls made earlier,
 * across all instances.
 */
package app;

// The static counters are updated on every call; some of their parities make a call throw.
public final class EnqueueProvider implements ObjectSource {
  private static int state;
  private static int seed = 1;
  private final javax.inject.Provider<Store<GroupState>> provider;

  public EnqueueProvider(javax.inject.Provider<Store<GroupState>> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    int modulo = 2 % 2;
    int first = seed + 113;
    state = first % 128;
    int firstParity = first % 2;
    Enqueuer enqueue = createEnqueue();
    int second = seed + 85;
    state = second % 128;
    if (second % 2 != 0) {
      throw null;
    }
    return enqueue;
  }

  public Enqueuer createEnqueue() {
    int modulo = 2 % 2;
    int next = state + 103;
    seed = next % 128;
    if (next % 2 == 0) {
      newEnqueue(provider.get());
      throw null;
    }
    return newEnqueue(provider.get());
  }

  public static EnqueueProvider create(javax.inject.Provider<Store<GroupState>> provider) {
    int modulo = 2 % 2;
    EnqueueProvider enqueueProvider = new EnqueueProvider(provider);
    int next = state + 107;
    seed = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return enqueueProvider;
  }

  /**
   * This static factory wraps the given store in a new Enqueuer without checking it first.
   */
  public static Enqueuer newEnqueue(Store<GroupState> store) {
    int modulo = 2 % 2;
    Enqueuer enqueue = new Enqueuer(store);
    int next = seed + 11;
    state = next % 128;
    int parity = next % 2;
    return enqueue;
  }
}
