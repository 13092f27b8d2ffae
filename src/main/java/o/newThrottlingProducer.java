/*
 * Dagger factory that builds a newPostprocessorProducer around a nextBooleanValue; get() calls
 * createProducer, which resolves the provider each time and passes the value to the static
 * createPostprocessor.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class newThrottlingProducer implements Factory {
  private final Provider<nextBooleanValue> nextBooleanProvider;
  public newThrottlingProducer(Provider<nextBooleanValue> nextBooleanProvider) {
    this.nextBooleanProvider = nextBooleanProvider;
  }

  @Override
  public Object get() {
    return createProducer();
  }

  public newPostprocessorProducer createProducer() {
    // Nothing is cached here: each call yields a new producer instance.
    return createPostprocessor(nextBooleanProvider.get());
  }

  public static newThrottlingProducer create(Provider<nextBooleanValue> nextBooleanProvider) {
    return new newThrottlingProducer(nextBooleanProvider);
  }

  public static newPostprocessorProducer createPostprocessor(
      nextBooleanValue nextBoolean) {
    return new newPostprocessorProducer(nextBoolean);
  }
}
