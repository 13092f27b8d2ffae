package o;

/**
 * Callback with one method, refresh, that takes no arguments and returns nothing.
 */
public interface HeadRefresher {
   void refresh();
}
