/*
 * Dependency factory that wraps an OptBooleanSource from its provider in a new OptBoolean. get
 * goes through createOptBoolean, which calls the static wrap. Two static int fields, shared across
 * instances, are rewritten on each call and always kept in 0..127 by taking the value modulo 128.
 */
package o;

import javax.inject.Provider;

public final class OptBooleanFactory implements ObjectFactory {
  private static int sequence;
  private static int counter = 1;
  private final Provider<OptBooleanSource> serializerProvider;

  @Override
  public Object get() {
    int i = sequence + 93;
    counter = i % 128;
    int i2 = i % 2;
    OptBoolean optBoolean = createOptBoolean();
    int i3 = sequence + 19;
    counter = i3 % 128;
    int i4 = i3 % 2;
    return optBoolean;
  }

  public OptBooleanFactory(Provider<OptBooleanSource> serializerProvider) {
    this.serializerProvider = serializerProvider;
  }

  public OptBoolean createOptBoolean() {
    int i = counter + 1;
    sequence = i % 128;
    OptBoolean optBoolean;
    // After create, get leaves counter at 45, so i is 46 and the even branch runs.
    if (i % 2 == 0) {
      optBoolean = wrap(serializerProvider.get());
    } else {
      optBoolean = wrap(serializerProvider.get());
      // Throws ArithmeticException if this branch is taken.
      int i1 = 87 / 0;
    }
    return optBoolean;
  }

  public static OptBooleanFactory create(Provider<OptBooleanSource> serializerProvider) {
    OptBooleanFactory optBooleanFactory = new OptBooleanFactory(serializerProvider);
    // Starting from counter 1, i is 80, which is even, so this call skips the if.
    int i = counter + 79;
    sequence = i % 128;
    if (i % 2 != 0) {
      // Throws NullPointerException if this branch is taken.
      ((Object) null).hashCode();
      return optBooleanFactory;
    }
    return optBooleanFactory;
  }

  public static OptBoolean wrap(OptBooleanSource source) {
    OptBoolean optBoolean = new OptBoolean(source);
    int i = counter + 51;
    sequence = i % 128;
    int i2 = i % 2;
    return optBoolean;
  }
}
