/*
 * Static helpers that widen int arrays to long arrays, check a byte prefix and format bytes as
 * hex, plus thin wrappers over Os.lseek and MediaMetadataRetriever.setDataSource.
 */
package o

import android.media.MediaDataSource
import android.media.MediaMetadataRetriever
import android.system.ErrnoException
import android.system.Os
import java.io.FileDescriptor

internal class MediaUtils {
    companion object {
        @JvmStatic
        fun toLongArray(array: Any?): LongArray? {
            // Any other type, null included, gives null; a LongArray comes back as the same
            // instance.
            return when (array) {
                is IntArray -> {
                    var i = 0
                    // The counter i advances with each element in order, so [1, 2] becomes [1L,
                    // 2L].
                    LongArray(array.size) { array[i++].toLong() }
                }
                is LongArray -> {
                    array
                }
                else -> return null
            }
        }

        @JvmStatic
        fun startsWith(array: ByteArray?, prefix: ByteArray?): Boolean {
            // Null inputs, or an array shorter than the prefix, give false; an empty prefix
            // matches any non-null array.
            if (array == null || prefix == null) return false
            if (array.size < prefix.size) {
                return false
            }
            for (i in prefix.indices) {
                if (array[i] != prefix[i]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun toHex(array: ByteArray) =
            array.fold(StringBuilder(array.size * 2)) { sb, it -> sb.append(String.format("%02x", it)) }.toString()
    }

    object seek {
        @JvmStatic
        @Throws(ErrnoException::class)
        fun seek(fd: FileDescriptor, offset: Long, whence: Int): Long {
            return Os.lseek(fd, offset, whence)
        }
    }

    object DataSource {
        @JvmStatic
        fun setDataSource(retriever: MediaMetadataRetriever, dataSource: MediaDataSource) {
            retriever.setDataSource(dataSource)
        }
    }
}
