/*
 * Dagger factory for LazyServiceHolder: get calls createData, which wraps the ServiceClient
 * provider in a dagger.Lazy and passes it to the static create. Each call rewrites the two static
 * counters modulo 128 without affecting the result. Starting from 0 and 1, each counter is always
 * set from the other plus an odd number, so evenCounter stays even and oddCounter stays odd.
 */
package app;

public final class LazyServiceHolderFactory implements dagger.internal.Factory {
  private static int oddCounter = 1;
  private static int evenCounter;
  private final javax.inject.Provider<ServiceClient> provider;

  public LazyServiceHolderFactory(javax.inject.Provider<ServiceClient> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = evenCounter + 73;
    // Example: with evenCounter at 0, this sets oddCounter to 73, and createData then sets
    // evenCounter to 90 and then 82.
    oddCounter = next % 128;
    int parity = next % 2;
    LazyServiceHolder data = createData();
    int after = evenCounter + 123;
    oddCounter = after % 128;
    int afterParity = after % 2;
    return data;
  }

  public LazyServiceHolder createData() {
    int zero = 2 % 2;
    int next = oddCounter + 17;
    evenCounter = next % 128;
    int parity = next % 2;
    LazyServiceHolder data = create(LazyProviders.lazy(provider));
    int after = oddCounter + 9;
    evenCounter = after % 128;
    int afterParity = after % 2;
    return data;
  }

  public static LazyServiceHolderFactory create(
      javax.inject.Provider<ServiceClient> provider) {
    int zero = 2 % 2;
    // Only builds the factory; nothing is requested from the provider here.
    LazyServiceHolderFactory factory = new LazyServiceHolderFactory(provider);
    int next = evenCounter + 9;
    oddCounter = next % 128;
    int parity = next % 2;
    return factory;
  }

  public static LazyServiceHolder create(dagger.Lazy<ServiceClient> lazy) {
    int zero = 2 % 2;
    LazyServiceHolder data = new LazyServiceHolder(lazy);
    int next = evenCounter + 29;
    oddCounter = next % 128;
    // evenCounter only ever holds even values, so this branch is not taken.
    if (next % 2 == 0) {
      int trap = 12 / 0;
    }
    return data;
  }
}
