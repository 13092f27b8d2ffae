/*
 * Singleton loadProperties held in values, which
 * AppboyFeedFragment$$ExternalSyntheticLambda1.cancelAll returns.
 */
package o;

final class AppboyFeedFragment$$ExternalSyntheticLambda4 implements loadProperties {
    static final loadProperties values = new AppboyFeedFragment$$ExternalSyntheticLambda4();

    private AppboyFeedFragment$$ExternalSyntheticLambda4() {
    }
}
