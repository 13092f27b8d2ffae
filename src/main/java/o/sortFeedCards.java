/*
 * Holds a static setCustomData built at class load, and getProperties returns the shared
 * loadFragmentStateFromSavedInstanceState.INSTANCE.
 */
package o;

public final class sortFeedCards {
    private static final setCustomData<sortFeedCards> CUSTOM_DATA = new setOnScreenCardsToRead();

    public static loadProperties getProperties() {
        return loadFragmentStateFromSavedInstanceState.INSTANCE;
    }
}
