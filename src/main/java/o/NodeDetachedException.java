/*
 * Cancellation raised when a Modifier.Node is detached; fillInStackTrace records no frames, so
 * every instance carries an empty stack trace.
 */
package o;

import java.util.concurrent.CancellationException;

final class NodeDetachedException extends CancellationException {
  public NodeDetachedException() {
    super("The Modifier.Node was detached");
  }

  @Override
  public Throwable fillInStackTrace() {
    setStackTrace(new StackTraceElement[0]);
    return this;
  }
}
