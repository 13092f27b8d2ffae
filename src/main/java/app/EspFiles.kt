/*
 * Writes byte arrays as files in an "esp" folder under external storage and returns them as a File
 * or a file Uri. toUri names each file after the current time in milliseconds, passes it to write,
 * and checks that the file exists before building the Uri.
 */
package app

import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

class EspFiles {
    companion object Writer {
        @JvmField
        val absolutePath: String = Environment.getExternalStorageDirectory().absolutePath

        @JvmField
        val espPath: String = "$absolutePath/esp/"

        @JvmStatic
        fun write(name: String, data: ByteArray): File {
            // The directory is ensured before each write, so the first call needs no setup.
            DirectoryUtils.ensureDirectory(espPath)

            val fileName = espPath + name
            // Opening the stream this way replaces any existing file with the same name.
            FileOutputStream(fileName).use {
                it.write(data)
                it.flush()
            }

            return File(fileName)
        }

        // Stores the data under a timestamp-based name and returns its file URI.
        @JvmStatic
        @Throws(IllegalStateException::class)
        fun toUri(data: ByteArray): Uri {
            // Two calls in the same millisecond get the same name, so the later data overwrites
            // the earlier file.
            val file = write(System.currentTimeMillis().toString(), data)

            if (!file.exists()) {
                throw IllegalStateException("File URI is null")
            }
            return Uri.fromFile(file)
        }
    }
}
