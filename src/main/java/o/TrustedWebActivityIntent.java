/*
 * Pairs an Intent with a list of URIs. launch first grants read access on every URI to the
 * intent's target package, then starts the activity, so the receiver can open those URIs once it
 * is running.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class TrustedWebActivityIntent {
    private final Intent intent;
    private final List<Uri> uris;

    TrustedWebActivityIntent(Intent intent, List<Uri> list) {
        this.intent = intent;
        this.uris = list;
    }

    public void launch(Context context) {
        grantUriPermissions(context);
        ContextCompat.startActivity(context, this.intent, null);
    }

    private void grantUriPermissions(Context context) {
        for (Uri uri : this.uris) {
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, and it is granted to the package
            // named in the intent.
            context.grantUriPermission(this.intent.getPackage(), uri, 1);
        }
    }

    public Intent getIntent() {
        return this.intent;
    }
}
