/*
 * apply takes a refresh listener and a flag and has an empty body.
 */
package o;

public final class ColorSchemeResources {

  public static void apply(RefreshLayout.RefreshListener onRefreshListener, boolean enabled) {
  }
}
