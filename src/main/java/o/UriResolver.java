/*
 * Single-method contract that maps one Uri to another, with the mapping left to implementations.
 */
package o;

import android.net.Uri;

public interface UriResolver {
    Uri resolveUri(Uri uri);
}
