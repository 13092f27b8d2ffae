/*
 * Declares one operation, refresh(), with no arguments and no result.
 */
package o;

public interface KotshiMusicPlatformProviderJsonAdapter {
  void refresh();
}
