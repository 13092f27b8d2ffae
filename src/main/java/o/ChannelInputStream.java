/*
 * Wraps another input stream and forwards each overridden call to it unchanged, except that a read
 * reaching end of stream (-1) throws ChannelIOException instead, once a close reason has been
 * recorded. setCloseReason stores that reason in a volatile field, so a reason set on one thread
 * is seen by a reader on another. Reads that hit -1 before any reason is set still return -1 as a
 * normal end of stream.
 */
package o;

import com.google.android.gms.wearable.ChannelIOException;

import java.io.IOException;
import java.io.InputStream;

public final class ChannelInputStream extends InputStream {
   private final InputStream in;
   /**
    * Null until setCloseReason runs; while it stays null, checkEof passes every result through.
    */
   private volatile BluetoothDevicesIconButton closeReason;

   public ChannelInputStream(InputStream in) {
      // Fails fast on a null stream here, rather than on the first forwarded call.
      this.in = com.google.android.gms.common.internal.Preconditions.checkNotNull(in);
   }

   // End of stream after the channel was closed is reported as an error instead of a normal EOF
   private final int checkEof(int result) throws ChannelIOException {
      if (result == -1) {
         BluetoothDevicesIconButton reason = this.closeReason;
         if (reason != null) {
            // The exception carries two codes from the reason: accessgetALLcp as the close code
            // and setIconSize as the app-specific error code.
            int closeCode = reason.accessgetALLcp;
            int appSpecificErrorCode = reason.setIconSize;
            throw new ChannelIOException("Channel closed unexpectedly before stream was finished", closeCode, appSpecificErrorCode);
         }
      }

      return result;
   }

   @Override
   public final int available() throws IOException {
      return this.in.available();
   }

   @Override
   public final void close() throws IOException {
      this.in.close();
   }

   @Override
   public final void mark(int readLimit) {
      this.in.mark(readLimit);
   }

   @Override
   public final boolean markSupported() {
      return this.in.markSupported();
   }

   @Override
   public final int read() throws IOException {
      // Each read overload funnels through checkEof, so a single-byte read reports closure the
      // same way as a buffer read.
      return this.checkEof(this.in.read());
   }

   @Override
   public final void reset() throws IOException {
      this.in.reset();
   }

   final void setCloseReason(BluetoothDevicesIconButton reason) {
      // Null is rejected, so once a reason is set it can be replaced but never cleared back to a
      // plain end of stream.
      this.closeReason = com.google.android.gms.common.internal.Preconditions.checkNotNull(reason);
   }

   @Override
   public final long skip(long count) throws IOException {
      return this.in.skip(count);
   }

   @Override
   public final int read(byte[] buffer) throws IOException {
      int read = this.in.read(buffer);
      return this.checkEof(read);
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int read = this.in.read(buffer, offset, length);
      return this.checkEof(read);
   }
}
