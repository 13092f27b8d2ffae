package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A cooldown video saved in the cache is shared as a content URI of the authority that the share
 * asks for (package name + ".fileprovider"), and the provider answers for it with the file.
 */
@RunWith(StartRunner.class)
public class CooldownFileProviderTest {

    @Test
    public void cachedFileIsSharedAsContentUri() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getCacheDir(), "cooldown");
        dir.mkdirs();
        File file = new File(dir, "cooldown.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("video".getBytes(StandardCharsets.UTF_8));
        }

        String authority = app.getPackageName() + ".fileprovider";
        Uri uri = FileProvider.getUriForFile(app, authority, file);
        assertEquals("content", uri.getScheme());
        assertEquals(authority, uri.getAuthority());

        // What the receiving app reads of the shared URI: the file's name and size.
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue("the provider has no row for " + uri, cursor.moveToFirst());
            assertEquals("cooldown.mp4", cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }
}
