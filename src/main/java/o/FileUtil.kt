package o

import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.jvm.JvmStatic

/**
 * Utilities for file creation and manipulation
 */
object FileUtil {

    /**
     * Returns bytes from given URL
     * @param url: URL to get bytes from
     * @return bytes retrieved from the given URL
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readUrlBytes(url: String): ByteArray =
        URL(url).readBytes()
    /**
     * If parameter directory does not exist, creates it.
     * @param targetDir directory to ensure exist
     */
    @JvmStatic
    fun ensureDirectory(targetDir: String) {
        val file = File(targetDir)
        // Creates any missing parent directories too; an existing path, even a regular file, is
        // left unchanged.
        if (!file.exists()) {
            file.mkdirs()
        }
    }
}
