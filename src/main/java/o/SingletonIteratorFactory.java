/*
 * Builds a SingletonIterator from an AttachedListener and a HeaderText taken from two injected
 * providers. get calls create, which takes one value from each provider at call time and passes
 * both to the static newInstance, where the iterator is constructed. Because the providers are
 * asked on every create call, their bindings decide whether the inputs are shared or new each
 * time. of is a static factory for the class itself.
 */
package o;

public final class SingletonIteratorFactory implements ValueFactory {
  private static int predicateState = 1;

  private static int predicateCounter = 0;

  /**
   * Asked for a value on each create call, before textProvider.
   */
  private final javax.inject.Provider<AttachedListener> listenerProvider;

  private final javax.inject.Provider<HeaderText> textProvider;

  public SingletonIteratorFactory(javax.inject.Provider<AttachedListener> provider,
      javax.inject.Provider<HeaderText> provider2) {
    this.listenerProvider = provider;
    this.textProvider = provider2;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = predicateCounter + 53;
    predicateState = i2 % 128;
    if (i2 % 2 == 0) {
      create();
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    SingletonIterator create = create();
    int i3 = predicateCounter + 57;
    predicateState = i3 % 128;
    if (i3 % 2 == 0) {
      Object obj2 = null;
      obj2.hashCode();
      throw null;
    }
    return create;
  }

  public SingletonIterator create() {
    int i = 2 % 2;
    int i2 = predicateCounter + 93;
    predicateState = i2 % 128;
    if (i2 % 2 == 0) {
      newInstance(this.listenerProvider.get(), this.textProvider.get());
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    // Java evaluates arguments left to right, so listenerProvider.get runs before
    // textProvider.get.
    SingletonIterator newInstance = newInstance(this.listenerProvider.get(),
        this.textProvider.get());
    int i3 = predicateState + 1;
    predicateCounter = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return newInstance;
  }

  public static SingletonIteratorFactory of(javax.inject.Provider<AttachedListener> provider,
      javax.inject.Provider<HeaderText> provider2) {
    int i = 2 % 2;
    SingletonIteratorFactory singletonIteratorFactory = new SingletonIteratorFactory(provider, provider2);
    int i2 = predicateCounter + 119;
    predicateState = i2 % 128;
    if (i2 % 2 == 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return singletonIteratorFactory;
  }

  public static SingletonIterator newInstance(AttachedListener listener,
      HeaderText text) {
    int i = 2 % 2;
    SingletonIterator iterator = new SingletonIterator(
        listener, text);
    int i2 = predicateState + 91;
    predicateCounter = i2 % 128;
    int i3 = i2 % 2;
    return iterator;
  }
}
