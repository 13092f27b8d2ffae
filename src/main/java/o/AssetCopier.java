/*
 * Streams the contents of a ParcelFileDescriptor into a new temporary file under the given
 * directory and returns that file. Data is copied in 10240-byte chunks, and both streams are
 * closed through a helper that ignores close errors. On any failure the partial file is deleted
 * before the error is rethrown.
 */
package o;

import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AssetCopier {
    public static File copyAssetToFile(ParcelFileDescriptor parcel, File dir) throws IOException {
        InputStream inputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcel);
        try {
            // The result of mkdirs is not checked. If the directory cannot be made, createTempFile
            // throws an IOException that leaves this method unwrapped.
            dir.mkdirs();
            File tempFile = File.createTempFile("asset", ".tmp", dir);
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(tempFile);
                byte[] buffer = new byte[10240];
                while (true) {
                    int read = inputStream.read(buffer);
                    // read returns -1 only at end of stream. A return of 0 writes nothing and the
                    // loop goes round again.
                    if (read < 0) {
                        closeQuietly(inputStream);
                        closeQuietly(outputStream);
                        return tempFile;
                    }
                    outputStream.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // A failed read or write closes both streams, removes the partial file, and is
                // rethrown wrapped in a RuntimeException.
                closeQuietly(inputStream);
                closeQuietly(outputStream);
                tempFile.delete();
                throw new RuntimeException(e);
            } catch (Throwable th) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
                tempFile.delete();
                throw th;
            }
        } finally {
            // Runs on every exit path. A second close is harmless here because closeQuietly
            // ignores any IOException.
            closeQuietly(inputStream);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
