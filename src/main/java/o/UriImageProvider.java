/*
 * A Glance ImageProvider that holds a single Uri, returns it from getUri and prints it in
 * toString.
 */
package o;

import androidx.glance.ImageProvider;

import android.net.Uri;

public final class UriImageProvider implements ImageProvider {
    private Uri uri;

    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public String toString() {
        return "UriImageProvider(uri='" + this.uri + "')";
    }
}
