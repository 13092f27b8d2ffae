/*
 * Provider-backed factory for MessageBackgroundColor. get goes through createColor, which pulls a
 * MessageColorSource from the provider on every call and hands it to newInstance. newInstance
 * constructs a new MessageBackgroundColor, so nothing is cached between calls. The static create
 * wraps a provider in a new factory.
 */
package o;

public final class MessageBackgroundColorFactory implements InstanceFactory {
  /**
   * Queried once per createColor call, so the provider decides whether sources are shared or
   * fresh.
   */
  private final javax.inject.Provider<MessageColorSource> layoutProvider;

  // Counters mixed into the parity checks of the methods below.
  private static int seed = 1;

  private static int state;

  public MessageBackgroundColorFactory(javax.inject.Provider<MessageColorSource> provider) {
    this.layoutProvider = provider;
  }

  public MessageBackgroundColor createColor() {
    int i = 2 % 2;
    int i1 = seed + 5;
    state = i1 % 128;
    if (i1 % 2 != 0) {
      newInstance(this.layoutProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    MessageBackgroundColor color = newInstance(this.layoutProvider.get());
    int i2 = state + 95;
    seed = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return color;
  }

  public static MessageBackgroundColorFactory create(javax.inject.Provider<MessageColorSource> provider) {
    int i = 2 % 2;
    MessageBackgroundColorFactory messageBackgroundColorFactory = new MessageBackgroundColorFactory(provider);
    int i1 = seed + 35;
    state = i1 % 128;
    int i2 = i1 % 2;
    return messageBackgroundColorFactory;
  }

  /**
   * Builds the color directly from a given source, bypassing the provider.
   */
  public static MessageBackgroundColor newInstance(MessageColorSource source) {
    int i = 2 % 2;
    MessageBackgroundColor color = new MessageBackgroundColor(source);
    int i1 = seed + 91;
    state = i1 % 128;
    int i2 = i1 % 2;
    return color;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = seed + 113;
    state = i1 % 128;
    if (i1 % 2 != 0) {
      createColor();
      throw null;
    }
    return createColor();
  }
}
