/*
 * Exposes a flag through one static instance: isEnabled() takes a FlagCheck from a wrapped source
 * built around FlagCheckSource and returns the result of its check().
 */
package o;

public final class FlagProvider implements ObjectSource {
  private static final FlagProvider instance = new FlagProvider();

  public static boolean isEnabled() {
    return instance.get().check();
  }

  private final ObjectSource flagSource = ObjectSources.wrap(ObjectSources.from(new FlagCheckSource()));

  public final FlagCheck get() {
    return (FlagCheck)this.flagSource.provide();
  }

  @Override
  public final Object provide() {
    return get();
  }
}
