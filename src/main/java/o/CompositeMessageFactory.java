/*
 * Combines several MessageFactory instances and answers each query from the first of the first two
 * that supports the message type.
 */
package o;

final class CompositeMessageFactory implements MessageFactory {
  private final MessageFactory[] factories;

  CompositeMessageFactory(MessageFactory... factories) {
    this.factories = factories;
  }

  // Only the first two factories are consulted.
  @Override
  public final boolean isSupported(Class messageType) {
    for (int i = 0; i < 2; i++) {
      if (factories[i].isSupported(messageType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final MessageBuilder messageInfoFor(Class messageType) {
    // Takes the first consulted factory that supports the type, so factories[0] wins where both
    // overlap; factories[1] is read only when factories[0] declines, and the array must then hold
    // at least two entries.
    for (int i = 0; i < 2; i++) {
      MessageFactory factory = factories[i];
      if (factory.isSupported(messageType)) {
        return factory.messageInfoFor(messageType);
      }
    }
    // Reached only when neither consulted factory supports the type, so callers can check
    // isSupported first.
    throw new UnsupportedOperationException("No factory is available for message type: "
        + messageType.getName());
  }
}
