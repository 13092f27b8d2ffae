/*
 * Clears the app's code cache directory and reports the outcome to a ProfileInstaller diagnostics
 * callback. reportCodeCacheCleared picks the directory by SDK level and hands it to
 * deleteRecursively, then sends result code 14 when that returns true and 15 otherwise, always
 * with null data.
 */
package app;

import android.content.Context;
import android.os.Build;

import androidx.profileinstaller.ProfileInstaller;

import java.io.File;

public class CodeCacheCleaner {
    public static void reportCodeCacheCleared(Context context, ProfileInstaller.DiagnosticsCallback callback) {
        File codeCacheDir;
        // From API 24 the directory comes from the device-protected storage context rather than
        // the default context.
        if (Build.VERSION.SDK_INT >= 24) {
            codeCacheDir = CodeCacheDirApi24.resolve(context);
        } else {
            codeCacheDir = CodeCacheDirLegacy.resolve(context);
        }
        if (deleteRecursively(codeCacheDir)) {
            callback.onResultReceived(14, null);
        } else {
            callback.onResultReceived(15, null);
        }
    }

    // Deletes the files below a directory; the directories themselves are kept.
    static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // Only a null listing yields false, and the false then propagates up every level; a
            // plain file whose delete fails still counts as success.
            if (listFiles == null) {
                return false;
            }
            boolean allDeleted = true;
            for (File child : listFiles) {
                // The recursive call comes before the check of allDeleted, so one failed child
                // does not stop its siblings from being visited.
                allDeleted = (deleteRecursively(child) && allDeleted) ? true : false;
            }
            return allDeleted;
        }
        file.delete();
        return true;
    }

    static class CodeCacheDirLegacy {
        static File resolve(Context context) {
            return context.getCodeCacheDir();
        }
    }

    static class CodeCacheDirApi24 {
        static File resolve(Context context) {
            return context.createDeviceProtectedStorageContext().getCodeCacheDir();
        }
    }
}
