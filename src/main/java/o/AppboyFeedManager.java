/*
 * cancelAll returns the loadProperties from resetCardImpressionTracker.valueOf, and values holds a
 * batchSetCardsToRead.
 */
package o;

public final class AppboyFeedManager {
    private static final setCustomData<AppboyFeedManager> values = new batchSetCardsToRead();

    public static loadProperties cancelAll() {
        return resetCardImpressionTracker.valueOf;
    }
}
