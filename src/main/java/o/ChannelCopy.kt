package o

import android.os.Build

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.nio.channels.ReadableByteChannel

/**
 * Copies everything from the source channel into the file channel and closes both.
 *
 * @param channel The source channel to copy from
 * @param fileChannel The destination channel to write to
 */
@Throws(IOException::class)
fun copyChannel(channel: ReadableByteChannel, fileChannel: FileChannel) {
  try {
    // API 23 and below copy through streams in 4096-byte chunks.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
      val inputStream: InputStream = Channels.newInputStream(channel)
      val outputStream: OutputStream = Channels.newOutputStream(fileChannel)
      val buf = ByteArray(4096)
      var c: Int
      // The loop ends on any read of zero or less.
      while (inputStream.read(buf).also { c = it } > 0) {
        outputStream.write(buf, 0, c)
      }
    } else {
      // Writing starts at file position 0.
      fileChannel.transferFrom(channel, 0, Long.MAX_VALUE)
    }

    // Flushes content to storage before closing, without metadata.
    fileChannel.force(false)
  } finally {
    channel.close()
    fileChannel.close()
  }
}
