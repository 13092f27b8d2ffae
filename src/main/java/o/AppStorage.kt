package o

import android.content.Context
import java.io.File

class AppStorage @Injected constructor(context: Context) {

    // Falls back to internal storage when no external files directory is available.
    private val dir: File =
            context.getExternalFilesDir(null) ?: context.filesDir

    /**
     * Reports free bytes of whichever directory was chosen, external or internal.
     */
    fun freeSpace(): Long = dir.freeSpace

    fun directory(): File = dir
}
