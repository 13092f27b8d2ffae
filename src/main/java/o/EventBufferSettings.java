/*
 * Holds a size, a timestamp, a payload and a final cancel signal. The signal is set once, either
 * freshly created or passed in, and a null argument is rejected with a NullPointerException.
 */
package o;

final class EventBufferSettings {
  public int size;
  public long timestamp;

  public Object payload;

  EventBufferSettings() {
    this.cancelSignal = MessageSignal.create();
  }

  EventBufferSettings(MessageSignal cancelSignal) {
    if (cancelSignal == null) {
      throw null;
    }
    this.cancelSignal = cancelSignal;
  }

  public final MessageSignal cancelSignal;
}
