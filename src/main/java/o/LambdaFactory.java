/*
 * Supplies a LambdaHolder for dependency injection. get takes a value holder from the stored
 * provider and wraps it in a new LambdaHolder, so every call yields a distinct holder object.
 */
package o;

public final class LambdaFactory implements ObjectSupplier {
  private final javax.inject.Provider<ValueHolder<Payload>> offsetProvider;

  public LambdaFactory(javax.inject.Provider<ValueHolder<Payload>> offsetProvider) {
    this.offsetProvider = offsetProvider;
  }

  @Override
  public Object get() {
    return createLambda();
  }

  public LambdaHolder createLambda() {
    return makeLambda(offsetProvider.get());
  }

  public static LambdaFactory create(javax.inject.Provider<ValueHolder<Payload>> offsetProvider) {
    return new LambdaFactory(offsetProvider);
  }

  public static LambdaHolder makeLambda(ValueHolder<Payload> offset) {
    return new LambdaHolder(offset);
  }
}
