/*
 * Keeps its single loadProperties instance in values; the private constructor stops other classes
 * from making more.
 */
package o;

final class AppboyDefaultFeedClickActionListener implements loadProperties {
  static final loadProperties values = new AppboyDefaultFeedClickActionListener();

  private AppboyDefaultFeedClickActionListener() {
  }
}
