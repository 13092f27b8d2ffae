package app

import android.net.Uri
import java.io.IOException
import kotlin.math.min
import o.r
import o.s
import o.s5
import o.u0

/**
 * This [r.a] wraps another [r.a] whose stream interleaves data with blocks: after every [limit]
 * data bytes the upstream holds a block.
 *
 * <p>Each block is made of:
 *
 * <ul>
 * <li>A 1-byte length A, a value that corresponds to a block length of A * 16
 * <li>A block of length A * 16, which is not returned by reads but passed to the [Listener] once
 * its trailing zero bytes are removed, if anything is left
 * </ul>
 *
 * <p>Reads return only the data bytes and end when the upstream signals the end of data. Opening
 * and closing are not supported.
 */
@Deprecated("")
internal class LengthLimitedSource(
    /** The wrapped source. */
    private val upstream: r.a,
    private val limit: Int,
    private val listener: Listener
) : r.a {
    /** Receives the blocks read between data segments.  */
    interface Listener {

        /** Called with each non-empty block, without its trailing zero bytes.  */
        fun onBlock(block: u0.d)
    }

    private val oneByte = ByteArray(1)
    /**
     * Data bytes left before the next block. It is reset to limit after each block is consumed.
     */
    private var remaining: Int

    /**
     * @param upstream The wrapped source.
     * @param limit The number of data bytes between two blocks; must be positive.
     */
    init {
        // A zero limit would make every read start with a block and never return data.
        s5.c.cancel(limit > 0)
        remaining = limit
    }

    override fun valueOf(transferListener: s.g) {
        s5.c.valueOf(transferListener)
        upstream.valueOf(transferListener)
    }

    override fun valueOf(dataSpec: r.h): Long {
        throw UnsupportedOperationException()
    }

    @Throws(IOException::class)
    override fun INotificationSideChannel(buffer: ByteArray, offset: Int, readLength: Int): Int {
        // At a boundary the block is consumed before more data is read. If upstream ends there,
        // the stream ends too.
        if (remaining == 0) {
            if (!readBlock()) {
                return -1
            }
            remaining = limit
        }
        // Capping the read at remaining keeps block bytes out of the caller's buffer. For example,
        // with 30 remaining and readLength 64, at most 30 bytes are read.
        val bytesRead = upstream.INotificationSideChannel(buffer, offset, min(remaining, readLength))
        if (bytesRead != -1) {
            remaining -= bytesRead
        }
        return bytesRead
    }

    override fun cancel(): Uri? {
        return upstream.cancel()
    }

    override fun INotificationSideChannel(): Map<String, List<String>?>? {
        return upstream.INotificationSideChannel()
    }

    override fun cancelAll() {
        throw UnsupportedOperationException()
    }

    @Throws(IOException::class)
    private fun readBlock(): Boolean {
        if (upstream.INotificationSideChannel(oneByte, 0, 1) == -1) {
            return false
        }
        // The length byte is unsigned and multiplied by 16. For example, 0x03 gives 48 bytes and
        // 0xFF gives 4080.
        val blockLength: Int = (oneByte[0].toInt() and 0xFF).shl(4)
        if (blockLength == 0) {
            return true
        }
        val data = ByteArray(blockLength)
        var requested = 0
        var remaining = blockLength
        // Upstream may return short reads, so this loops until the block is complete. A block cut
        // off by the end of the stream is dropped.
        while (remaining > 0) {
            val read = upstream.INotificationSideChannel(data, requested, remaining)
            if (read == -1) {
                return false
            }
            requested += read
            remaining -= read
        }
        var trimmed = blockLength // trim trailing zeros
        // A block made only of zero bytes trims to nothing and is not reported.
        while (trimmed > 0 && data[trimmed - 1].toInt() == 0) {
            trimmed--
        }
        if (trimmed > 0) {
            listener.onBlock(u0.d(data, trimmed))
        }
        return true
    }
}
