package o;

import android.content.IntentFilter;
import android.net.Uri;

/**
 * Factory functions for creating intent filters.
 */
public final class IntentFilters {

  /**
   * Create an {@link IntentFilter} for the given action for data under the "wear://" scheme.
   */
  public static IntentFilter wearFilter(String action) {
    IntentFilter filter = new IntentFilter(action);
    filter.addDataScheme("wear");
    // The "*" host matches any authority. A null port leaves the port out of the match.
    filter.addDataAuthority("*", null);
    return filter;
  }

  /**
   * Create an {@link IntentFilter} for the given action with the pattern of the given {@link Uri}
   */
  public static IntentFilter uriFilter(String action, Uri uri, int pathMatch) {
    IntentFilter filter = new IntentFilter(action);
    // Only the URI parts that are present are added, so absent ones put no constraint on the
    // filter.
    if (uri.getScheme() != null) {
      filter.addDataScheme(uri.getScheme());
    }
    if (uri.getAuthority() != null) {
      // Uri.getPort returns -1 when the URI has no explicit port, and that text is passed on
      // unchanged.
      filter.addDataAuthority(uri.getAuthority(), Integer.toString(uri.getPort()));
    }
    if (uri.getPath() != null) {
      filter.addDataPath(uri.getPath(), pathMatch);
    }
    return filter;
  }
}
