/*
 * Static feature() returns the BigTextStyleFeature singleton; a ContentCardDataHolder is created
 * at class load.
 */
package app;

public final class NotificationMetadata {
    private static final Holder<NotificationMetadata> holder = new ContentCardDataHolder();

    public static Feature feature() {
        return BigTextStyleFeature.INSTANCE;
    }
}
