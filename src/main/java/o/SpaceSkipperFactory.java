/*
 * Builds a SpaceSkipper around a NameValidator that is taken from the held Provider on each get
 * call. create and provide are static paths that do the same steps without or with a ready
 * validator.
 */
package o;

import javax.inject.Provider;

public final class SpaceSkipperFactory implements Factory {
  private final Provider<NameValidator> validatorProvider;

  public SpaceSkipperFactory(Provider<NameValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public Object get() {
    return provideSpaceSkipper();
  }

  public SpaceSkipper provideSpaceSkipper() {
    return provide(validatorProvider.get());
  }

  public static SpaceSkipperFactory create(Provider<NameValidator> validatorProvider) {
    return new SpaceSkipperFactory(validatorProvider);
  }

  public static SpaceSkipper provide(NameValidator validator) {
    return new SpaceSkipper(validator);
  }
}
