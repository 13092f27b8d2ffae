/*
 * Package-private class with an empty body, implementing
 * setCustomData<getFeedCardClickActionListener>.
 */
package o;

final class AppboyImageSwitcher implements setCustomData<getFeedCardClickActionListener> {
}
