/*
 * Static factories build DecodeSource objects from a file path on an okio FileSystem or from an
 * already opened BufferedSource. Buffered sources get the cache directory that CacheDirs derives
 * from the Context, with or without a Details callback.
 */
package o;

import android.content.Context;

import java.io.Closeable;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

public final class FileSourceFactory {
    /**
     * Bit 2 replaces the file system, bit 4 the reader context and bit 8 the closeable. For
     * example, i = 6 gives FileSystem.SYSTEM and a null context but keeps the caller's closeable.
     */
    public static DecodeSource create$default(Path path, FileSystem fileSystem, String str, Closeable closeable, int i, Object obj) {
        if ((i & 2) != 0) {
            fileSystem = FileSystem.SYSTEM;
        }
        if ((i & 4) != 0) {
            str = null;
        }
        if ((i & 8) != 0) {
            closeable = null;
        }
        return createFile(path, fileSystem, str, closeable);
    }

    public static final DecodeSource createFile(Path path, FileSystem fileSystem, String readerContext, Closeable controller) {
        return new FileDecodeSource(path, fileSystem, readerContext, controller, null);
    }

    public static final DecodeSource createSource(BufferedSource source, Context context) {
        return new BufferedDecodeSource(source, CacheDirs.cacheDirectory(context), null);
    }

    public static final DecodeSource createSourceWithCallback(BufferedSource source, Context context, DecodeSource.Details callback) {
        return new BufferedDecodeSource(source, CacheDirs.cacheDirectory(context), callback);
    }
}
