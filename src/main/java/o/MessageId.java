package o;

/**
 * A stateless singleton. Each provide call asks MessageModule for a connection ack.
 */
public final class MessageId implements ObjectProvider {
  @Override
  public final Object provide() {
        // reading the field makes sure AntMessageFromAnt is initialized
        AntMessageFactory disconnect = AntMessageFromAnt.disconnect;
        return MessageModule.provideConnectionAck();
    }

  private MessageId() {
  }

  public static final MessageId INSTANCE = new MessageId();
}
