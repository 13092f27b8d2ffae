/*
 * Resolves a named file for a context through FileResolver.resolveFile, either directly on the
 * caller's thread or, in locateAsync, inside TaskRunner.runOn on IoDispatcher, which yields a
 * TaskResult.
 */
package o

import android.content.Context
import java.io.File

object CacheFileLocator : FileLocator<FileCache.Entry> {

    override fun locate(context:Context, name:String):File {
        return FileResolver.resolveFile(context, name)}

    // Resolves the file on the IO dispatcher
    override suspend fun locateAsync(context:Context, name:String):TaskResult<FileCache.Entry> {
        return TaskRunner
            .runOn(
                coroutineContext = IoDispatcher,
                block            = {FileResolver.resolveFile(context, name)}
            )
    }

}
