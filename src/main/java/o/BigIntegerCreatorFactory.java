/*
 * Builds BigIntegerCreator objects for injection: get delegates to build, which asks the injected
 * ClassNameSource provider on every call and passes the result to creatorFor.
 */
package o;

import javax.inject.Provider;

public final class BigIntegerCreatorFactory implements ObjectFactory {
  private final Provider<ClassNameSource> nameProvider;

  public BigIntegerCreatorFactory(Provider<ClassNameSource> nameProvider) {
    this.nameProvider = nameProvider;
  }

  @Override
  public Object get() {
    return build();
  }

  public BigIntegerCreator build() {
    return creatorFor(nameProvider.get());
  }

  public static BigIntegerCreatorFactory create(Provider<ClassNameSource> nameProvider) {
    return new BigIntegerCreatorFactory(nameProvider);
  }

  /**
   * Static, so a caller holding a ClassNameSource can skip the provider.
   */
  public static BigIntegerCreator creatorFor(ClassNameSource name) {
    return new BigIntegerCreator(name);
  }
}
