/*
 * Sealed closeable body that exposes a buffered okio source and a handle.
 */
package o

import java.io.Closeable
import okio.BufferedSource

sealed class BufferedBody : Closeable {

    abstract fun source(): BufferedSource

    abstract class Handle

    abstract fun handle(): Handle
}
