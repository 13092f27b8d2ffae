/*
 * Treats a held byte array as a setEventBuffer: single-byte reads, length, copying, decoding and
 * writing use the array from index 0, while slicing and cancelAll(int, int, int) add the offset
 * from values(). equals checks size, then valueOf() results, then each byte.
 */
package o;

import java.io.IOException;
import java.nio.charset.Charset;

class setChannelId extends setEventBuffer {
  
  protected final byte[] bytes;

  
  setChannelId(byte[] bytes) {
    if (bytes == null) {
      // Throwing null raises a NullPointerException, so a null array is rejected here.
      throw null;
    }
    this.bytes = bytes;
  }

  @Override
  public byte cancelAll(int index) {
    return bytes[index];
  }

  @Override
  byte valueOf(int index) {
    return bytes[index];
  }

  @Override
  public int cancel() {
    return bytes.length;
  }

  @Override
  protected void cancel(byte[] target, int offset, int targetOffset, int numberToCopy) {
    System.arraycopy(bytes, offset, target, targetOffset, numberToCopy);
  }

  @Override
  public final setProximityThreshold INotificationSideChannel(int start, int end) {
    // values(start, end, cancel()) gives the slice length; zero yields the shared
    // setProximityThreshold.valueOf rather than a new object.
    final int length = values(start, end, cancel());
    if (length == 0) {
      return setProximityThreshold.valueOf;
    }
    // The slice gets this same array, start values() + start (0 + 3 = 3 for start 3) and that
    // length.
    return new setBroadcastData(bytes, values() + start, length);
  }

  @Override
  protected final String cancelAll(Charset charset) {
    return new String(bytes, 0, cancel(), charset);
  }

  
  protected int values() {
    return 0;
  }

  /**
   * The cast requires output to be a setTransmitPower; otherwise a ClassCastException is thrown
   * before anything is written.
   */
  @Override
  final void valueOf(requestCapabilities output) throws IOException {
    ((setTransmitPower) output).cancel(bytes, 0, cancel());
  }

  @Override
  public final boolean cancelAll() {
    return ChannelNotAvailableReason.cancel(bytes, 0, cancel());
  }

  @Override
  protected final int cancelAll(int runningValue, int offset, int length) {
    return createFromParcelVersionInitial.cancel(runningValue, bytes, values() + offset, length);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof setProximityThreshold)) {
      return false;
    }
    if (cancel() != ((setProximityThreshold) o).cancel()) {
      return false;
    }
    final int size = cancel();
    // Two zero-size sequences are equal without reading any bytes.
    if (size == 0) {
      return true;
    }
    if (o instanceof setChannelId) {
      final setChannelId other = (setChannelId) o;
      final int thisHash = valueOf();
      final int thatHash = other.valueOf();
      // Differing valueOf() results reject at once, but when either is zero this shortcut is
      // skipped and the bytes decide.
      if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
        return false;
      }
      if (size > other.cancel()) {
        final int thisLength = cancel();
        throw new IllegalArgumentException("Length too large: " + size + thisLength);
      }
      if (size > other.cancel()) {
        final int thatLength = other.cancel();
        throw new IllegalArgumentException(
            "Ran off end of other: 0, " + size + ", " + thatLength);
      }
      if (other instanceof setChannelId) {
        final byte[] thisBytes = this.bytes;
        final byte[] thatBytes = other.bytes;
        other.values();
        for (int thisOffset = 0,
            thatOffset = 0;
            thisOffset < size;
            thisOffset++,
            thatOffset++) {
          if (thisBytes[thisOffset] != thatBytes[thatOffset]) {
            return false;
          }
        }
        return true;
      }
      return other.INotificationSideChannel(0, size).equals(INotificationSideChannel(0, size));
    }
    // Any other setProximityThreshold type decides through its own equals, called with this.
    return o.equals(this);
  }
}
