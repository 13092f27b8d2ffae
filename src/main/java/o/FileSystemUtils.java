/*
 * Helpers over an okio FileSystem: touch creates an empty file only when the path is absent, and
 * deleteRecursively removes everything under a directory, depth first. A failed child does not
 * stop the loop; the first IOException is kept and rethrown unchecked once every child has been
 * tried.
 */
package o;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import com.google.android.gms.common.util.IOUtils;

import okio.FileSystem;
import okio.Path;

public final class FileSystemUtils {
    public static final void touch(FileSystem fileSystem, Path path) throws IOException {
        if (!fileSystem.exists(path)) {
            // Opening a sink creates the file, and closing it at once leaves it empty.
            IOUtils.closeQuietly((Closeable) fileSystem.sink(path));
        }
    }

    public static final void deleteRecursively(FileSystem fileSystem, Path path) {
        List<Path> list;
        try {
            // A missing directory gives a null list, so nothing is deleted and no error is raised.
            list = fileSystem.list(path);
        } catch (FileNotFoundException unused) {
            list = null;
        } catch (IOException e) {
            // Any other listing failure is rethrown at once, unchecked.
            throw sneakyThrow(e);
        }
        IOException iOException = null;
        if (list != null) {
            // Only the children are deleted; path itself is left in place.
            for (Path path2 : list) {
                try {
                    if (fileSystem.metadata(path2).isDirectory()) {
                        // Subdirectories are emptied first, because delete on a directory that
                        // still has entries fails.
                        deleteRecursively(fileSystem, path2);
                    }
                    fileSystem.delete(path2);
                } catch (IOException e) {
                    // Only the first failure is kept; later ones are dropped.
                    if (iOException == null) {
                        iOException = e;
                    }
                }
            }
            if (iOException != null) {
                throw sneakyThrow(iOException);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original checked exception
        // propagates unchanged; the return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
