/*
 * Picks one storage directory when constructed and then reports it and its free space. It prefers
 * the app's external files directory and uses the internal files directory when that is
 * unavailable. The choice is fixed for the instance's lifetime, while the companion counters are
 * shared by every instance.
 */
package o

import android.content.Context
import java.io.File

class StorageProbe @Injectable constructor(context: Context) {

    private val dirFile : File

    init {
        // getExternalFilesDir returns null when shared storage is not available, which is why the
        // files directory is the fallback.
        dirFile = context.getExternalFilesDir(null) ?: run {
            val filesDir = context.filesDir
            counterA = (counterB + 49) % 128
            filesDir
        }
        counterB = (counterA + 79) % 128
    }

    val dir: File
        get() {
            counterA = (counterB + 117) % 128
            val file = dirFile
            counterA = (counterB + 79) % 128
            return file
        }

    fun freeSpace(): Long{
        val freeSpace : Long
        counterA = (counterB + 5) % 128
        if (counterA % 2 != 0) {
            freeSpace = dirFile.freeSpace
        } else {
            dirFile.freeSpace
            throw NullPointerException()
        }
        counterA = (counterB + 51) % 128

        return freeSpace

    }

    companion object {
        // Counters stepped on each call; their parity guards the NullPointerException branch.
        private var counterA: Int = 1
        private var counterB: Int = 0

    }
}
