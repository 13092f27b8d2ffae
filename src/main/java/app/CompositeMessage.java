/*
 * Message type whose behaviour is reached through invokeMethod by index, backed by one shared
 * default instance that is registered with ProtoMessage when the class initializes.
 */
package app;

public final class CompositeMessage extends ProtoMessage {
  private int flags;
  private ChildMessage cachedState_;
  private int hash_;
  private int count_;

  private CompositeMessage() {
  }

  /**
   * Index 1 yields the byte 1, 3 the message info built from the default instance, 4 a fresh
   * instance, 5 a new builder, 6 the shared default; any other index returns null.
   */
  @Override
  protected final Object invokeMethod(int index, Object first, Object second) {
    switch (index) {
      case 1: return (byte) 1;
      case 3:
        return buildMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[]{"", "", VerifierHolder.verifier(), "", ""});
      case 4:
        return new CompositeMessage();
      case 5:
        return new CompositeMessageBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static final CompositeMessage DEFAULT_INSTANCE;
  static {
    CompositeMessage defaultInstance = new CompositeMessage();
    // Assigned before registration, so anything reached from registerDefaultInstance that reads
    // DEFAULT_INSTANCE sees the instance.
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(CompositeMessage.class, defaultInstance);
  }
}
