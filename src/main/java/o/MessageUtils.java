package o;

/**
 * A stateless singleton. Each provide call asks MessageModule for a topic message.
 */
public final class MessageUtils implements ObjectProvider {
  @Override
  public final Object provide() {
        // reading the field makes sure AntMessageFromAnt is initialized
        AntMessageFactory disconnect = AntMessageFromAnt.disconnect;
        return MessageModule.provideTopicMessage();
    }

  private MessageUtils() {
  }

  public static final MessageUtils INSTANCE = new MessageUtils();
}
