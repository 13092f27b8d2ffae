/*
 * Supplies a new GeneratedMessageExtendableMessage for each request, built from whatever
 * OffsetHolder the stored provider returns at that moment.
 */
package o;

public final class ChannelIdMessageFromHost implements InstanceFactory {
  private final javax.inject.Provider<OffsetHolder<InputDeviceCompat>> offsetProvider;

  public ChannelIdMessageFromHost(javax.inject.Provider<OffsetHolder<InputDeviceCompat>> offsetProvider) {
    this.offsetProvider = offsetProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Resolves the provider on every call rather than once at construction.
   */
  public GeneratedMessageExtendableMessage provideInstance() {
    return newMessage(offsetProvider.get());
  }

  public static ChannelIdMessageFromHost of(javax.inject.Provider<OffsetHolder<InputDeviceCompat>> offsetProvider) {
    return new ChannelIdMessageFromHost(offsetProvider);
  }

  public static GeneratedMessageExtendableMessage newMessage(OffsetHolder<InputDeviceCompat> offset) {
    return new GeneratedMessageExtendableMessage(offset);
  }
}
