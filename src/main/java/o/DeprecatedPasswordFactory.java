/*
 * Supplies DeprecatedPassword objects, each built around one MessageHeaderText taken from a
 * provider at call time. get delegates to createInstance, which resolves the provider and passes
 * the text to the static newInstance; create is a static alternative to the constructor.
 */
package o;

public final class DeprecatedPasswordFactory implements InstanceFactory {
  /**
   * Static and shared across instances; every method rewrites it as a sum modulo 128.
   */
  private static int state = 0;
  private static int counter = 1;
  private final javax.inject.Provider<MessageHeaderText> textProvider;

  @Override
  public Object get() {
    int unused = 2 % 2;
    int next = state + 75;
    counter = next % 128;
    int parity = next % 2;

    DeprecatedPassword password = this.createInstance();
    next = state + 51;
    counter = next % 128;
    if(next % 2 == 0) {
      Object none = null;
      none.hashCode();
      throw null;
    }

    return password;
  }

  public DeprecatedPasswordFactory(javax.inject.Provider<MessageHeaderText> textProvider) {
    this.textProvider = textProvider;
  }

  /**
   * Resolves textProvider on every call, so the provider decides whether separate instances share
   * one MessageHeaderText.
   */
  public DeprecatedPassword createInstance() {
    int unused = 2 % 2;
    int next = counter + 75;
    state = next % 128;
    int parity = next % 2;

    DeprecatedPassword password = newInstance(this.textProvider.get());
    next = counter + 5;
    state = next % 128;
    if(next % 2 != 0) {
      int crash = 50 / 0;
    }

    return password;
  }

  public static DeprecatedPasswordFactory create(javax.inject.Provider<MessageHeaderText> textProvider) {
    int unused = 2 % 2;
    DeprecatedPasswordFactory factory = new DeprecatedPasswordFactory(textProvider);
    int next = state + 111;
    counter = next % 128;
    int parity = next % 2;

    return factory;
  }

  /**
   * Constructs directly from a resolved text without touching any provider.
   */
  public static DeprecatedPassword newInstance(MessageHeaderText text) {
    int unused = 2 % 2;
    DeprecatedPassword password = new DeprecatedPassword(text);
    int next = counter + 25;
    state = next % 128;
    int parity = next % 2;

    return password;
  }
}
