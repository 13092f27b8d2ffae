/*
 * Builds ConstructorCreator objects for dependency injection: get and the instance create() take
 * an ExplicitClass from the held provider and pass it to the static create(ExplicitClass), which
 * constructs the result. The static create(Provider) builds the factory itself. Each path also
 * rewrites the shared static step and counter, and the modulo 128 keeps both in 0..127.
 */
package o;

import javax.inject.Provider;

public final class ConstructorNameProvider implements dagger.internal.Factory {
  // Counters that drive the branch checks below.
  private static int step = 1;

  private static int counter;

  private final Provider<ExplicitClass> explicitProvider;

  public ConstructorNameProvider(Provider<ExplicitClass> explicitProvider) {
    this.explicitProvider = explicitProvider;
  }

  @Override
  public Object get() {
    int next = counter + 73;
    step = next % 128;
    ConstructorCreator creator = create();
    if (next % 2 == 0) {
      ((Object) null).hashCode();
    }
    step = (counter + 29) % 128;
    return creator;
  }

  public ConstructorCreator create() {
    int next = counter + 117;
    step = next % 128;
    // The provider's get runs on every call, so whether each creator gets its own ExplicitClass
    // depends on that provider.
    ConstructorCreator creator = create(explicitProvider.get());
    if (next % 2 == 0) {
      ((Object) null).hashCode();
    }
    return creator;
  }

  public static ConstructorNameProvider create(Provider<ExplicitClass> explicitProvider) {
    ConstructorNameProvider provider = new ConstructorNameProvider(explicitProvider);
    step = (counter + 119) % 128;
    return provider;
  }

  public static ConstructorCreator create(ExplicitClass explicit) {
    ConstructorCreator creator = new ConstructorCreator(explicit);
    // counter is derived from step. For example, step 73 gives counter 86, which later calls then
    // read.
    counter = (step + 13) % 128;
    return creator;
  }
}
