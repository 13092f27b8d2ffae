/*
 * Combines MessageInfoSource handlers, sending each class to the first handler that reports
 * support for it.
 */
package o;

final class ContentCardUpdateHandler implements MessageInfoSource {

  private final MessageInfoSource[] handlers;

  @Override
  public final MessageInfo messageInfoFor(Class clazz) {
    // Only the first two sources are consulted.
    for (int i = 0; i < 2; i++) {
      MessageInfoSource handler = handlers[i];
      // Order decides ties: when both handlers support the class, handlers[0] answers.
      if (handler.isSupported(clazz)) {
        return handler.messageInfoFor(clazz);
      }
    }

    // Reached when both isSupported calls return false for the class.
    throw new UnsupportedOperationException("No factory is available for message type: " +
        clazz.getName());
  }

  @Override
  public final boolean isSupported(Class clazz) {
    for (int i = 0; i < 2; i++) {
      if (handlers[i].isSupported(clazz)) {
        return true;
      }
    }
    return false;
  }


  /**
   * The varargs array is kept as passed; fewer than two handlers makes both loops throw
   * ArrayIndexOutOfBoundsException.
   */
  ContentCardUpdateHandler(MessageInfoSource ... handlers) {
    this.handlers = handlers;
  }
}
