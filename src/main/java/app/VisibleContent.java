/*
 * Static feature() returns BigImageUrl.INSTANCE; a PushStoryDataHolder is created at class load.
 */
package app;

public final class VisibleContent {
    private static final Holder<VisibleContent> holder = new PushStoryDataHolder();

    public static Feature feature() {
        return BigImageUrl.INSTANCE;
    }
}
