/*
 * A single method maps one Uri to another; implementations decide the rewrite.
 */
package o;

import android.net.Uri;

public interface UriMapper {
    Uri map(Uri uri);
}
