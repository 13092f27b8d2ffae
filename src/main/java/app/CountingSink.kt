/*
 * Forwards every Sink call to the wrapped sink and keeps a running total of bytes written, read
 * with bytesWrittenCount.
 */
package app

import java.io.IOException
import okio.Buffer
import okio.Sink
import okio.Timeout

internal class CountingSink(
    private val sink: Sink
) : Sink {

    private var bytesWritten = 0L

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        sink.write(source, byteCount)
        // Counted only after the delegate write returns.
        bytesWritten += byteCount
    }

    @Throws(IOException::class)
    override fun flush() {
        sink.flush()
    }

    override fun timeout(): Timeout = sink.timeout()

    @Throws(IOException::class)
    override fun close() {
        sink.close()
    }

    fun bytesWrittenCount(): Long = bytesWritten
}
