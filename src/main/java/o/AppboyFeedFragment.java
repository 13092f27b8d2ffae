/*
 * Single shared loadProperties instance, stored in cancel, with construction closed off.
 */
package o;

final class AppboyFeedFragment implements loadProperties {
    static final loadProperties cancel = new AppboyFeedFragment();

    private AppboyFeedFragment() {
    }
}
