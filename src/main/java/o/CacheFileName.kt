/*
 * Creates and parses cache file names that join a prefix, a random UUID and a creation time in
 * milliseconds. create takes the prefix from the source or the provider, and idOf, timestampOf and
 * prefixOr read the parts back, treating only names ending in _v3.json as carrying a prefix.
 */
package o

import java.io.File
import java.util.UUID
import kotlin.jvm.JvmStatic

/**
 * Builds and parses cache file names of the form `<prefix>_<id><timestamp>_v3.json`.
 */
data class CacheFileName(
    var prefix: String,
    val timestamp: Long,
    val id: String,
) {
    fun fileName(): String {
        return buildName(prefix, timestamp, id)
    }

    companion object {
        fun buildName(prefix: String, timestamp: Long, id: String): String {
            // Example: prefix "log", timestamp 1234 and a 36-character id give
            // "log_<id>1234_v3.json"; the id and the timestamp have no separator.
            return "${prefix}_$id${timestamp}_v3.json"
        }

        @JvmStatic
        fun create(source: Any, prefixProvider: PrefixProvider): CacheFileName {
            val prefix = when (source) {
                is PrefixSource -> source.filePrefix()
                else -> prefixProvider.defaultPrefix()
            }
            val timestamp = System.currentTimeMillis()
            val id = UUID.randomUUID().toString()
            return CacheFileName(prefix, timestamp, id)
        }

        @JvmStatic
        fun idOf(file: File): String {
            val fileNameWithoutPrefix = if (file.isV3Name()) {
                file.name.substringAfter('_')
            } else {
                file.name
            }
            // A name shorter than 36 characters after the prefix yields an empty id, so
            // timestampOf then parses from its start.
            val uuidLength = if (fileNameWithoutPrefix.length >= 36) {
                36
            } else {
                0
            }
            return fileNameWithoutPrefix.take(uuidLength)
        }

        @JvmStatic
        fun timestampOf(file: File): Long {
            val fileNameWithoutPrefix = if (file.isV3Name()) {
                file.name.substringAfter('_')
            } else {
                file.name
            }
            // For "<id>1234_v3.json", dropping the id leaves "1234_v3.json", and the text before
            // '_' is "1234"; text that does not parse gives -1.
            return fileNameWithoutPrefix
                .drop(idOf(file).length)
                .substringBefore('_')
                .toLongOrNull()
                ?: -1
        }

        @JvmStatic
        fun prefixOr(file: File?, fallback: String): String {
            return file?.let {
                if (it.isV3Name()) {
                    // An empty prefix, as in a name starting with '_', also falls back.
                    it.name.substringBefore('_').takeIf(String::isNotEmpty)
                } else {
                    null
                }
            } ?: fallback
        }

        fun File.isV3Name() = name.endsWith("_v3.json")
    }
}
