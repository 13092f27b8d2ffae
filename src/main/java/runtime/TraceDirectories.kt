package runtime

import java.io.File

/**
 * The directory that MethodTracingReceiver writes its method traces into: [prepare] makes sure it
 * stands before a trace starts.
 */
object TraceDirectories {
    @JvmStatic
    fun prepare(directory: File) {
        directory.mkdirs()
    }
}
