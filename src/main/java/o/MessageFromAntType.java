/*
 * Runnable that, when run, passes the stored message to MessageProcessor.handleMessage and only
 * afterwards dispatches the message's content to the same processor.
 */
package o;

final class MessageFromAntType implements Runnable {
  final MessageProcessor processor;

  final ConfigIdListMessage message;

  @Override
  public final void run() {
    MessageProcessor.handleMessage(this.processor, this.message);
    this.processor.dispatch(this.message.content);
  }

  MessageFromAntType(MessageProcessor processor, ConfigIdListMessage message) {
    this.processor = processor;
    this.message = message;
  }
}
