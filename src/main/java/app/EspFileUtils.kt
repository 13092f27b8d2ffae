/*
 * Writes byte arrays to files in an esp folder under external storage and returns them as a File
 * or file Uri. saveBytesToUri goes through writeFile and names each file after the current time in
 * milliseconds.
 */
package app

import android.net.Uri
import android.os.Environment

import java.io.File
import java.io.FileOutputStream

/**
 * Util class for ESP
 */
class EspFileUtils {

    companion object {

        @JvmField
        val externalStoragePath: String? = Environment.getExternalStorageDirectory().absolutePath

        @JvmField
        val espDir = "$externalStoragePath/esp/"

        @JvmStatic
        fun writeFile(name: String, data: ByteArray): File {
            // FileOutputStream throws FileNotFoundException when the parent directory is missing,
            // so this call runs before the stream is opened.
            DirectoryUtils.ensureDirectory(espDir)

            val pathFile = espDir + name
            // An existing file with this name is truncated and overwritten; use closes the stream
            // even if write throws.
            FileOutputStream(pathFile).use { fos ->
                fos.write(data)
                fos.flush()
            }

            return File(pathFile)
        }

        @Throws(IllegalStateException::class)
        @JvmStatic
        fun saveBytesToUri(data: ByteArray): Uri {
            // A time of 1700 ms yields the file name "1700" in espDir.
            val file: File = writeFile(System.currentTimeMillis().toString(), data)
            return when {
                file.exists() -> {
                    Uri.fromFile(file)
                }
                else -> throw IllegalStateException("File URI is null")
            }
        }
    }
}
