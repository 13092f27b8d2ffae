/*
 * Shares one loadProperties instance through values; outside code cannot construct another.
 */
package o;

final class AppboyFeedFragment$$ExternalSyntheticLambda0 implements loadProperties {
    static final loadProperties values = new AppboyFeedFragment$$ExternalSyntheticLambda0();

    private AppboyFeedFragment$$ExternalSyntheticLambda0() {
    }
}
