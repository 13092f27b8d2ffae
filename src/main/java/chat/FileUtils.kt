/*
 * Static helpers that read a URL's whole contents into memory and create a missing directory tree.
 */
package chat

import java.io.File
import java.io.IOException
import java.net.URL

object FileUtils {
@JvmStatic
@Throws(IOException::class)
fun fetchBytes(path: String): ByteArray {
return URL(path).readBytes()
}
@JvmStatic
fun ensureDirectory(directoryPath: String) {
val directory = File(directoryPath)
if (!directory.exists()) directory.mkdirs()
}
}
