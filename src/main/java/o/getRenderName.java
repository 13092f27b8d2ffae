/*
 * Returns the given Uri unchanged and never reads the component argument.
 */
package o;

import android.net.Uri;

public final class getRenderName {
  public static Uri passUri(component3_QwZRm1k.accessgetALLcp component, Uri uri) {
    return uri;
  }
}
